package com.quadafen.playplex.databinding.delegates

import com.quadafen.playplex.databinding.notifiable.NotifiableObservable
import com.quadafen.playplex.utils.delegates.observable.Functions

/**
 * The only difference between bindable and bindableEvent is the third argument: areNotEqual here,
 * alwaysEqual below.
 */
fun <ST> NotifiableObservable.bindable(initialValue: ST) =
        BindableProperty(initialValue, this, Functions.areNotEqual)

fun <ST> NotifiableObservable.bindableEvent(initialValue: ST) =
        BindableProperty(initialValue, this, Functions.alwaysEqual)
