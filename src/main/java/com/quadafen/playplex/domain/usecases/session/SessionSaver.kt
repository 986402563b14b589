/*
 * Persists a playback session and then announces it: each save writes the SessionModel through the
 * repository writer, then sends an episode event built from the same model on the bus.
 */
package com.quadafen.playplex.domain.usecases.session

import com.quadafen.playplex.session.VideoSessionRepositoryWriter
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.event.EpisodeSessionBus

import javax.inject.Inject

class SessionSaver @Inject constructor(
    private val videoSessionRepository: VideoSessionRepositoryWriter,
    private val episodeSessionBus: EpisodeSessionBus
) {

    fun save(sessionModel: SessionModel) {
        videoSessionRepository.putSessionEntry(sessionModel)
        episodeSessionBus.send(sessionModel.toEpisodeEvent())
    }
}
