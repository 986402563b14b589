/*
 * Defines the fixed set of video playback events and hands each one to a VideoEventAcceptor by
 * double dispatch. A caller holding a plain VideoEvent calls accept, and each subclass passes
 * itself as its own type, so the acceptor's matching overload runs without a when or a cast. A new
 * subclass needs its own accept override and a matching acceptor overload.
 */
package com.quadafen.playplex.cast.event

import com.quadafen.playplex.cast.model.RemoteMetadata
import com.quadafen.playplex.video.VideoItem
import com.quadafen.playplex.video.VideoState

sealed class VideoEvent {

    /**
     * Each override passes this, typed as the concrete subclass, so the acceptor overload is
     * picked at compile time.
     */
    abstract fun accept(acceptor: VideoEventAcceptor)

    /**
     * As a data class, two progress events with equal progressMs and durationMs compare equal,
     * while events declared as plain classes compare by identity.
     */
    data class OnProgressUpdatedEvent(val progressMs: Long, val durationMs: Long) : VideoEvent() {
        override fun accept(acceptor: VideoEventAcceptor) {
            acceptor.accept(this)
        }
    }

    class VideoStateChangedEvent(val videoState: VideoState) : VideoEvent() {
        override fun accept(acceptor: VideoEventAcceptor) {
            acceptor.accept(this)
        }
    }

    class VideoCaptionsChangedEvent : VideoEvent() {
        override fun accept(acceptor: VideoEventAcceptor) {
            acceptor.accept(this)
        }
    }

    class VideoChangedEvent(val oldItem: VideoItem, val newItem: VideoItem) : VideoEvent() {
        override fun accept(acceptor: VideoEventAcceptor) {
            acceptor.accept(this)
        }
    }

    /**
     * Built with no argument, the event carries VideoItem.NONE.
     */
    class VideoEndedEvent(val videoItem: VideoItem = VideoItem.NONE) : VideoEvent() {
        override fun accept(acceptor: VideoEventAcceptor) {
            acceptor.accept(this)
        }
    }

    data class AdPlaybackStateChangedEvent(val isAdPlaying: Boolean) : VideoEvent() {
        override fun accept(acceptor: VideoEventAcceptor) {
            acceptor.accept(this)
        }
    }

    class BufferingStateChangedEvent : VideoEvent() {
        override fun accept(acceptor: VideoEventAcceptor) {
            acceptor.accept(this)
        }
    }

    /**
     * Contains remote media metadata
     */
    class MetadataChangedEvent(val metadata: RemoteMetadata) : VideoEvent() {
        override fun accept(acceptor: VideoEventAcceptor) {
            acceptor.accept(this)
        }
    }

    data class VideoError(val throwable: Throwable) : VideoEvent() {
        override fun accept(acceptor: VideoEventAcceptor) {
            acceptor.accept(this)
        }
    }

    class VideoProgressSavedEvent(val savedItem: VideoItem) : VideoEvent() {
        override fun accept(acceptor: VideoEventAcceptor) { acceptor.accept(this) }
    }
}
