package com.quadafen.playplex.cast.model

/**
 * Where playback is: the segment, the time inside it and the position from the start, in
 * milliseconds.
 */
data class Playhead(
    val segment: Int = 0,
    val relativeTimeMillis: Long = 0L,
    var position: Long = 0L
) {
    var absoluteTimeInMs: Long
        get() = position
        set(value) {
            position = value
        }

    val relativeTimeInMs: Long get() = relativeTimeMillis

    companion object {
        @JvmField
        val NONE = Playhead()
    }
}
