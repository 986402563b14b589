package com.quadafen.playplex.tv.player

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent

/**
 * Remembers whether the player screen went to the background, so that playback is paused while
 * hidden and resumed when the screen comes back.
 */
class PlayerBackgroundStateManager(lifecycle: Lifecycle) : LifecycleObserver {

    var wentToBackground = false
        private set

    var onBackground: () -> Unit = {}
    var onForeground: () -> Unit = {}

    init {
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        wentToBackground = true
        onBackground()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        if (wentToBackground) {
            wentToBackground = false
            onForeground()
        }
    }
}
