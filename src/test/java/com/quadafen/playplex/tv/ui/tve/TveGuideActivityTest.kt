package com.quadafen.playplex.tv.ui.tve

import com.quadafen.android.tveauthcomponent.component.TVEAuthFlowFragment
import com.quadafen.playplex.start.AppStart
import com.quadafen.playplex.start.DeviceUiMode
import com.quadafen.playplex.tv.TvMainActivity
import com.quadafen.playplex.tve.interfaces.SignedOut

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceUiMode::class], qualifiers = "w960dp-h540dp-land-television")
class TveGuideActivityTest {

    companion object {
        @ClassRule @JvmField val server: TestRule = AppStart.contentServer()
    }

    @Test
    fun signInGuidesToTheServersActivationCodeAndStaysSignedOut() {
        val main = AppStart.launch() as TvMainActivity
        main.tvNavigator.showTveFlow()
        val guide = AppStart.showNext() as TveGuideActivity
        assertEquals("Sign in with your TV provider", AppStart.texts(guide).first())

        AppStart.clickAction(guide, "Sign in")

        val form = guide.supportFragmentManager.fragments.filterIsInstance<TVEAuthFlowFragment>().single()
        val code = form.view!!.findViewById<android.widget.TextView>(com.quadafen.playplex.R.id.tve_activation_code).text
        assertTrue("code $code", Regex("[0-9A-F]{6}").matches(code))
        assertTrue(AppStart.texts(guide).contains("Activate your device"))
        val step = guide.supportFragmentManager.fragments.filterIsInstance<ActivationStepFragment>().single()
        assertTrue(step.providerStatus.state.blockingFirst() is SignedOut)
        assertTrue(!guide.isFinishing)
    }
}
