/*
 * Sends the capability-request broadcast to the app's own package and checks the single
 * capabilities broadcast sent in reply. The reply must report the signed-out state
 * "NOT_AUTHORIZED", the deep-link activity's canonical class name and the app's package name.
 */
package com.quadafen.playplex.tv.firetv.catalog

import android.content.Intent

import com.quadafen.playplex.splash.deeplinks.DeeplinkActivity
import com.quadafen.playplex.start.AppStart
import com.quadafen.playplex.start.DeviceUiMode

import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceUiMode::class], qualifiers = "w960dp-h540dp-land-television")
class CapabilityRequestReceiverTest {

    companion object {
        @ClassRule @JvmField val server: TestRule = AppStart.contentServer()
    }

    @Test
    fun aCapabilityRequestIsAnsweredWithTheSignedOutStateAndTheDeepLinkActivity() {
        val app = RuntimeEnvironment.getApplication()
        // Forgets broadcasts recorded earlier, so only a reply to this request can match below.
        shadowOf(app).clearBroadcastIntents()

        // setPackage confines delivery to receivers in this app.
        app.sendBroadcast(Intent("com.quadafen.playplex.tv.firetv.catalog.CAPABILITY_REQUEST").setPackage(app.packageName))
        // The receiver runs on the main looper, so idling it is what produces the reply.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // single fails if the reply is missing or was sent more than once.
        val answer = shadowOf(app).broadcastIntents.single { it.action == CapabilitiesSender.ACTION_CAPABILITIES }
        assertEquals("NOT_AUTHORIZED", answer.getStringExtra(CapabilitiesSender.EXTRA_USER_STATE))
        assertEquals(DeeplinkActivity::class.java.canonicalName, answer.getStringExtra(CapabilitiesSender.EXTRA_DEEPLINK_ACTIVITY))
        assertEquals(app.packageName, answer.getStringExtra(CapabilitiesSender.EXTRA_PACKAGE))
    }
}
