/*
 * Checks the View extensions that keep a value on a view under a tag key. trackInstance reports
 * detach and attach as the tracked instance changes, and onTrackedValue replays the stored value
 * when it is handed null. Each test has one fresh view and event list.
 */
package com.quadafen.playplex.databinding

import android.app.Application
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InstanceTrackingUtilsTest {

    private val view = View(RuntimeEnvironment.getApplication())
    private val events = mutableListOf<String>()

    private fun track(instance: String?) = view.trackInstance(instance, KEY,
            onDetached = { _, old -> events += "detach $old" },
            onAttached = { _, new -> events += "attach $new" })

    @Test
    fun aNewInstanceDetachesTheOneTrackedBefore() {
        // Trace: "a" attaches; the repeated "a" is ignored; "b" detaches "a" and attaches "b";
        // null detaches "b" and attaches nothing.
        track("a")
        track("a")
        track("b")
        track(null)

        assertEquals(listOf("attach a", "detach a", "attach b", "detach b"), events)
    }

    @Test
    fun aNullUpdateReplaysTheStoredValue() {
        view.onTrackedValue("x", KEY) { events += it }
        // The null update keeps "x" stored and calls the block with "x" a second time.
        view.onTrackedValue<String>(null, KEY) { events += it }

        assertEquals(listOf("x", "x"), events)
        assertEquals("x", view.getTrackedValue<String>(KEY))
    }

    private companion object {
        /**
         * The tag key used for every call.
         */
        const val KEY = 0x7f0f0003
    }
}
