/*
 * A player delegate that overrides only didStop and turns each stop into a call to its
 * VideoStoppedCallback, ignoring the position.
 */
package com.quadafen.playplex.video.delegates

import com.quadafen.android.player.VMNPlayerDelegateBase
import com.quadafen.android.player.model.PlayheadPosition

/**
 * Tells its callback when playback stops.
 */
class VideoStoppedDelegate(private val callback: VideoStoppedCallback) : VMNPlayerDelegateBase() {
    override fun didStop(position: PlayheadPosition) {
        callback.onVideoStopped()
    }
}
