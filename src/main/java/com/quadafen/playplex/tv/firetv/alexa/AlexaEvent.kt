package com.quadafen.playplex.tv.firetv.alexa

private const val ALEXA_FORWARD_REWIND_DELTA_MS: Long = 30000

/**
 * Anything other than the two search events counts as a player control event.
 */
fun AlexaEvent.isPlayerControlsEvent() = (this !is AlexaSearchAndPlayEvent && this !is AlexaSearchAndDisplayResultsEvent)
