/*
 * Loads the season's episodes, then their sessions, and returns the first episode in list order
 * whose id is not among the watched sessions' episodeMGID values.
 */
package com.quadafen.playplex.tv.firetv.alexa

import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.usecases.GetEpisodesFromSeasonUseCase
import com.quadafen.playplex.session.LoadEpisodeSessionsUseCase

import io.reactivex.Single

import javax.inject.Inject

/**
 * "Play season 2": the first episode of that season not watched to the end, else its first one.
 */
class GetContentBySeasonNumberUseCase @Inject constructor(
    private val loadEpisodeSessionsUseCase: LoadEpisodeSessionsUseCase,
    private val getEpisodesFromSeasonUseCase: GetEpisodesFromSeasonUseCase
) {

    fun execute(seriesItem: SeriesItem, seasonNumber: Int): Single<Episode> =
        getEpisodesFromSeasonUseCase.execute(seriesItem, seasonNumber).flatMap { episodes ->
            loadEpisodeSessionsUseCase.execute(seriesItem.id, episodes)
                .map { sessions ->
                    val watched = sessions.filter { it.isWatched }.map { it.episodeMGID }.toSet()
                    // Example: episodes A, B and C with A and B watched gives C; all watched gives
                    // A; an empty season gives Episode.NONE.
                    episodes.firstOrNull { it.id !in watched } ?: episodes.firstOrNull() ?: Episode.NONE
                }
        }
}
