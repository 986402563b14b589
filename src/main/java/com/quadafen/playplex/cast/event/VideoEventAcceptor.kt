/*
 * The accepting side for VideoEvent: each event type has its own accept overload with an empty
 * default. An implementer overrides only the events it handles, as TimeTrackerAcceptor does for
 * state changes.
 */
package com.quadafen.playplex.cast.event

/**
 * Handles the cast video events it cares about; every other event is ignored.
 */
interface VideoEventAcceptor {
    fun accept(event: VideoEvent.OnProgressUpdatedEvent) {}

    fun accept(event: VideoEvent.VideoStateChangedEvent) {}

    fun accept(event: VideoEvent.VideoCaptionsChangedEvent) {}

    fun accept(event: VideoEvent.VideoChangedEvent) {}

    fun accept(event: VideoEvent.VideoEndedEvent) {}

    fun accept(event: VideoEvent.AdPlaybackStateChangedEvent) {}

    fun accept(event: VideoEvent.BufferingStateChangedEvent) {}

    fun accept(event: VideoEvent.MetadataChangedEvent) {}

    fun accept(event: VideoEvent.VideoError) {}

    fun accept(event: VideoEvent.VideoProgressSavedEvent) {}

    abstract class VideoEventAcceptorBase : VideoEventAcceptor
}
