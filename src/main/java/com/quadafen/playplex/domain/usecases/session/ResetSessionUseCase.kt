package com.quadafen.playplex.domain.usecases.session

import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.session.database.SessionModel

import io.reactivex.Completable

import javax.inject.Inject

/**
 * Sets the saved position of an episode back to its start, so it plays from the beginning.
 */
class ResetSessionUseCase @Inject constructor(private val sessionSaver: SessionSaver) {

    fun execute(seriesId: String, episode: Episode): Completable = Completable.fromAction {
        sessionSaver.save(
            SessionModel(
                seriesId,
                episode.id,
                System.currentTimeMillis(),
                0,
                episode.duration
            )
        )
    }
}
