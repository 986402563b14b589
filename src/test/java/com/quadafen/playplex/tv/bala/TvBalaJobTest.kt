package com.quadafen.playplex.tv.bala

import android.app.Activity
import android.preference.PreferenceManager

import com.quadafen.playplex.start.AppStart
import com.quadafen.playplex.start.DeviceUiMode
import com.quadafen.playplex.tv.bala.options.TvBalaOptionsActivity
import com.quadafen.playplex.tv.bala.updates.TvBalaUpdatesActivity
import com.quadafen.playplex.tv.ui.GuidedSteps

import contentserver.ContentServer

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceUiMode::class], qualifiers = "w960dp-h540dp-land-television")
class TvBalaJobTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = ContentServer.start(ContentServer.DEFAULT_PORT)
        @AfterClass @JvmStatic fun stopServer() = ContentServer.stop()
    }

    @Test
    fun updatedTermsAreOfferedShownFromTheServerAndAccepted() {
        // A user who last saw the legal texts of an earlier date.
        val preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        preferences.edit().putLong("bala_latest_update", 1L).commit()

        val options = AppStart.launch() as TvBalaOptionsActivity
        assertTrue(GuidedSteps.texts(options).contains("Review updates"))
        GuidedSteps.click(options, "Review updates")
        val updates = GuidedSteps.next() as TvBalaUpdatesActivity
        assertTrue(GuidedSteps.texts(updates).containsAll(listOf("Privacy Policy",
            "This app keeps your viewing position and settings on this device. It sends usage reports only with your consent.")))

        GuidedSteps.click(updates, "Accept")

        assertTrue(updates.isFinishing)
        assertFalse(preferences.getBoolean("show_bala_notifier", true))
        val result = shadowOf(updates).resultCode
        assertEquals(Activity.RESULT_OK, result)
        shadowOf(options).receiveResult(shadowOf(options).nextStartedActivityForResult.intent, result, null)
        assertTrue(options.isFinishing)
    }
}
