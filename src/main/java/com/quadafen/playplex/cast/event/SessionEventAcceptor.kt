package com.quadafen.playplex.cast.event

/**
 * Handles the cast session events it cares about; every other event is ignored.
 */
interface SessionEventAcceptor {
    fun accept(event: SessionEvent.SessionStartingEvent) {}

    fun accept(event: SessionEvent.SessionStartedEvent) {}

    fun accept(event: SessionEvent.SessionResumingEvent) {}

    fun accept(event: SessionEvent.SessionResumedEvent) {}

    fun accept(event: SessionEvent.SessionSuspendedEvent) {}

    fun accept(event: SessionEvent.SessionEndingEvent) {}

    fun accept(event: SessionEvent.SessionEndedEvent) {}

    fun accept(event: SessionEvent.RouteAvailabilityChangedEvent) {}

    fun accept(event: SessionEvent.SessionError) {}

    abstract class SessionEventAcceptorBase : SessionEventAcceptor

    /**
     * Only whether a cast session is connected: started or resumed, or ended.
     */
    abstract class ConnectivityAcceptor : SessionEventAcceptor {
        abstract fun onConnected()

        abstract fun onDisconnected()

        override fun accept(event: SessionEvent.SessionStartedEvent) = onConnected()

        override fun accept(event: SessionEvent.SessionResumedEvent) = onConnected()

        override fun accept(event: SessionEvent.SessionEndedEvent) = onDisconnected()
    }
}
