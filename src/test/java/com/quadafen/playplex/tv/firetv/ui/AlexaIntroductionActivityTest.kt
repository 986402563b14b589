package com.quadafen.playplex.tv.firetv.ui

import android.content.Intent
import android.preference.PreferenceManager

import com.quadafen.playplex.start.AppStart
import com.quadafen.playplex.start.DeviceUiMode
import com.quadafen.playplex.tv.ui.GuidedSteps

import contentserver.ContentServer

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceUiMode::class], qualifiers = "w960dp-h540dp-land-television")
class AlexaIntroductionActivityTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = ContentServer.start(ContentServer.DEFAULT_PORT)
        @AfterClass @JvmStatic fun stopServer() = ContentServer.stop()
    }

    @Test
    fun theIntroductionIsRememberedAndLeadsToTheExamples() {
        val main = AppStart.launch()
        // as the Fire TV navigator opens it from the settings
        main.startActivity(Intent(main, AlexaIntroductionActivity::class.java).putExtra("fromSettings", true))
        val introduction = GuidedSteps.next() as AlexaIntroductionActivity
        assertEquals("Voice commands", GuidedSteps.texts(introduction).first())
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("alexa_introduction_seen", false))

        GuidedSteps.click(introduction, "See examples")

        val tutorial = GuidedSteps.next() as AlexaTutorialActivity
        assertEquals(listOf("Playing shows", "Play the series", "Starts where you left off, or at the first episode"),
            GuidedSteps.texts(tutorial).take(3))
    }
}
