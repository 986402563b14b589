/*
 * The parser is built with the phone's screen factory over the app graph's repository and with the
 * MGID formatter from the graph. open() parses a link, asks for its trackable intent and waits on
 * it through AppGraph.await, and the single emitted value must come with no error. assertOpens
 * compares that value's report details and target activity class, tagging any failure with the
 * link.
 */
package com.quadafen.playplex.main.deeplinks

import com.quadafen.playplex.AppGraph
import com.quadafen.playplex.details.SeriesDetailsActivity
import com.quadafen.playplex.main.MainActivity
import com.quadafen.playplex.settings.SettingsActivity
import com.quadafen.playplex.start.AppStart
import com.quadafen.playplex.utils.intent.IntentFactory
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Links parsed by the app's parser and opened through the phone's screens and the content server. */
@RunWith(RobolectricTestRunner::class)
class DeeplinkParserTest {

    private lateinit var parser: DeeplinkParser

    @Before
    fun setUp() {
        parser = DeeplinkParser(PhoneDeepLinkScreenFactory(IntentFactory(), AppGraph.repository()),
            AppGraph.get("provideMGIDFormatterProvider"))
    }

    private fun open(link: String): TrackableIntent = AppGraph.await(
        parser.parse(link).createTrackableIntent(RuntimeEnvironment.getApplication()).test()
    ).assertNoErrors().values().single()

    private fun assertOpens(link: String, activity: Class<*>, details: DeeplinkDetails) {
        val opened = open(link)
        assertEquals(link, details, opened.reportDetails)
        assertEquals(link, activity.name, opened.intent.component!!.className)
    }

    @Test
    fun showVideoAndSettingsLinksOpenTheirScreens() {
        assertOpens("playplex://series/harbor", SeriesDetailsActivity::class.java,
            DeeplinkDetails(DeeplinkTarget.SHOW, "Harbor Lights"))
        // Path segments match regardless of case, so Series, EPISODE and, below, SETTINGS open the
        // same screens as lower-case links.
        assertOpens("playplex://Series/night-shift/EPISODE/night-102", SeriesDetailsActivity::class.java,
            DeeplinkDetails(DeeplinkTarget.VIDEO, "Wrong Name"))
        // An episode link on its own also opens the series screen.
        assertOpens("playplex://episode/harbor-102", SeriesDetailsActivity::class.java,
            DeeplinkDetails(DeeplinkTarget.VIDEO, "Fog"))
        assertOpens("playplex://section/settings", SettingsActivity::class.java, DeeplinkDetails(DeeplinkTarget.SETTINGS))
        assertOpens("playplex://SETTINGS", SettingsActivity::class.java, DeeplinkDetails(DeeplinkTarget.SETTINGS))
    }

    @Test
    fun homeAndLinksTheAppDoesNotKnowOpenHome() {
        // An unknown section and a string that is not a link both fall back to home instead of
        // failing.
        listOf("playplex://home", "playplex://section/news", "not a link ^").forEach {
            assertOpens(it, MainActivity::class.java, DeeplinkDetails(DeeplinkTarget.HOME))
        }
    }

    companion object {
        @ClassRule @JvmField val server: TestRule = AppStart.contentServer()
    }
}
