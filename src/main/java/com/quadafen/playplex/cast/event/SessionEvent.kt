/*
 * Lists the cast session lifecycle events as a sealed hierarchy with visitor-style dispatch. Each
 * subclass's accept calls acceptor.accept(this), so the overload is picked by the concrete event
 * type. An acceptor such as CastErrorHandler can therefore handle just the events it cares about.
 */
package com.quadafen.playplex.cast.event

import com.quadafen.playplex.video.VideoItem
import com.quadafen.playplex.video.VideoState

sealed class SessionEvent {
    class SessionStartingEvent : SessionEvent() {
        override fun accept(acceptor: SessionEventAcceptor) = acceptor.accept(this)
    }

    class SessionStartedEvent : SessionEvent() {
        override fun accept(acceptor: SessionEventAcceptor) = acceptor.accept(this)
    }

    class SessionResumingEvent : SessionEvent() {
        override fun accept(acceptor: SessionEventAcceptor) = acceptor.accept(this)
    }

    class SessionResumedEvent : SessionEvent() {
        override fun accept(acceptor: SessionEventAcceptor) = acceptor.accept(this)
    }

    class SessionSuspendedEvent : SessionEvent() {
        override fun accept(acceptor: SessionEventAcceptor) = acceptor.accept(this)
    }

    class SessionEndingEvent : SessionEvent() {
        override fun accept(acceptor: SessionEventAcceptor) = acceptor.accept(this)
    }

    /**
     * Carries the item and its playback state at the moment the session ended. The properties are
     * var, and data-class equality compares both of them.
     */
    data class SessionEndedEvent(
        var videoItem: VideoItem,
        var videoState: VideoState
    ) : SessionEvent() {
        override fun accept(acceptor: SessionEventAcceptor) = acceptor.accept(this)
    }

    /**
     * isAvailable tells whether a cast route can currently be used.
     */
    class RouteAvailabilityChangedEvent(val isAvailable: Boolean) : SessionEvent() {
        override fun accept(acceptor: SessionEventAcceptor) = acceptor.accept(this)
    }

    data class SessionError(val throwable: Throwable) : SessionEvent() {
        override fun accept(acceptor: SessionEventAcceptor) = acceptor.accept(this)
    }

    /**
     * Each subclass implements this by passing itself, which selects the acceptor overload for its
     * own type.
     */
    abstract fun accept(acceptor: SessionEventAcceptor)
}
