/*
 * Checks that ADM push messages become voice-command events on an event subject. Each test
 * instance gets a fresh subject and a recorder of all its events, and init builds the bridge over
 * that subject before any message arrives. receive builds the message-handler service, hands it an
 * Intent carrying string extras, and then drains the main looper so that work posted there runs
 * before the assertions. One test covers a seek and a search-and-play, the other an unknown
 * command and a seek without a delta.
 */
package com.quadafen.playplex.tv.firetv.alexa

import android.content.Intent
import android.os.Looper

import com.quadafen.playplex.start.AppStart
import com.quadafen.playplex.start.DeviceUiMode
import com.quadafen.playplex.tv.firetv.alexa.adm.AdmMessageHandler
import com.quadafen.playplex.tv.firetv.alexa.eventbus.AlexaEventSubject
import com.quadafen.playplex.tv.firetv.alexa.eventbus.seekEvents

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceUiMode::class], qualifiers = "w960dp-h540dp-land-television")
class AdmAlexaEventsTest {

    companion object {
        @ClassRule @JvmField val server: TestRule = AppStart.contentServer()
    }

    private val subject = AlexaEventSubject()
    /**
     * Subscribes before the bridge exists, so no event can be emitted before recording starts.
     */
    private val events = subject.allEvents.test()

    init {
        // Built only for its effect; the reference is not kept.
        AlexaEventBridge(RuntimeEnvironment.getApplication(), subject)
    }

    private fun receive(vararg extras: Pair<String, String>) {
        val message = Intent().apply { extras.forEach { (key, value) -> putExtra(key, value) } }
        // A new service instance handles each message.
        Robolectric.buildService(AdmMessageHandler::class.java).create().get().onMessage(message)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anAdmMessageReachesTheBusAsItsVoiceCommand() {
        val seeks = subject.seekEvents().test()

        receive(
            AlexaEventReceiver.KEY_EVENT_NAME to AlexaEventReceiver.EVENT_SEEK,
            AlexaEventReceiver.KEY_SEEK_DELTA_POSITION_MS to "-5000")
        receive(
            AlexaEventReceiver.KEY_EVENT_NAME to AlexaEventReceiver.EVENT_SEARCH_AND_PLAY,
            AlexaEventReceiver.KEY_SERIES_SHORT_ID to "abc",
            AlexaEventReceiver.KEY_SEASON_NUMBER to "2")

        // The delta arrives as the string "-5000" and must come out as the Long -5000; single()
        // also fails unless exactly one seek was seen.
        assertEquals(-5000L, seeks.values().single().seekDeltaMs)
        // Index 1 because the seek message, sent first, produced event 0.
        val play = events.values()[1] as AlexaSearchAndPlayEvent
        assertEquals("abc", play.message.seriesShortId)
        assertEquals(2, play.message.seasonNumber)
        // No episode extra was sent, so episodeNumber stays null.
        assertEquals(null, play.message.episodeNumber)
    }

    @Test
    fun unknownCommandsAndSeeksWithoutADeltaAreDropped() {
        receive(AlexaEventReceiver.KEY_EVENT_NAME to "Dance")
        receive(AlexaEventReceiver.KEY_EVENT_NAME to AlexaEventReceiver.EVENT_SEEK)

        // Neither message may reach the bus, not even as a partial event.
        assertTrue(events.values().isEmpty())
    }
}
