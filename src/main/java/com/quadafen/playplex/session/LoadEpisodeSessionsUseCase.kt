package com.quadafen.playplex.session

import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.usecases.LoadSeriesSessionUseCase
import com.quadafen.playplex.session.database.SessionModel

import io.reactivex.Single

import javax.inject.Inject

/**
 * The saved watch sessions of the given episodes of a series, in the episodes' order; episodes
 * never watched are left out.
 */
class LoadEpisodeSessionsUseCase @Inject constructor(
    private val loadSeriesSessionUseCase: LoadSeriesSessionUseCase
) {

    fun execute(seriesId: String, episodes: List<Episode>): Single<List<SessionModel>> =
        loadSeriesSessionUseCase.execute(seriesId)
            .firstOrError()
            .map { session -> episodes.mapNotNull { session[it.id] } }
}
