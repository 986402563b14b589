package com.quadafen.playplex.utils

import android.os.SystemClock

/**
 * Measures elapsed time on the monotonic clock.
 */
class Stopwatch {

    private val startedAt = SystemClock.elapsedRealtime()

    fun elapsedMillis() = SystemClock.elapsedRealtime() - startedAt
}
