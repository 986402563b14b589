package com.quadafen.playplex.main.page.clips.impl

import android.os.Handler
import android.os.Looper

import com.quadafen.playplex.details.VideoAuthChecker
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.settings.PlaybackConfig

/**
 * A locked clip cannot play, so with auto play on the list moves on to the next clip after the
 * locked one has been shown for a while.
 */
class NextVideoClipActivator(
    private val videoAuthChecker: VideoAuthChecker,
    private val playbackConfig: PlaybackConfig,
    private val lockedClipFocusDurationMs: Int
) {
    private val handler = Handler(Looper.getMainLooper())

    fun schedule(clip: Clip, activateNext: () -> Unit) {
        cancel()
        if (playbackConfig.isClipsAutoPlayEnabled && !videoAuthChecker.isVideoAvailable(clip)) {
            handler.postDelayed({ activateNext() }, lockedClipFocusDurationMs.toLong())
        }
    }

    fun cancel() = handler.removeCallbacksAndMessages(null)
}
