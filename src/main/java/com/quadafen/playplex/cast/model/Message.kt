package com.quadafen.playplex.cast.model

/**
 * The receiver's playback status, as its messages carry it; times in seconds.
 */
data class Message(
    val adDurationLeft: Long = 0L,
    val adDuration: Long = 0L,
    val closedCaptionsEnabled: Boolean = false,
    val unicornCaptionsPresent: Boolean = false,
    val duration: Long = 0L,
    val isAd: Boolean = false,
    val segment: Int = 0,
    val relativeTime: Double = 0.0,
    val position: Double = 0.0
)

enum class Type {
    UNKNOWN
}
