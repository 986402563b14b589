package com.quadafen.playplex.tv.firetv.ui

import android.databinding.Bindable

import com.quadafen.playplex.databinding.ObservableViewModel
import com.quadafen.playplex.databinding.delegates.bindable

/**
 * One line of the voice-control examples: a heading, or a phrase with what it does.
 */
class AlexaTutorialItemViewModel(val title: String, val description: String = "") : ObservableViewModel() {

    @get:Bindable
    var selected: Boolean by bindable(false)

    @Bindable("selected")
    fun getAlpha(): Float = if (selected) 1f else 0.6f
}
