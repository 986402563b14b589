/*
 * Keeps three millisecond totals (watched, buffering and seeking) from the player's callbacks.
 * Each total pairs a start time from the elapsed-realtime clock with an accumulator, and a start
 * of NOT_RUNNING means no period is open. Call reset between videos and willLoadVideo when a load
 * begins, so that the first didPlay closes that load's buffering period.
 */
package com.quadafen.playplex.video.delegates

import android.os.SystemClock
import com.quadafen.android.player.VMNPlayerDelegateBase
import com.quadafen.android.player.model.PlayheadInterval
import com.quadafen.android.player.model.PlayheadPosition

/**
 * Measures, for the current video, the time spent watching, loading (from the request to the
 * first frame, and in stalls) and seeking, in milliseconds.
 */
class TimeTrackerDelegate : VMNPlayerDelegateBase() {
    /** The finished watching periods plus the one running now. */
    val totalTimeWatched: Long
        get() = watchedBefore + if (playingSince != NOT_RUNNING) now() - playingSince else 0L
    private var watchedBefore = 0L
    var bufferingTime = 0L
        private set
    var seekingTime = 0L
        private set

    /**
     * These are the start times of the open periods, or NOT_RUNNING. elapsedRealtime is never
     * negative, so -1 can't be a real time.
     */
    private var playingSince = NOT_RUNNING
    private var bufferingSince = NOT_RUNNING
    private var seekingSince = NOT_RUNNING

    private fun now() = SystemClock.elapsedRealtime()

    fun reset() {
        watchedBefore = 0L
        bufferingTime = 0L
        seekingTime = 0L
        playingSince = NOT_RUNNING
        bufferingSince = NOT_RUNNING
        seekingSince = NOT_RUNNING
    }

    fun willLoadVideo() {
        bufferingSince = now()
    }

    private fun endBuffering() {
        if (bufferingSince != NOT_RUNNING) {
            bufferingTime += now() - bufferingSince
            bufferingSince = NOT_RUNNING
        }
    }

    private fun endPlaying() {
        if (playingSince != NOT_RUNNING) {
            watchedBefore += now() - playingSince
            playingSince = NOT_RUNNING
        }
    }

    /**
     * For example, willLoadVideo at 1000 and didPlay at 1800 add 800 to bufferingTime. A repeated
     * didPlay keeps the first start, so a running period is not cut short.
     */
    override fun didPlay(position: PlayheadPosition) {
        endBuffering()
        if (playingSince == NOT_RUNNING) playingSince = now()
    }

    override fun didStop(position: PlayheadPosition) {
        endPlaying()
        endBuffering()
    }

    override fun didStall(position: PlayheadPosition) {
        endPlaying()
        bufferingSince = now()
    }

    /**
     * After playing from 1000, didStall at 4000 moves 3000 into watchedBefore. didEndStall at 4500
     * adds 500 to bufferingTime and restarts playing at 4500.
     */
    override fun didEndStall(position: PlayheadPosition) {
        endBuffering()
        playingSince = now()
    }

    override fun willSeek(to: PlayheadInterval) {
        seekingSince = now()
    }

    override fun didSeek(interval: PlayheadInterval) {
        if (seekingSince != NOT_RUNNING) {
            seekingTime += now() - seekingSince
            seekingSince = NOT_RUNNING
        }
    }

    companion object {
        private const val NOT_RUNNING = -1L
    }
}
