package com.quadafen.playplex.tv.ui.tve

import com.quadafen.android.tveauthcomponent.component.TVEAuthFlowFragment
import com.quadafen.playplex.start.AppStart
import com.quadafen.playplex.start.DeviceUiMode
import com.quadafen.playplex.tv.TvMainActivity
import com.quadafen.playplex.tv.ui.GuidedSteps
import com.quadafen.playplex.tve.interfaces.SignedOut

import contentserver.ContentServer

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceUiMode::class], qualifiers = "w960dp-h540dp-land-television")
class TveGuideActivityTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = ContentServer.start(ContentServer.DEFAULT_PORT)
        @AfterClass @JvmStatic fun stopServer() = ContentServer.stop()
    }

    @Test
    fun signInGuidesToTheServersActivationCodeAndStaysSignedOut() {
        val main = AppStart.launch() as TvMainActivity
        main.tvNavigator.showTveFlow()
        val guide = GuidedSteps.next() as TveGuideActivity
        assertEquals("Sign in with your TV provider", GuidedSteps.texts(guide).first())

        GuidedSteps.click(guide, "Sign in")

        val form = guide.supportFragmentManager.fragments.filterIsInstance<TVEAuthFlowFragment>().single()
        val code = form.view!!.findViewById<android.widget.TextView>(com.quadafen.playplex.R.id.tve_activation_code).text
        assertTrue("code $code", Regex("[0-9A-F]{6}").matches(code))
        assertTrue(GuidedSteps.texts(guide).contains("Activate your device"))
        val step = guide.supportFragmentManager.fragments.filterIsInstance<ActivationStepFragment>().single()
        assertTrue(step.providerStatus.state.blockingFirst() is SignedOut)
        assertTrue(!guide.isFinishing)
    }
}
