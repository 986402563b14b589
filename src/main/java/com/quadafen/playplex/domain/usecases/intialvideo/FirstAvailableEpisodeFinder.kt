package com.quadafen.playplex.domain.usecases.intialvideo

import com.quadafen.playplex.details.EpisodeAvailabilityChecker
import com.quadafen.playplex.domain.model.Episode

/**
 * Finds the first episode that can play, starting from the given one and going on down the list;
 * Episode.NONE when none after it can play.
 */
class FirstAvailableEpisodeFinder(private val availabilityChecker: EpisodeAvailabilityChecker) {

    fun find(episodes: List<Episode>, episode: Episode): Episode {
        val start = episodes.indexOfFirst { it.id == episode.id }.coerceAtLeast(0)
        return episodes.drop(start).firstOrNull { availabilityChecker.isItemAvailable(it) } ?: Episode.NONE
    }
}
