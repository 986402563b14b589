/*
 * Accumulates playing time across state changes: a PLAYING event opens a stopwatch interval, and
 * any other state folds the open interval into watchedBefore.
 */
package com.quadafen.playplex.cast

import com.quadafen.playplex.cast.event.VideoEvent
import com.quadafen.playplex.cast.event.VideoEventAcceptor
import com.quadafen.playplex.utils.Stopwatch
import com.quadafen.playplex.video.VideoState
import javax.inject.Inject

/**
 * Counts how long the receiver's video has played, from its state changes.
 */
class TimeTrackerAcceptor @Inject constructor(private val stopwatch: Stopwatch) : VideoEventAcceptor {
    private var playingSince: Long? = null
    private var watchedBefore = 0L

    /**
     * Example: 4000 ms already banked, playing since a stopwatch reading of 10000, read at 12500,
     * gives 6500.
     */
    val watchedTimeMillis: Long
        get() = watchedBefore + (playingSince?.let { stopwatch.elapsedMillis() - it } ?: 0L)

    override fun accept(event: VideoEvent.VideoStateChangedEvent) {
        if (event.videoState == VideoState.PLAYING) {
            // Repeated PLAYING events keep the first start, so the open interval isn't cut short.
            if (playingSince == null) playingSince = stopwatch.elapsedMillis()
        } else {
            watchedBefore = watchedTimeMillis
            playingSince = null
        }
    }

    fun reset() {
        watchedBefore = 0L
        // Zeroes the total, but if playing, restarts the interval from now rather than closing it.
        playingSince = playingSince?.let { stopwatch.elapsedMillis() }
    }
}
