/*
 * Opens the Alexa introduction from the main screen with the fromSettings extra. The first text
 * must be the heading, and the "alexa_introduction_seen" preference must already be true right
 * after the screen appears. Clicking "See examples" must open the tutorial, whose first three
 * texts are checked in order.
 */
package com.quadafen.playplex.tv.firetv.ui

import android.content.Intent
import android.preference.PreferenceManager

import com.quadafen.playplex.start.AppStart
import com.quadafen.playplex.start.DeviceUiMode

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceUiMode::class], qualifiers = "w960dp-h540dp-land-television")
class AlexaIntroductionActivityTest {

    companion object {
        @ClassRule @JvmField val server: TestRule = AppStart.contentServer()
    }

    @Test
    fun theIntroductionIsRememberedAndLeadsToTheExamples() {
        val main = AppStart.launch()
        // as the Fire TV navigator opens it from the settings
        main.startActivity(Intent(main, AlexaIntroductionActivity::class.java).putExtra("fromSettings", true))
        val introduction = AppStart.showNext() as AlexaIntroductionActivity
        assertEquals("Voice commands", AppStart.texts(introduction).first())
        // The default false makes this fail unless showing the screen stored the flag.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("alexa_introduction_seen", false))

        AppStart.clickAction(introduction, "See examples")

        val tutorial = AppStart.showNext() as AlexaTutorialActivity
        // take(3) compares only the leading texts in order, so later tutorial entries do not
        // matter.
        assertEquals(listOf("Playing shows", "Play the series", "Starts where you left off, or at the first episode"),
            AppStart.texts(tutorial).take(3))
    }
}
