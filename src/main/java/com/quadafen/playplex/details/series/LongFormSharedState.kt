package com.quadafen.playplex.details.series

import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.session.SeriesSession
import com.quadafen.playplex.tve.interfaces.TveProviderState
import com.quadafen.playplex.video.VideoItem
import com.quadafen.playplex.video.VideoState

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * What every row of the series details screen reads: the saved sessions, the selected episode and
 * season, the video in the player and its state, and the TV-provider sign-in.
 */
data class LongFormSharedState(
    val seriesSession: SeriesSession,
    val episode: Episode,
    val season: Season,
    val videoItem: VideoItem,
    val videoState: VideoState,
    val tveProviderState: TveProviderState
) {

    /**
     * Holds the latest state and hands each change to its subscribers, starting with the current
     * state.
     */
    class Publisher(initialState: LongFormSharedState) {

        private val subject = BehaviorSubject.createDefault(initialState)

        val observable: Observable<LongFormSharedState>
            get() = subject

        private val state: LongFormSharedState
            get() = subject.value!!

        fun onNextSelectedEpisode(episode: Episode) = publish(state.copy(episode = episode))

        fun onNextSeriesSession(seriesSession: SeriesSession) = publish(state.copy(seriesSession = seriesSession))

        fun onTveStateChanged(tveProviderState: TveProviderState) = publish(state.copy(tveProviderState = tveProviderState))

        fun onVideoItemChanged(videoItem: VideoItem) = publish(state.copy(videoItem = videoItem))

        fun onVideoStateChanged(videoState: VideoState) = publish(state.copy(videoState = videoState))

        private fun publish(newState: LongFormSharedState) = subject.onNext(newState)
    }
}
