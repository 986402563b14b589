package com.quadafen.playplex.domain.usecases.session

import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.usecases.GetEpisodeUseCase
import com.quadafen.playplex.session.VideoSessionRepository

import io.reactivex.Maybe

import javax.inject.Inject

/**
 * The episode of a series that was watched last and not finished; empty when there is none.
 */
class GetLastSessionEpisode @Inject constructor(
    private val videoSessionRepository: VideoSessionRepository,
    private val getEpisodeUseCase: GetEpisodeUseCase
) {

    fun execute(seriesId: String): Maybe<Episode> =
        Maybe.fromCallable { videoSessionRepository.getMostRecentSessionForSeries(seriesId) }
            .flatMap { getEpisodeUseCase.execute(it.episodeMGID).firstElement() }
            .filter { it.isSet() }
}
