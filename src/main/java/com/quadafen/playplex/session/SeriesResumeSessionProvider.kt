/*
 * Narrows the repository's resume-watching sessions to a single series by exact match of seriesID
 * against the given id.
 */
package com.quadafen.playplex.session

import com.quadafen.playplex.session.database.SessionModel
import javax.inject.Inject

class SeriesResumeSessionProvider
@Inject constructor(
    private val videoSessionRepository: VideoSessionRepository
) {

    fun provideSessionsForSeries(seriesMgid: String) = videoSessionRepository.getResumeWatchingSession().filter { it.seriesID == seriesMgid }

    // Takes the first match in the repository's list order. Returns null when the series has no
    // resume session.
    fun provideLastSessionForSeries(seriesMgid: String): SessionModel? = provideSessionsForSeries(seriesMgid).firstOrNull()

}
