package com.quadafen.playplex.databinding

import android.databinding.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * Registers a property-changed callback on [observable] for the given property ids; the callback
 * is removed when the returned [Disposable] is disposed.
 */
class OnPropertyChangedDisposableBuilder<T : Observable>(
        private val observable: T,
        private val propertyIds: IntArray
) {

    fun subscribe(onChanged: (T, Int) -> Unit): Disposable {
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (propertyId == 0 || propertyIds.contains(propertyId)) onChanged(observable, propertyId)
            }
        }
        observable.addOnPropertyChangedCallback(callback)
        return Disposables.fromAction { observable.removeOnPropertyChangedCallback(callback) }
    }
}
