/*
 * Drives the TV sign-in guide in Robolectric against a content server that starts once for the
 * whole class. Each test launches the TV main screen, asks its navigator for the sign-in flow,
 * takes the guide activity that opens next, then clicks actions by their label. One test checks
 * that the server's activation code shows on screen and in a drawn bitmap while the provider
 * status stays signed out. The other stops the server during a sign-in, expects the default alert
 * toast, restarts the server and gets a fresh code.
 */
package com.quadafen.playplex.tv.ui.tve

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView

import com.quadafen.android.tveauthcomponent.component.TVEAuthFlowFragment
import com.quadafen.playplex.R
import com.quadafen.playplex.start.AppStart
import com.quadafen.playplex.start.DeviceUiMode
import com.quadafen.playplex.tv.TvMainActivity
import com.quadafen.playplex.tve.interfaces.SignedOut

import contentserver.ContentServer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

import java.io.File

/**
 * Native graphics mode makes Canvas drawing produce real pixels, so two bitmaps of the screen can
 * differ. The qualifiers give a 960 by 540 dp landscape television configuration.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [DeviceUiMode::class], qualifiers = "w960dp-h540dp-land-television")
class TveGuideActivityTest {

    companion object {
        /**
         * One server serves every test in the class, and the second test stops and restarts it, so
         * the tests after that one depend on its finally block.
         */
        @ClassRule @JvmField val server: TestRule = AppStart.contentServer()
    }

    @Test
    fun signInGuidesToTheServersActivationCodeAndStaysSignedOut() {
        val guide = openGuide()
        AppStart.clickAction(guide, "Sign in")
        // The lambda queries the fragment manager again on each call, because the auth fragment is
        // added some time after the click.
        val forms = { guide.supportFragmentManager.fragments.filterIsInstance<TVEAuthFlowFragment>() }
        // Idles only while no form exists, for at most 100 passes; single() then fails if there is
        // still no form or if there is more than one.
        for (i in 0 until 100) if (forms().isEmpty()) AppStart.idle()

        val form = forms().single()
        val code = form.view!!.findViewById<TextView>(R.id.tve_activation_code)
        // The text must be exactly six uppercase hex characters, for example "7B21E0"; lowercase
        // letters or a seventh character fail the match.
        assertTrue("code ${code.text}", Regex("[0-9A-F]{6}").matches(code.text))
        assertTrue(AppStart.texts(guide).contains("Activate your device"))
        // The code is drawn over the step: hiding it changes what the screen shows.
        val shown = draw(guide, "tv-tve-activation")
        // Both bitmaps are also written as PNG files, so a failure leaves the two screens to
        // compare by eye.
        code.visibility = View.INVISIBLE
        assertFalse("the code is drawn", shown.sameAs(draw(guide, "tv-tve-activation-without-code")))
        // The code is made visible again so the checks below see the screen as the app left it.
        code.visibility = View.VISIBLE
        val step = guide.supportFragmentManager.fragments.filterIsInstance<ActivationStepFragment>().single()
        // blockingFirst takes the first state the status stream gives; showing an activation code
        // alone must not sign anyone in.
        assertTrue(step.providerStatus.state.blockingFirst() is SignedOut)
        assertTrue(!guide.isFinishing)
    }

    @Test
    fun aSignInTheServerDoesNotAnswerEndsInAMessageAndANewCodeCanBeAskedFor() {
        val guide = openGuide()
        // The server is stopped before the click so the code request fails; finally restarts it on
        // the default port even if the click throws.
        ContentServer.stop()
        try {
            AppStart.clickAction(guide, "Sign in")
            // Idles until a toast appears, at most 100 passes; if none appears, the assertion
            // below fails on null text.
            for (i in 0 until 100) if (ShadowToast.getLatestToast() == null) AppStart.idle()
        } finally {
            ContentServer.start(ContentServer.DEFAULT_PORT)
        }
        assertEquals(guide.getString(R.string.tve_alert_default_message), ShadowToast.getTextOfLatestToast())
        assertTrue(AppStart.texts(guide).contains("Activate your device"))

        // With the server back, asking for a new code gets one: the failed attempt does not hold it up.
        AppStart.clickAction(guide, "Get a new code")
        val forms = { guide.supportFragmentManager.fragments.filterIsInstance<TVEAuthFlowFragment>() }
        for (i in 0 until 100) if (forms().isEmpty()) AppStart.idle()
        val code = forms().single().view!!.findViewById<TextView>(R.id.tve_activation_code).text
        assertTrue("code $code", Regex("[0-9A-F]{6}").matches(code))
    }

    /**
     * Every guide check starts here; the heading assertion fails early if some other screen
     * opened.
     */
    private fun openGuide(): TveGuideActivity {
        val main = AppStart.launch() as TvMainActivity
        main.tvNavigator.showTveFlow()
        val guide = AppStart.showNext() as TveGuideActivity
        assertEquals("Sign in with your TV provider", AppStart.texts(guide).first())
        return guide
    }

    private fun draw(activity: Activity, name: String): Bitmap {
        val root = activity.window.decorView
        // The bitmap takes the decor view's laid-out size; a zero width or height makes
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // mkdirs creates target/screenshots relative to the working directory; PNG is lossless, so
        // the quality of 100 has no effect.
        File("target/screenshots/$name.png").apply { parentFile.mkdirs() }.outputStream()
            .use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return bitmap
    }
}
