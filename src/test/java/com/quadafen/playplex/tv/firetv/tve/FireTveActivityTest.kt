/*
 * Checks the Fire TV sign-in screen as opened for a result from the main screen. The auth
 * fragment, found by its tag, must sit in tve_container and show a six-character activation code
 * of digits and capital letters A to F, along with the activation hint, and the screen must stay
 * open. Polling is measured with the server's "clientless:authn" counter. For two rounds, five
 * seconds of main-looper time must lead to a new request. The code shown must not change across
 * those polls.
 */
package com.quadafen.playplex.tv.firetv.tve

import android.os.Looper
import android.widget.TextView

import com.quadafen.android.tveauthcomponent.component.TVEAuthFlowFragment
import com.quadafen.playplex.R
import com.quadafen.playplex.start.AppStart
import com.quadafen.playplex.start.DeviceUiMode
import com.quadafen.playplex.tv.TvMainActivity
import com.quadafen.playplex.utils.intent.IntentFactory

import contentserver.ContentServer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceUiMode::class], qualifiers = "w960dp-h540dp-land-television")
class FireTveActivityTest {

    companion object {
        @ClassRule @JvmField val server: TestRule = AppStart.contentServer()
    }

    @Test
    fun theFireTvSignInShowsTheServersActivationCodeInItsContainerAndKeepsAskingWhetherItWasEntered() {
        val main = AppStart.launch() as TvMainActivity
        // as the Fire TV navigator starts it
        main.startActivityForResult(IntentFactory().createFireTve(main), 100)
        val signIn = AppStart.showNext() as FireTveActivity

        val form = signIn.supportFragmentManager.findFragmentByTag("com.quadafen.android.TVE_AUTH_FRAGMENT") as TVEAuthFlowFragment
        assertEquals(R.id.tve_container, form.id)
        val code = form.view!!.findViewById<TextView>(R.id.tve_activation_code).text
        // The code goes into the failure message so a mismatch shows it; "3FA09C" passes, while
        // lowercase letters or five characters fail.
        assertTrue("code $code", Regex("[0-9A-F]{6}").matches(code))
        assertTrue(AppStart.texts(signIn).contains(signIn.getString(R.string.tve_activation_hint)))
        assertFalse(signIn.isFinishing)

        // The server never signs anyone in: each few seconds the sign-in asks again and gets "not yet".
        val asked = { ContentServer.collected()["clientless:authn"] ?: 0 }
        for (round in 1..2) {
            val before = asked()
            // Moves the main looper's clock forward five seconds so the delayed poll is due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            // Up to 100 idle passes, stopping once the counter moves, since the request may not be
            // counted on the first pass.
            for (i in 0 until 100) if (asked() == before) AppStart.idle()
            assertTrue("asked again in round $round", asked() > before)
        }
        // After two polls the same code is still shown, so polling reuses the first code rather
        // than fetching a new one.
        assertEquals(code, form.view!!.findViewById<TextView>(R.id.tve_activation_code).text)
    }
}
