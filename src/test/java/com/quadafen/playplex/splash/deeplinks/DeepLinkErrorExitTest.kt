/*
 * Hosts the deep-link error fragment in a bare FragmentActivity and checks two things: the only
 * visible text under the message view is the message passed to createInstance, and clicking the
 * exit button finishes the hosting activity.
 */
package com.quadafen.playplex.splash.deeplinks

import android.support.v4.app.FragmentActivity
import android.view.View
import com.quadafen.playplex.R
import com.quadafen.playplex.start.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkErrorExitTest {

    @Test
    fun theErrorScreenShowsItsMessageAndItsExitButtonClosesIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its views can be found straight after
        // without idling the main looper.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, DeepLinkErrorFragment.createInstance("This series is not available")).commitNow()

        assertEquals(listOf("This series is not available"),
            AppStart.visibleTexts(activity.findViewById(R.id.series_is_not_available_text)))
        activity.findViewById<View>(R.id.mgid_series_exit_button).performClick()

        assertTrue(activity.isFinishing)
    }
}
