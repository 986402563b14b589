/*
 * Asks the session lookup first and returns its episode unless it is Episode.NONE. Only then does
 * firstEpisode find the oldest season and take the first episode in its list.
 */
package com.quadafen.playplex.tv.firetv.alexa

import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.usecases.GetEpisodesFromSeasonUseCase
import com.quadafen.playplex.domain.usecases.season.GetOldestSeasonUseCase

import io.reactivex.Single

import javax.inject.Inject

/**
 * "Play the series": the episode to resume, else the first episode of the first season.
 */
class GetContentBySeriesUseCase @Inject constructor(
    private val alexaGetEpisodeForSessionUseCase: AlexaGetEpisodeForSessionUseCase,
    private val getOldestSeasonUseCase: GetOldestSeasonUseCase,
    private val getEpisodesFromSeasonUseCase: GetEpisodesFromSeasonUseCase
) {

    fun execute(seriesItem: SeriesItem): Single<Episode> =
        alexaGetEpisodeForSessionUseCase.execute(seriesItem).flatMap { sessionEpisode ->
            if (sessionEpisode != Episode.NONE) Single.just(sessionEpisode)
            else firstEpisode(seriesItem)
        }

    /**
     * Each empty step ends in Episode.NONE instead of an error: an oldest season of Season.NONE,
     * an empty episode list, or an empty lookup result.
     */
    private fun firstEpisode(seriesItem: SeriesItem): Single<Episode> =
        getOldestSeasonUseCase.execute(seriesItem).flatMap { season ->
            if (season == Season.NONE) Single.just(Episode.NONE)
            else getEpisodesFromSeasonUseCase.execute(seriesItem, season)
                .map { it.firstOrNull() ?: Episode.NONE }
                .toSingle(Episode.NONE)
        }
}
