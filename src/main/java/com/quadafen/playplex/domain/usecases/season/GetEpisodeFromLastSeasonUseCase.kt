/*
 * Finds the episode with a given number in the latest season of a series, by chaining the
 * last-season lookup into the by-number lookup.
 */
package com.quadafen.playplex.domain.usecases.season

import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.SeriesItem

import io.reactivex.Maybe

import javax.inject.Inject

/**
 * The episode with the given number in the latest season of a series.
 */
class GetEpisodeFromLastSeasonUseCase @Inject constructor(
    private val getLastSeasonUseCase: GetLastSeasonUseCase,
    private val getEpisodeByNumberUseCase: GetEpisodeByNumberUseCase
) {

    /**
     * A last season of Season.NONE is filtered out, so the result completes empty instead of
     * asking for episodes of a missing season. Any other season passes its number on, together
     * with the same series and episode number.
     */
    fun execute(seriesItem: SeriesItem, episodeNumber: Int): Maybe<Episode> =
        getLastSeasonUseCase.execute(seriesItem)
            .filter { it != Season.NONE }
            .flatMap { getEpisodeByNumberUseCase.execute(seriesItem, it.seasonNumber, episodeNumber) }
}
