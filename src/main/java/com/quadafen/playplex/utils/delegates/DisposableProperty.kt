package com.quadafen.playplex.utils.delegates

import io.reactivex.disposables.Disposable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property holding one subscription: writing a new value (null included) disposes the one held
 * before.
 */
fun disposable(initialValue: Disposable? = null): ReadWriteProperty<Any?, Disposable?> =
        object : ReadWriteProperty<Any?, Disposable?> {
            private var value = initialValue

            override fun getValue(thisRef: Any?, property: KProperty<*>) = value

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: Disposable?) {
                if (this.value !== value) this.value?.dispose()
                this.value = value
            }
        }
