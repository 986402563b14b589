package com.quadafen.playplex.session.event

import com.quadafen.playplex.R

/**
 * How much of an episode was watched, for the progress overlay of its card. Times are in ms.
 */
data class EpisodeCardProgressConfig(
    val playhead: Long,
    val length: Long,
    val isWatched: Boolean
) {

    val percentageWatched: Int
        get() = when {
            isWatched -> 100
            length <= 0 -> 0
            else -> (playhead * 100 / length).toInt().coerceIn(0, 100)
        }

    val canShowOverlay: Boolean
        get() = isWatched || playhead > 0

    val overlayTextResId: Int
        get() = if (isWatched) R.string.content_session_watched else R.string.content_session_continue
}
