/*
 * Finds the episode that follows a given one in its series. The current season's episodes are
 * loaded and nextTo picks the neighbour under the series sort order. If that gives Episode.NONE,
 * the next season is loaded instead. Episode.NONE is the result when nothing is found.
 */
package com.quadafen.playplex.domain.usecases

import com.quadafen.playplex.domain.listutils.nextTo
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem

import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

class GetNextEpisodeUseCase @Inject constructor(
    private val getEpisodesFromSeasonUseCase: GetEpisodesFromSeasonUseCase,
    private val getEpisodeSeriesPairUseCase: GetEpisodeSeriesPairUseCase,
) {

    fun execute(episodeMgid: String): Single<Episode> {
        return getEpisodeSeriesPairUseCase.execute(episodeMgid)
            .flatMap { (episode, seriesItem) -> execute(episode, seriesItem) }
    }

    fun execute(episode: Episode, seriesItem: SeriesItem): Single<Episode> {
        // An empty current-season list ends the chain with Episode.NONE without checking the next
        // season.
        return getEpisodesFromSeasonUseCase.execute(seriesItem, episode.seasonNumber)
            .filter(List<Episode>::isNotEmpty)
            .map { episodes -> episodes.nextTo(episode, seriesItem.sortOrder) }
            .flatMap { nextEpisode ->
                if (nextEpisode != Episode.NONE) {
                    Maybe.just(nextEpisode)
                } else {
                    getFirstEpisodeFromNextSeason(episode, seriesItem)
                }
            }
            .toSingle(Episode.NONE)
    }

    private fun getFirstEpisodeFromNextSeason(episode: Episode, seriesItem: SeriesItem): Maybe<Episode> {
        return getEpisodesFromSeasonUseCase.execute(seriesItem, episode.seasonNumber + 1)
            .filter(List<Episode>::isNotEmpty)
            .map { episodes ->
                if (seriesItem.sortOrder.isAscending()) {
                    episodes.first()
                } else {
                    episodes.last()
                }
            }
    }

}
