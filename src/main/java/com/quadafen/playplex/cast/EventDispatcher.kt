/*
 * Turns cast state changes into VideoEvents on the shared PublishSubject. process compares old and
 * new snapshots and emits only for fields that differ; metadata and progress pass straight
 * through.
 */
package com.quadafen.playplex.cast

import com.quadafen.playplex.cast.event.VideoEvent
import com.quadafen.playplex.cast.event.VideoEvent.AdPlaybackStateChangedEvent
import com.quadafen.playplex.cast.event.VideoEvent.BufferingStateChangedEvent
import com.quadafen.playplex.cast.event.VideoEvent.MetadataChangedEvent
import com.quadafen.playplex.cast.event.VideoEvent.OnProgressUpdatedEvent
import com.quadafen.playplex.cast.event.VideoEvent.VideoChangedEvent
import com.quadafen.playplex.cast.event.VideoEvent.VideoEndedEvent
import com.quadafen.playplex.cast.event.VideoEvent.VideoStateChangedEvent
import com.quadafen.playplex.cast.model.RemoteMetadata
import com.quadafen.playplex.video.VideoItem
import com.quadafen.playplex.video.VideoState

import io.reactivex.subjects.PublishSubject

class EventDispatcher(val videoSubject: PublishSubject<VideoEvent>){
    fun onMetadataUpdated(metadata: RemoteMetadata) {
        videoSubject.onNext(MetadataChangedEvent(metadata))
    }

    /**
     * Event order is fixed: video state, then buffering, then ad, then ended. For example LOADING
     * to PLAYING emits VideoStateChangedEvent(PLAYING) then one BufferingStateChangedEvent.
     */
    fun process(oldCastState: CastState, newCastState: CastState) {
        if (oldCastState.videoState != newCastState.videoState) {
            videoSubject.onNext(VideoStateChangedEvent(newCastState.videoState))
            // Entering or leaving LOADING each emits a buffering event, so one marks both the
            // start and the end of loading.
            if (oldCastState.videoState == VideoState.LOADING) {
                videoSubject.onNext(BufferingStateChangedEvent())
            }

            if(newCastState.videoState == VideoState.LOADING) {
                videoSubject.onNext(BufferingStateChangedEvent())
            }
        }

        if (oldCastState.isAdPlaying != newCastState.isAdPlaying) {
            videoSubject.onNext(AdPlaybackStateChangedEvent(newCastState.isAdPlaying))
        }

        // Fires only on a false-to-true transition, so an ended state repeated across updates
        // emits once.
        if (oldCastState.videoDidEnd != newCastState.videoDidEnd && newCastState.videoDidEnd) {
            videoSubject.onNext(VideoEndedEvent())
        }
    }

    fun onProgressUpdated(progressMs: Long, durationMs: Long) {
        videoSubject.onNext(OnProgressUpdatedEvent(progressMs, durationMs))
    }

    fun onVideoChanged(oldItem: VideoItem, newVideoItem: VideoItem) {
        // Items with the same id emit nothing, even if other fields differ.
        if (oldItem.id != newVideoItem.id) {
            videoSubject.onNext(VideoChangedEvent(oldItem, newVideoItem))
        }
    }

}
