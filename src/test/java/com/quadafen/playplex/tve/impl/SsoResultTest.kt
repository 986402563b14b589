/*
 * Puts a failed SSO result into an Intent and sends that Intent through a Parcel, as happens
 * between screens. It reads the result back, then removes it and expects the empty result.
 */
package com.quadafen.playplex.tve.impl

import android.app.Application
import android.content.Intent
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An SSO sign-in result travels in an Intent to the screen that shows its message, and is read
 * there once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SsoResultTest {

    @Test
    fun failureTravelsInAnIntentAndIsReadOnce() {
        val sent = Intent()
        SsoResult.SsoLoginFailed("Provider said no").attachTo(sent)

        val parcel = Parcel.obtain()
        // Writing to a Parcel flattens the extras, so the result must survive being marshalled and
        // rebuilt, not just kept in memory.
        sent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val received = Intent.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        // Without SsoResult's class loader, the unparcelled extras could not rebuild its classes
        // when they are read.
        received.setExtrasClassLoader(SsoResult::class.java.classLoader)

        assertEquals(SsoResult.SsoLoginFailed("Provider said no"), SsoResult.readFrom(received))
        SsoResult.removeFrom(received)
        // After removal, readFrom gives SsoNone rather than null.
        assertTrue(SsoResult.readFrom(received) is SsoResult.SsoNone)
    }
}
