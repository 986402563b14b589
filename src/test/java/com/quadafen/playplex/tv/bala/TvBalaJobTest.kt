/*
 * Checks the terms-update flow on a television-configured device against a content server shared
 * by the whole class. The test stores an early timestamp for the last seen legal texts, launches
 * the app and expects the options screen. It follows that screen's "Review updates" action into
 * the updates screen, checks the served privacy text and accepts. Accepting must finish the
 * updates screen with RESULT_OK and turn the notifier flag off. The test then hands that result
 * back to the options screen itself, which must finish as well.
 */
package com.quadafen.playplex.tv.bala

import android.app.Activity
import android.preference.PreferenceManager

import com.quadafen.playplex.start.AppStart
import com.quadafen.playplex.start.DeviceUiMode
import com.quadafen.playplex.tv.bala.options.TvBalaOptionsActivity
import com.quadafen.playplex.tv.bala.updates.TvBalaUpdatesActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
class TvBalaJobTest {

    companion object {
        /**
         * A class rule, so one server runs for every test in the class instead of one per test.
         */
        @ClassRule @JvmField val server: TestRule = AppStart.contentServer()
    }

    @Test
    fun updatedTermsAreOfferedShownFromTheServerAndAccepted() {
        // A user who last saw the legal texts of an earlier date.
        val preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        // commit() writes synchronously, so the stored timestamp is in place before the launch
        // reads it.
        preferences.edit().putLong("bala_latest_update", 1L).commit()

        val options = AppStart.launch() as TvBalaOptionsActivity
        assertTrue(AppStart.texts(options).contains("Review updates"))
        AppStart.clickAction(options, "Review updates")
        val updates = AppStart.showNext() as TvBalaUpdatesActivity
        assertTrue(AppStart.texts(updates).containsAll(listOf("Privacy Policy",
            "This app keeps your viewing position and settings on this device. It sends usage reports only with your consent.")))

        AppStart.clickAction(updates, "Accept")

        assertTrue(updates.isFinishing)
        // The default here is true, so the check fails unless accepting actually stored false.
        assertFalse(preferences.getBoolean("show_bala_notifier", true))
        val result = shadowOf(updates).resultCode
        assertEquals(Activity.RESULT_OK, result)
        // Robolectric does not route activity results by itself, so the result goes back under the
        // intent that the options screen started for a result.
        shadowOf(options).receiveResult(shadowOf(options).nextStartedActivityForResult.intent, result, null)
        assertTrue(options.isFinishing)
    }
}
