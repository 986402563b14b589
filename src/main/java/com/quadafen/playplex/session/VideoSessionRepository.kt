/*
 * Read-only contract for stored video sessions, looked up by home, series or episode.
 */
package com.quadafen.playplex.session

import com.quadafen.playplex.session.database.SessionModel

interface VideoSessionRepository {

    /**
     * Values in the home map may be null, unlike those in the series map.
     */
    fun getSessionMapForHome(): Map<String, SessionModel?>

    fun getSessionMapForSeries(seriesId: String): Map<String, SessionModel>

    fun getResumeWatchingSession(): List<SessionModel>

    fun getMostRecentSessionForSeries(seriesId: String, includeWatched: Boolean = false): SessionModel?

	fun getSessionForEpisode(seriesId: String, episodeId: String): SessionModel?

}
