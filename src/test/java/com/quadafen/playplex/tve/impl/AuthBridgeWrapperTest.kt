/*
 * Builds a TVE component singleton whose delegate ignores every callback, and wraps it in the
 * bridge with a provider access that gives null. It then checks that the media-token future
 * settles as soon as the main looper drains. Reading that future must throw, with a TVEException
 * carrying the initialization-error code as its cause.
 */
package com.quadafen.playplex.tve.impl

import android.app.Application
import android.os.Looper
import android.support.v4.app.Fragment
import com.quadafen.android.tveauthcomponent.component.TVEComponent
import com.quadafen.android.tveauthcomponent.delegate.TVEDelegate
import com.quadafen.android.tveauthcomponent.error.TVEException
import com.quadafen.android.tveauthcomponent.error.TVEMessage
import com.quadafen.android.tveauthcomponent.model.TVESubscriber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The player's media-token request goes through the bridge to the TVE component; when the
 * component cannot give a token, the request fails instead of waiting for its timeout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthBridgeWrapperTest {

    @Test
    fun tokenRequestFailsWhenTheComponentHasNoToken() {
        val component = TVEComponent.createSingleton(RuntimeEnvironment.getApplication(), NoDelegate())
        val bridge = AuthBridgeWrapper(providerAccess = { null }, tveComponent = component).authBridge
        // The bridge is made active before the request is made.
        bridge.setActive(true)

        val authInfo = bridge.fetchAuthInfo(true)
        // Runs the work posted to the main looper, so the future settles within the test rather
        // than after any timeout.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(authInfo.isDone)
        try {
            authInfo.get()
            fail("a media token without a signed-in provider")
        } catch (e: RuntimeException) {
            // If the cause is not a TVEException, the cast throws ClassCastException, which also
            // fails the test.
            assertEquals(TVEException.Code.INITIALIZATION_ERROR, (e.cause as TVEException).code)
        }
    }

    /**
     * Every delegate callback is empty, so nothing the component reports reaches the test except
     * through the future.
     */
    private class NoDelegate : TVEDelegate {
        override fun initializationCompleted(subscriber: TVESubscriber) {}
        override fun errorHappened(exception: TVEException) {}
        override fun loginFormPrepared(fragment: Fragment) {}
        override fun onDisplayMessage(message: TVEMessage) {}
        override fun learnMoreButtonClicked() {}
        override fun watchNowButtonClicked() {}
        override fun freePreviewHasJustExpired() {}
        override fun onUserIdChange(userId: String?) {}
    }
}
