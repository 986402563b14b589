package com.quadafen.playplex.cast

import com.quadafen.playplex.cast.model.Playhead
import com.quadafen.playplex.video.VideoState

/**
 * A snapshot of the receiver's playback; two snapshots in a row tell what changed.
 */
data class CastState(
    val adDurationLeft: Long = 0L,
    val adDuration: Long = 0L,
    val closedCaptionsEnabled: Boolean = false,
    val unicornCaptionsPresent: Boolean = false,
    val durationMillis: Long = 0L,
    val isAdPlaying: Boolean = false,
    val playhead: Playhead = Playhead.NONE,
    val videoState: VideoState = VideoState.IDLE,
    val isBuffering: Boolean = false
) {
    /**
     * The receiver went idle at the end of the video.
     */
    val videoDidEnd: Boolean
        get() = videoState == VideoState.IDLE && durationMillis > 0 && playhead.absoluteTimeInMs >= durationMillis
}
