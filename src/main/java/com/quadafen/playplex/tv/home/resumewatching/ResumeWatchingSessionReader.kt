package com.quadafen.playplex.tv.home.resumewatching

import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.ParentEntity
import com.quadafen.playplex.session.VideoSessionRepository

import javax.inject.Inject

class ResumeWatchingSessionReader @Inject constructor(
  private val videoSessionRepository: VideoSessionRepository
) {
  // Placeholder episodes that carry only the episode and series ids from the stored sessions.
  fun getResumeWatchingCardsPlaceholders(): List<Episode> {
    // One placeholder per stored session, in repository order. Each card later loads the full
    // episode by id.
    return videoSessionRepository.getResumeWatchingSession().map { resumeWatching ->
      Episode(
        id = resumeWatching.episodeMGID,
        parentEntity = ParentEntity(id = resumeWatching.seriesID)
      )
    }
  }
}
