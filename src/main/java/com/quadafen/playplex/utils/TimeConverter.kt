package com.quadafen.playplex.utils

import java.util.concurrent.TimeUnit

/**
 * Conversions between the time units the reports and the cast messages use.
 */
object TimeConverter {

    /** Whole minutes, rounded down. */
    @JvmStatic
    fun convertMillisToMinutes(millis: Long): Long = TimeUnit.MILLISECONDS.toMinutes(millis)

    /** Whole seconds, rounded down. */
    @JvmStatic
    fun convertMillisToSeconds(millis: Long): Long = TimeUnit.MILLISECONDS.toSeconds(millis)

    @JvmStatic
    fun convertSecondsToMillis(seconds: Long): Long = TimeUnit.SECONDS.toMillis(seconds)

    /** Fractions of a second are kept to the millisecond. */
    @JvmStatic
    fun convertSecondsToMillis(seconds: Double): Long = Math.round(seconds * 1000)
}
