/*
 * Loads every episode of the requested season and takes the first whose episodeNumber equals the
 * one asked for.
 */
package com.quadafen.playplex.tv.firetv.alexa

import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.usecases.GetEpisodesFromSeasonUseCase

import io.reactivex.Single

import javax.inject.Inject

/**
 * "Play season 2 episode 3": that episode, or none.
 */
class GetContentBySeasonAndEpisodeNumberUseCase @Inject constructor(
    private val getEpisodesFromSeasonUseCase: GetEpisodesFromSeasonUseCase
) {

    /**
     * A season with no match yields Episode.NONE rather than an error, and
     * AlexaPlayerContentUseCase then turns that into its not-available error.
     */
    fun execute(seriesItem: SeriesItem, seasonNumber: Int, episodeNumber: Int): Single<Episode> =
        getEpisodesFromSeasonUseCase.execute(seriesItem, seasonNumber)
            .map { episodes -> episodes.firstOrNull { it.episodeNumber == episodeNumber } ?: Episode.NONE }
}
