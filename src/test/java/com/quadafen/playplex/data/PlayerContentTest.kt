/*
 * Runs the player library's content chain end to end against the local content server for episode
 * harbor-101. It fetches the player configuration and takes its media RSS location, where it
 * fetches and parses the episode document into one clip and a content item. The mediagen location
 * from the same configuration then yields the clip's rendition. Each step's output is the next
 * step's input, and all of them share one HttpService and one set of player resources. The checks
 * at the end are the rendition's duration and that its source serves an HLS playlist.
 */
package com.quadafen.playplex.data

import android.app.Application
import com.quadafen.android.auth.AuthBridge
import com.quadafen.android.auth.AuthProvider
import com.quadafen.android.player.AndroidPlayerResources
import com.quadafen.android.player.content.MediaRssService
import com.quadafen.android.player.content.MediagenService
import com.quadafen.android.player.content.MediagenXmlParser
import com.quadafen.android.player.content.PlayerConfigServiceImpl
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.VMNContentItemImpl
import com.quadafen.android.util.SystemServicesImpl
import com.quadafen.concurrent.SignallingExecutors
import com.quadafen.net.HttpService
import com.quadafen.net.UrlConnectionRequestHandler
import com.quadafen.playplex.start.AppStart
import com.quadafen.util.Properties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** The player's content requests, built from its settings, against the local content server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerContentTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun playerContentFromConfigThroughMediaRssToMediagen() {
        val http = HttpService(UrlConnectionRequestHandler())
        // The ad id comes from a lambda that always returns the same fixed string.
        val resources = AndroidPlayerResources(app.resources, { "ad-id" }, app.packageName)
        val episode = MGID.make("mgid:arc:episode:playplex.localhost:harbor-101")
        // The executor runs each task inline on the calling thread, so get() already has the
        // configuration when it returns.
        val config = PlayerConfigServiceImpl.buildConfigurationFromPMT(
            PlayerConfigServiceImpl(http, resources, SignallingExecutors.signallingExecutor { it.run() })
                .getPlayerConfig(episode, "PlayPlex", Properties()).get())

        val mrss = MediaRssService(http, resources)
        val document = mrss.fetchDocument(mrss.getMediaRssUri(config.mediaRSSLocation, episode), AuthBridge.NO_BRIDGE, false)
        // single() fails unless the document yields exactly one clip; the callback ignores what it
        // is given.
        val clip = mrss.buildClipsForDocument(document, true) { _, _ -> }.single()
        val item = mrss.fillItemFromDocument(VMNContentItemImpl.Builder(episode, "PlayPlex"), document)

        val mediagen = MediagenService({ MediagenXmlParser() }, http, SystemServicesImpl(app), resources)
        // populateClipBuilder fills the clip builder from the mediagen answer; build() gives the
        // clip whose rendition is checked.
        val rendition = mediagen.populateClipBuilder(mediagen.fetchMediagenXml(
            mediagen.getMediagenUrl(config.mediagenLocation, episode, AuthProvider.NO_NAME, "", null, null),
            AuthBridge.NO_BRIDGE, false), clip, item) { _, _ -> }.build().rendition
        // 1320 s is the same 22-minute length that 1320000 ms gives elsewhere for this episode.
        assertEquals(1320L, rendition.getDuration(TimeUnit.SECONDS).get())
        // "#EXTM3U" is the first line of an HLS playlist, so the rendition source must actually
        // serve one.
        assertTrue(http.get(rendition.source).asString().startsWith("#EXTM3U"))
    }

    companion object {
        @ClassRule @JvmField val server: TestRule = AppStart.contentServer()
    }
}
