package com.quadafen.playplex.arch

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent

/**
 * Lifecycle observer with empty start and stop callbacks. The annotations let a Lifecycle call the
 * overrides of implementing classes through reflection.
 */
interface LifecycleObserver : android.arch.lifecycle.LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(owner: LifecycleOwner) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(owner: LifecycleOwner) {
    }

    companion object {
        /**
         * An observer that does nothing, for classes that implement it by delegation.
         */
        fun delegate(): LifecycleObserver = object : LifecycleObserver {}
    }
}
