/*
 * Checks the Fire TV sign-in error screen. It opens the sign-in from the main screen, then starts
 * the error screen from it for a result, with a message and the GENERIC_ERROR code. The first two
 * texts must be the title and the message joined with the code's name. Clicking Close must finish
 * the error screen with RESULT_CODE_CLOSE_PARENT_ACTIVITY. Fed back to the sign-in, that result
 * must finish the sign-in too.
 */
package com.quadafen.playplex.tv.firetv.tve.error

import com.quadafen.android.tveauthcomponent.error.TVEException
import com.quadafen.playplex.start.AppStart
import com.quadafen.playplex.start.DeviceUiMode
import com.quadafen.playplex.tv.firetv.tve.FireTveActivity
import com.quadafen.playplex.tv.firetv.tve.createFireTve
import com.quadafen.playplex.tv.ui.tve.TveStepViewModel
import com.quadafen.playplex.utils.intent.IntentFactory

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceUiMode::class], qualifiers = "w960dp-h540dp-land-television")
class FireTveErrorActivityTest {

    companion object {
        @ClassRule @JvmField val server: TestRule = AppStart.contentServer()
    }

    @Test
    fun theErrorTellsWhySignInFailedAndCloseLeavesTheSignIn() {
        val main = AppStart.launch()
        main.startActivityForResult(IntentFactory().createFireTve(main), 100)
        val signIn = AppStart.showNext() as FireTveActivity
        // as the Fire TV sign-in's navigator reports an error of the sign-in component
        signIn.startActivityForResult(IntentFactory().createFireTveError(signIn, "Provider not reachable",
            TVEException.Code.GENERIC_ERROR), 21218)
        val error = AppStart.showNext() as FireTveErrorActivity
        // The second text is the message, a newline and the code's name: "Provider not reachable"
        // + "\n" + "GENERIC_ERROR".
        assertEquals(listOf("Sign-in failed", "Provider not reachable\nGENERIC_ERROR"), AppStart.texts(error).take(2))

        AppStart.clickAction(error, "Close")

        assertTrue(error.isFinishing)
        val result = shadowOf(error).resultCode
        assertEquals(TveStepViewModel.RESULT_CODE_CLOSE_PARENT_ACTIVITY, result)
        // Robolectric does not route results between activities, so the result is given to the
        // sign-in under the intent it started for a result.
        shadowOf(signIn).receiveResult(shadowOf(signIn).nextStartedActivityForResult.intent, result, null)
        assertTrue(signIn.isFinishing)
    }
}
