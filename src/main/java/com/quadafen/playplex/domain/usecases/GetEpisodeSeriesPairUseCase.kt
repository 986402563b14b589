/*
 * Loads one episode by mgid, then the show named by that episode's parent entity, and emits both
 * together as a pair.
 */
package com.quadafen.playplex.domain.usecases

import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem

import io.reactivex.Single

import javax.inject.Inject

/**
 * Loads an episode and then the series it belongs to.
 */
class GetEpisodeSeriesPairUseCase @Inject constructor(
    private val getEpisodeUseCase: GetEpisodeUseCase,
    private val getShowUseCase: GetShowUseCase
) {

    /**
     * firstOrError fails the Single when either lookup completes without a value. A show that is
     * not a SeriesItem becomes SeriesItem.NONE instead of an error.
     */
    fun execute(episodeMgid: String): Single<Pair<Episode, SeriesItem>> =
        getEpisodeUseCase.execute(episodeMgid)
            .firstOrError()
            .flatMap { episode ->
                getShowUseCase.execute(episode.parentEntity.mgid)
                    .map { series -> Pair(episode, series as? SeriesItem ?: SeriesItem.NONE) }
                    .firstOrError()
            }
}
