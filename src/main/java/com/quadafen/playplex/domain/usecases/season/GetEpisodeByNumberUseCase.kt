package com.quadafen.playplex.domain.usecases.season

import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.usecases.GetEpisodesFromSeasonUseCase

import io.reactivex.Maybe

import javax.inject.Inject

/**
 * The episode with the given number in the given season; empty when the season has none.
 */
class GetEpisodeByNumberUseCase @Inject constructor(
    private val getEpisodesFromSeasonUseCase: GetEpisodesFromSeasonUseCase
) {

    fun execute(seriesItem: SeriesItem, seasonNumber: Int, episodeNumber: Int): Maybe<Episode> =
        getEpisodesFromSeasonUseCase.execute(seriesItem, seasonNumber)
            .flatMapMaybe { episodes ->
                episodes.firstOrNull { it.episodeNumber == episodeNumber }
                    ?.let { Maybe.just(it) } ?: Maybe.empty()
            }
}
