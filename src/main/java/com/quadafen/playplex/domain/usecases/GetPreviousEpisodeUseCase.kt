/*
 * Finds the episode that comes before a given one in a series, with Episode.NONE meaning there is
 * none. The string-id overload formats the series id, loads the show, maps it to a SeriesItem and
 * hands off to the SeriesItem overload. That overload loads the episode's season and applies
 * episodeMatchMapper. When the mapper yields NONE, it falls back to the last episode of the
 * preceding season.
 */
package com.quadafen.playplex.domain.usecases

import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.utils.MGIDFormatterProvider
import io.reactivex.Single
import javax.inject.Inject

class GetPreviousEpisodeUseCase @Inject constructor(
        private val getShowUseCase: GetShowUseCase,
        private val getEpisodesFromSeasonUseCase: GetEpisodesFromSeasonUseCase,
        private val mgidFormatterProvider: MGIDFormatterProvider
) {

    fun execute(episode: Episode, seriesItem: SeriesItem): Single<Episode> {
        return execute(episode.id, episode.seasonNumber, seriesItem)
    }

    fun execute(episodeMgid: String, episodeSeason: Int, seriesId: String): Single<Episode> {
        // A null result becomes an empty string, so the blank check below returns Episode.NONE
        // without calling getShowUseCase.
        val seriesItemMgid = mgidFormatterProvider.provide().formatOptionalPlayable(EntityType.SHOW, seriesId) ?: ""
        return when {
            seriesItemMgid.isNotBlank() -> getShowUseCase.execute(seriesItemMgid)
                .map(previousSeriesItemMapper)
                .singleOrError()
                .flatMap {
                    if (it == SeriesItem.NONE) {
                        Single.just(Episode.NONE)
                    } else {
                        execute(episodeMgid, episodeSeason, it)
                    }
                }
            else -> Single.just(Episode.NONE)
        }
    }

    fun execute(episodeMgid: String, episodeSeason: Int, seriesItem: SeriesItem): Single<Episode> {
        return getEpisodesFromSeasonUseCase.execute(seriesItem, episodeSeason)
            .map(episodeMatchMapper(episodeMgid, seriesItem))
            .flatMap {
                // Only a NONE match from the current season triggers the lookup in the previous
                // season.
                if (it != Episode.NONE) {
                    Single.just(it)
                } else {
                    getLastEpisodeFromPreviousSeason(episodeSeason, seriesItem)
                }
            }
    }

    private fun getLastEpisodeFromPreviousSeason(
        episodeSeason: Int,
        seriesItem: SeriesItem
    ): Single<Episode> {
        val previousSeason = episodeSeason - 1

        return when {
            // Seasons count from 1. For season 3, season 2 is loaded and lastEpisodeMapper picks
            // from it. For season 1, previousSeason is 0, so no request is made.
            previousSeason > 0 -> getEpisodesFromSeasonUseCase.execute(seriesItem, previousSeason)
                    .map(lastEpisodeMapper(seriesItem))
            else -> Single.just(Episode.NONE)
        }
    }
}
