@file:JvmName("ManualBindingUtilsKt")

package com.quadafen.playplex.databinding

import android.databinding.Observable
import android.databinding.ObservableField

/**
 * Creates an [OnPropertyChangedDisposableBuilder] associated with the called object of type [T] and the given property IDs.
 *
 * @see OnPropertyChangedDisposableBuilder
 *
 * @param propertyIds The property IDs to associate with the builder, defaulting to all resource IDs known to the PropertyMapper.
 */
inline fun <reified T : Observable> T.onPropertiesChanged(vararg propertyIds: Int = PropertyMapper.resourceIds): OnPropertyChangedDisposableBuilder<T> {
    // With no ids given, the builder watches every id the PropertyMapper knows.
    return OnPropertyChangedDisposableBuilder<T>(this, propertyIds)
}

/**
 * Functionality for binding [ObservableField]s directly to a user defined scope controlled by a [Binding] wrapper:
 * registers an [Observable.OnPropertyChangedCallback] on the field that passes the field's current value to [onChange],
 * and removes it again when the returned [Binding] is unbound.
 *
 * @param T The type of the value in the field.
 * @param onChange The code to execute when the value of the field is changed; the value must not be null.
 */
inline fun <reified T : Any> ObservableField<T>.bind(noinline onChange: (T) -> Unit): Binding {
    val callback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Ignores which property changed and reads the current value. Throws if the field
            // holds null.
            onChange(get()!!)
        }
    }.also { addOnPropertyChangedCallback(it) }
    return object : Binding {
        override fun unbind() {
            // Until unbind is called, the field keeps a reference to onChange.
            removeOnPropertyChangedCallback(callback)
        }
    }
}
