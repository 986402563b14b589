/*
 * Follows one video on the cast receiver. start picks the next-video provider for the item and
 * zeroes the watched time. After that, each pair of successive CastState snapshots given to
 * onStateChanged reports state changes to TimeTrackerAcceptor and may trigger saveSession. A save
 * builds a VideoSessionInfo from the tracked watched time, the episode, the one after it and the
 * playhead, and stores it under the series id. On success it publishes VideoProgressSavedEvent on
 * the shared video subject; errors go to ExceptionHandler.
 */
package com.quadafen.playplex.cast

import com.quadafen.playplex.cast.continuousplayback.NextVideoProvider
import com.quadafen.playplex.cast.continuousplayback.NextVideoProviderFactory
import com.quadafen.playplex.cast.event.VideoEvent
import com.quadafen.playplex.domain.model.EpisodeInfo
import com.quadafen.playplex.domain.model.VideoSessionInfo
import com.quadafen.playplex.domain.usecases.session.StoreSessionUseCase
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.video.VideoItem
import com.quadafen.playplex.video.VideoState
import com.quadafen.playplex.video.mediator.config.VideoType
import javax.inject.Inject

/**
 * What follows the receiver's playback: the time watched, the episode's position saved to the
 * session database when it stops playing or ends, and the video that plays next.
 */
class PlaybackHandler @Inject constructor(
    private val nextVideoProviderFactory: NextVideoProviderFactory,
    private val exceptionHandler: ExceptionHandler,
    private val timeTrackerAcceptor: TimeTrackerAcceptor,
    private val storeSessionUseCase: StoreSessionUseCase,
    private val castSubjectHolder: CastSubjectHolder
) {
    private var nextVideoProvider: NextVideoProvider = nextVideoProviderFactory.create(VideoItem.NONE)

    fun start(videoItem: VideoItem) {
        // apply runs init before the assignment, so next is never asked of a provider that hasn't
        // been initialised with this item.
        nextVideoProvider = nextVideoProviderFactory.create(videoItem).apply { init(videoItem) }
        timeTrackerAcceptor.reset()
    }

    fun onStateChanged(videoItem: VideoItem, oldState: CastState, newState: CastState) {
        val stateChanged = oldState.videoState != newState.videoState
        if (stateChanged) {
            VideoEvent.VideoStateChangedEvent(newState.videoState).accept(timeTrackerAcceptor)
        }
        // Example: PLAYING to PAUSED saves; PAUSED to PAUSED doesn't, as the state didn't change;
        // PLAYING to LOADING doesn't.
        val stopped = stateChanged && (newState.videoState == VideoState.PAUSED || newState.videoState == VideoState.IDLE)
        // Only the snapshot where videoDidEnd first turns true counts, so later idle-at-end
        // snapshots don't save again.
        val ended = newState.videoDidEnd && !oldState.videoDidEnd
        if (stopped || ended) {
            saveSession(videoItem, newState)
        }
    }

    fun next(videoItem: VideoItem): VideoItem = nextVideoProvider.next(videoItem)

    /**
     * Only episodes keep a position. Once stored, VideoProgressSavedEvent tells the screens.
     */
    fun saveSession(videoItem: VideoItem, castState: CastState) {
        if (videoItem.type != VideoType.EPISODE || !videoItem.hasMgid()) return
        val nextItem = next(videoItem)
        val sessionInfo = VideoSessionInfo(
            elapsedTime = timeTrackerAcceptor.watchedTimeMillis.toFloat(),
            episodeInfo = EpisodeInfo(videoItem.id, videoItem.duration),
            followingEpisodeInfo = if (nextItem.hasMgid()) EpisodeInfo(nextItem.id, nextItem.duration) else EpisodeInfo.NONE,
            playheadPosition = castState.playhead.absoluteTimeInMs
        )
        storeSessionUseCase.execute(videoItem.seriesId, sessionInfo)
            .subscribe({ castSubjectHolder.videoSubject.onNext(VideoEvent.VideoProgressSavedEvent(videoItem)) },
                { exceptionHandler.handleException(it) })
    }
}
