/*
 * Decides whether a playback report is worth keeping and, if so, stores it through SessionSaver.
 * execute wraps the work in a lazy Completable, so nothing runs until it is subscribed, and it
 * runs on the subscriber's thread. An episode near its end is saved as watched at position 0, and
 * the following episode is saved with its stored playhead. Otherwise the current position is saved
 * as unwatched. The repository is read to learn whether the episode already had a saved position.
 */
package com.quadafen.playplex.domain.usecases.session

import com.quadafen.playplex.domain.model.EpisodeInfo
import com.quadafen.playplex.domain.model.VideoSessionInfo
import com.quadafen.playplex.session.UserSessionHelper
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.database.SessionModel

import io.reactivex.Completable

import javax.inject.Inject

class StoreSessionUseCase @Inject constructor(
    private val videoSessionRepository: VideoSessionRepository,
    private val userSessionHelper: UserSessionHelper,
    private val sessionSaver: SessionSaver
) {

    fun execute(seriesId: String, param: VideoSessionInfo): Completable {
        return Completable
            .fromAction {
                with(param) {
                    storeWithNext(
                        seriesId,
                        episodeInfo,
                        elapsedTime,
                        playheadPosition,
                        followingEpisodeInfo
                    )
                }
            }
    }

    private fun storeWithNext(
        seriesId: String,
        currentEpisode: EpisodeInfo,
        elapsedTimeMs: Float,
        currentPlayHeadPosition: Long,
        nextEpisode: EpisodeInfo
    ) {
        if (!currentEpisode.isSet) return
        // Because && binds tighter than ||, this reads as elapsed > 30 s OR (saved position > 0
        // AND current position > 0). For example, 10 s watched with a saved playhead and a current
        // position of 12000 still saves.
        if (enoughTimeHasBeenWatched(elapsedTimeMs) ||
            hasAPreviouslySavedPlayHeadPosition(seriesId, currentEpisode)
            && currentPlayHeadPosition > 0
        ) {
            // Within the last 15 seconds the episode counts as watched
            if (currentEpisode.duration - currentPlayHeadPosition > 15000) {
                saveEpisodePosition(
                    seriesId,
                    currentEpisode,
                    currentPlayHeadPosition,
                    false
                )
            } else {
                // With duration 1,200,000 and playhead 1,190,000, 10,000 ms remain, so the episode
                // is stored as watched with its position reset to 0.
                saveEpisodePosition(
                    seriesId,
                    currentEpisode,
                    0,
                    true
                )
                // The next episode keeps the playhead it already had in the repository, or 0, so
                // finishing one episode does not reset progress on the next.
                storeNext(seriesId, nextEpisode)
            }
            // Reached only when something was saved for this series.
            userSessionHelper.saveMostRecentShowID(seriesId)
        }
    }

    private fun hasAPreviouslySavedPlayHeadPosition(seriesId: String, currentEpisode: EpisodeInfo) =
        getPlayheadPositionForEpisodeFromDB(seriesId, currentEpisode.id) > 0


    private fun saveEpisodePosition(
        seriesId: String,
        episode: EpisodeInfo,
        currentPlayHeadPosition: Long,
        isWatched: Boolean
    ) {
        val episodeId = episode.id
        val episodeDuration = episode.duration
        val currentTimeMillis = System.currentTimeMillis()
        val sessionModel = SessionModel(
            seriesId,
            episodeId,
            currentTimeMillis,
            currentPlayHeadPosition,
            episodeDuration,
            isWatched = isWatched
        )

        sessionSaver.save(sessionModel)
    }

    /**
     * A missing session yields 0, which the callers treat as no saved position.
     */
    private fun getPlayheadPositionForEpisodeFromDB(seriesId: String, episodeId: String) = videoSessionRepository
        .getSessionForEpisode(seriesId, episodeId)?.playheadPosition ?: 0L


    private fun storeNext(seriesId: String, nextEpisode: EpisodeInfo) {
        if (nextEpisode.isSet) {
            saveEpisodePosition(
                seriesId,
                nextEpisode,
                getPlayheadPositionForEpisodeFromDB(seriesId, nextEpisode.id),
                false
            )
        }
    }

    // More than 30 seconds of playback is worth storing
    private fun enoughTimeHasBeenWatched(elapsedTimeMs: Float) =
        elapsedTimeMs > 30000

}
