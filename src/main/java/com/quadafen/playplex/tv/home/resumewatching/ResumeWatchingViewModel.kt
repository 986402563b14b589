package com.quadafen.playplex.tv.home.resumewatching

import com.quadafen.playplex.domain.model.Episode

/**
 * The episodes the user has started watching, read from the stored sessions.
 */
class ResumeWatchingViewModel(private val resumeWatchingSessionReader: ResumeWatchingSessionReader) {

    fun getResumeWatchingEpisodes(): List<Episode> =
        resumeWatchingSessionReader.getResumeWatchingCardsPlaceholders()
}
