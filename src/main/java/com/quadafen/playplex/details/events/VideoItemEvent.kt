package com.quadafen.playplex.details.events

import com.quadafen.playplex.domain.model.Episode

/**
 * A click on an episode row: play, pause or a locked episode.
 */
sealed class VideoItemEvent {
    abstract val episode: Episode
}
