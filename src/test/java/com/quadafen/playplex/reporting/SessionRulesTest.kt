package com.quadafen.playplex.reporting

import com.quadafen.playplex.AppGraph
import com.quadafen.playplex.reporting.mixpanel.ActivityLifecycleSessionManagerWatcher
import com.quadafen.playplex.reporting.mixpanel.SessionManager
import com.quadafen.playplex.reporting.reports.AppOpenedReport
import com.quadafen.playplex.reporting.reports.SessionExpiredReport
import com.quadafen.playplex.reporting.tracker.BaseTracker
import com.quadafen.playplex.start.AppStart
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit.MINUTES

/** A usage session: one app-open report each, kept over a short pause, ended after five idle minutes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-port")
class SessionRulesTest {

    companion object {
        @ClassRule @JvmField
        val server: TestRule = AppStart.contentServer()
    }

    @Test
    fun anAppOpenIsReportedOncePerSessionAndAgainAfterFiveIdleMinutes() {
        val seen = mutableListOf<String>()
        AppGraph.get<Tracker>("provideTrackerProvider").addTracker(object : BaseTracker(RuntimeEnvironment.getApplication()) {
            override fun report(report: AppOpenedReport) { seen += "open first=${report.isFirstAppLaunch}" }
            override fun report(report: SessionExpiredReport) { seen += "expired" }
        })
        AppGraph.get<SessionManager>("provideSessionManagerProvider")
        val activity = AppStart.launch()
        val watcher = AppGraph.get<ActivityLifecycleSessionManagerWatcher>("provideActivityLifecycleSessionManagerWatcherProvider")

        watcher.onActivityPaused(activity)
        ShadowLooper.idleMainLooper(4, MINUTES)
        watcher.onActivityResumed(activity)
        ShadowLooper.idleMainLooper(2, MINUTES)
        assertEquals(listOf("open first=true"), seen)

        watcher.onActivityPaused(activity)
        ShadowLooper.idleMainLooper(5, MINUTES)
        watcher.onActivityResumed(activity)
        AppStart.idle()
        assertEquals(listOf("open first=true", "expired", "open first=false"), seen)
    }
}
