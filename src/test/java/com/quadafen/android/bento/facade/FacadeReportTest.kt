package com.quadafen.android.bento.facade

import android.app.Application
import com.quadafen.android.bento.event.EventReceiver
import com.quadafen.android.bento.event.Notifier
import com.quadafen.android.bento.report.CoreReport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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

        listOf("true", "false", null).forEach { pv ->
            facade.report(object : CoreReport() {
                override fun getReportingParams() = hashMapOf<String, Any>("pageName" to "Home", "v.activity" to "click")
                    .apply { if (pv != null) put("v.pv", pv) }
            })
        }

        assertEquals(listOf("state Home", "action click", "action click"), tracked)
    }
}
