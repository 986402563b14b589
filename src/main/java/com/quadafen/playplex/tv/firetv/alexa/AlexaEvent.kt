/*
 * Models the voice commands as a closed set of event types: the two search events carry the whole
 * message, rewind and fast forward carry a fixed seek offset, seek carries its own, and the rest
 * are plain signals.
 */
package com.quadafen.playplex.tv.firetv.alexa

private const val ALEXA_FORWARD_REWIND_DELTA_MS: Long = 30000

/**
 * True for every event except the two search kinds, so pause, play, previous, next, start over,
 * rewind, fast forward and seek all count as player controls.
 */
fun AlexaEvent.isPlayerControlsEvent() = (this !is AlexaSearchAndPlayEvent && this !is AlexaSearchAndDisplayResultsEvent)

/**
 * A voice command sent to the app through the down channel.
 */
sealed class AlexaEvent

class AlexaSearchAndPlayEvent(val message: AlexaMessage) : AlexaEvent()

class AlexaSearchAndDisplayResultsEvent(val message: AlexaMessage) : AlexaEvent()

class AlexaPauseEvent : AlexaEvent()

class AlexaPlayEvent : AlexaEvent()

class AlexaPreviousEvent : AlexaEvent()

class AlexaNextEvent : AlexaEvent()

class AlexaStartOverEvent : AlexaEvent()

class AlexaRewindEvent : AlexaEvent() {
    /**
     * Negative, so a rewind moves back 30000 ms (30 seconds), mirroring the positive delta of fast
     * forward.
     */
    val seekDeltaMs: Long = -ALEXA_FORWARD_REWIND_DELTA_MS
}

class AlexaFastForwardEvent : AlexaEvent() {
    val seekDeltaMs: Long = ALEXA_FORWARD_REWIND_DELTA_MS
}

class AlexaSeekEvent(val seekDeltaMs: Long) : AlexaEvent()
