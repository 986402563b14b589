/*
 * Wraps a video player and a PlayerDelegatesManager as RxJava Disposables. Disposing the player
 * detaches its view, then clears and closes it. Disposing the manager unregisters its delegates.
 */
package com.quadafen.playplex.video.delegates

import com.quadafen.android.player.VMNVideoPlayerImpl
import com.quadafen.functional.Optional
import com.quadafen.playplex.utils.BaseDisposable

import io.reactivex.disposables.Disposable

fun VMNVideoPlayerImpl.toDisposable(): Disposable = object : BaseDisposable() {
    override fun onDispose() {
        setView(Optional.empty())
        clear()
        close()
    }
}

fun PlayerDelegatesManager.toDisposable(): Disposable = object : BaseDisposable() {
    override fun onDispose() {
        unregisterAllDelegates()
    }
}
