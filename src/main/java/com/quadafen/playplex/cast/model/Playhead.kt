package com.quadafen.playplex.cast.model

/**
 * Where playback is: the segment, the time inside it and the time from the start, in milliseconds.
 */
data class Playhead(
    val segment: Int = 0,
    val relativeTimeInMs: Long = 0L,
    val absoluteTimeInMs: Long = 0L
) {
    companion object {
        @JvmField
        val NONE = Playhead()
    }
}
