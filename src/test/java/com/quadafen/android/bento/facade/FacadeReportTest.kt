/*
 * Drives a bare Facade subclass through reports, a content item that ends early and an activity
 * lifecycle, and records what its EventReceiver observer is told. Each test makes its own facade,
 * registers one observer and, through reflection, flags the facade's private notifier ready to
 * dispatch before acting. Two tests also place the facade in the private static instance field and
 * clear it in a finally block so no later test sees it.
 */
package com.quadafen.android.bento.facade

import android.app.Activity
import android.app.Application
import com.quadafen.android.bento.event.EventReceiver
import com.quadafen.android.bento.event.Notifier
import com.quadafen.android.bento.lifecycle.ActivityLifeCycle
import com.quadafen.android.bento.report.CoreReport
import com.quadafen.android.bento.vmnplayerapi.PlayerStateController
import com.quadafen.android.bento.vo.AppConfig
import com.quadafen.android.bento.vo.PlayerVO
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.VMNClipImpl
import com.quadafen.android.player.model.VMNContentItemImpl
import com.quadafen.android.player.model.VMNRenditionImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A report is a page view (trackState) only when its v.pv says so; the others are actions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FacadeReportTest {

    @Test
    fun pageViewsGoToTrackStateAndTheRestToTrackAction() {
        val facade = object : Facade() {}
        val tracked = mutableListOf<String>()
        facade.addObserver(object : EventReceiver() {
            override fun onADMSTrackAction(data: HashMap<String, Any>) { tracked += "action ${data["trackAction"]}" }
            override fun onADMSTrackState(data: HashMap<String, Any>) { tracked += "state ${data["trackState"]}" }
        }, null)
        (Facade::class.java.getDeclaredField("notifier").apply { isAccessible = true }.get(facade) as Notifier)
            .flagQueueReadyToDispatch()

        // Three reports alike but for v.pv: "true", "false" and absent.
        listOf("true", "false", null).forEach { pv ->
            facade.report(object : CoreReport() {
                override fun getReportingParams() = hashMapOf<String, Any>("pageName" to "Home", "v.activity" to "click")
                    .apply { if (pv != null) put("v.pv", pv) }
            })
        }

        // Only "true" reaches trackState, carrying the pageName; "false" and the missing flag both
        // reach trackAction with the v.activity value, once each and in report order.
        assertEquals(listOf("state Home", "action click", "action click"), tracked)
    }

    @Test
    fun anEpisodeLeftBeforeItsFirstProgressIsReportedUnloaded() {
        // The player reports through the library's one facade: this test's own, dropped when it ends.
        val facade = object : Facade() {}
        // instance is static, so set takes null as its receiver.
        val instance = Facade::class.java.getDeclaredField("instance").apply { isAccessible = true }
        instance.set(null, facade)
        facade.appConfig = AppConfig().apply { megabaconEnabled = true }
        val unloaded = mutableListOf<String>()
        facade.addObserver(object : EventReceiver() {
            override fun onVideoContentItemUnloaded(playerVO: PlayerVO) { unloaded += playerVO.vmnContentItemVO.mgid }
        }, null)
        (Facade::class.java.getDeclaredField("notifier").apply { isAccessible = true }.get(facade) as Notifier)
            .flagQueueReadyToDispatch()
        val mgid = MGID.make("mgid:arc:episode:playplex.localhost:harbor-101")
        // One clip with NO_RENDITION, and a player config that turns on resume playback.
        val item = VMNContentItemImpl.Builder(mgid, "app").playerConfig("{\"enableResumePlayback\": true}")
            .clips(VMNClipImpl.Builder(mgid).rendition(VMNRenditionImpl.NO_RENDITION).build()).build()

        try {
            // The user leaves during the pre-roll: the item ends incomplete before any progress.
            PlayerStateController().apply {
                didLoadContentItem(item, null)
                didEndContentItem(item, false)
            }
        } finally {
            // Runs even when the controller throws, so the static field never keeps this facade.
            instance.set(null, null)
        }

        // The observer gets the item's MGID in string form, exactly once.
        assertEquals(listOf(mgid.asString()), unloaded)
    }

    @Test
    fun anActivityPausedAndResumedWithoutAStopThenStoppedPutsTheAppInTheBackground() {
        val facade = object : Facade() {}
        val instance = Facade::class.java.getDeclaredField("instance").apply { isAccessible = true }
        instance.set(null, facade)
        facade.setContext(RuntimeEnvironment.getApplication())
        var backgrounded = 0
        facade.addObserver(object : EventReceiver() {
            override fun onApplicationBackgrounded() { backgrounded++ }
        }, null)
        (Facade::class.java.getDeclaredField("notifier").apply { isAccessible = true }.get(facade) as Notifier)
            .flagQueueReadyToDispatch()
        // Built before the activity so it is in place for the activity's whole lifecycle.
        ActivityLifeCycle(RuntimeEnvironment.getApplication())

        try {
            // A dialog-style screen covers it for a while: paused and resumed, never stopped.
            Robolectric.buildActivity(Activity::class.java).setup().pause().resume().pause().stop()
        } finally {
            instance.set(null, null)
        }

        // setup() creates, starts and resumes the activity; across the pause, resume, pause and
        // stop that follow, the observer must be told exactly once.
        assertEquals(1, backgrounded)
    }
}
