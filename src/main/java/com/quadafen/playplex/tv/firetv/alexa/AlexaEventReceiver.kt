/*
 * Converts incoming broadcast intents into typed Alexa events posted on the event bus. onReceive
 * reads the string extras into an AlexaMessage and then maps its event name to an event type.
 * Unknown names, intents without extras and seek commands without a usable delta are dropped, and
 * nothing is posted for them. The companion holds the extra keys and event names that senders must
 * use.
 */
package com.quadafen.playplex.tv.firetv.alexa

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.quadafen.playplex.tv.firetv.alexa.eventbus.AlexaEventBus

/**
 * Wraps the bus so it can be registered with a context, and every matching broadcast received then
 * posts to this bus.
 */
fun AlexaEventBus.toBroadcastReceiver(): BroadcastReceiver = AlexaEventReceiver(this)

/**
 * Turns the event broadcasts of the ADM message handler into [AlexaEvent]s on the bus.
 */
class AlexaEventReceiver(private val alexaEventBus: AlexaEventBus) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // An intent with no extras is ignored, since there is no event name to map.
        val extras = intent.extras ?: return
        // Every extra is read as a string, and numeric ones that are absent or unparsable become
        // null: seasonNumber "2a" gives null, not an exception.
        val message = AlexaMessage(
            messageId = extras.getString(KEY_MESSAGE_ID),
            eventName = extras.getString(KEY_EVENT_NAME),
            seriesShortId = extras.getString(KEY_SERIES_SHORT_ID),
            seriesTitle = extras.getString(KEY_SERIES_TITLE),
            seasonNumber = extras.getString(KEY_SEASON_NUMBER)?.toIntOrNull(),
            episodeNumber = extras.getString(KEY_EPISODE_NUMBER)?.toIntOrNull(),
            seekDeltaPositionMs = extras.getString(KEY_SEEK_DELTA_POSITION_MS)?.toLongOrNull()
        )
        message.toEvent()?.let { alexaEventBus.post(it) }
    }

    // Names match as exact, case-sensitive strings, and a null eventName falls through to else.
    private fun AlexaMessage.toEvent(): AlexaEvent? = when (eventName) {
        EVENT_SEARCH_AND_PLAY -> AlexaSearchAndPlayEvent(this)
        EVENT_SEARCH_AND_DISPLAY_RESULTS -> AlexaSearchAndDisplayResultsEvent(this)
        EVENT_PAUSE -> AlexaPauseEvent()
        EVENT_PLAY -> AlexaPlayEvent()
        EVENT_PREVIOUS -> AlexaPreviousEvent()
        EVENT_NEXT -> AlexaNextEvent()
        EVENT_START_OVER -> AlexaStartOverEvent()
        EVENT_REWIND -> AlexaRewindEvent()
        EVENT_FAST_FORWARD -> AlexaFastForwardEvent()
        // A seek needs a parsable delta: seekDeltaPositionMs "-15000" posts a seek of -15000 ms,
        // while "abc" or a missing extra yields null and posts nothing.
        EVENT_SEEK -> seekDeltaPositionMs?.let { AlexaSeekEvent(it) }
        else -> null
    }

    companion object {
        const val KEY_MESSAGE_ID = "messageId"
        const val KEY_EVENT_NAME = "eventName"
        const val KEY_SERIES_SHORT_ID = "seriesShortId"
        const val KEY_SERIES_TITLE = "seriesTitle"
        const val KEY_SEASON_NUMBER = "seasonNumber"
        const val KEY_EPISODE_NUMBER = "episodeNumber"
        const val KEY_SEEK_DELTA_POSITION_MS = "seekDeltaPositionMs"

        const val EVENT_SEARCH_AND_PLAY = "SearchAndPlay"
        const val EVENT_SEARCH_AND_DISPLAY_RESULTS = "SearchAndDisplayResults"
        const val EVENT_PAUSE = "Pause"
        const val EVENT_PLAY = "Play"
        const val EVENT_PREVIOUS = "Previous"
        const val EVENT_NEXT = "Next"
        const val EVENT_START_OVER = "StartOver"
        const val EVENT_REWIND = "Rewind"
        const val EVENT_FAST_FORWARD = "FastForward"
        const val EVENT_SEEK = "AdjustSeekPosition"
    }
}
