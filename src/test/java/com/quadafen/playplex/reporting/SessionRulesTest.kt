package com.quadafen.playplex.reporting

import com.quadafen.playplex.AppGraph
import com.quadafen.playplex.reporting.mixpanel.ActivityLifecycleSessionManagerWatcher
import com.quadafen.playplex.reporting.mixpanel.SessionManager
import com.quadafen.playplex.reporting.reports.AppOpenedReport
import com.quadafen.playplex.reporting.reports.SessionExpiredReport
import com.quadafen.playplex.reporting.reports.VideoStartedReport
import com.quadafen.playplex.reporting.services.TerminateWatchdogService
import com.quadafen.playplex.reporting.tracker.BaseTracker
import com.quadafen.playplex.start.AppStart
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit.MINUTES

/** A usage session: one app-open report each, kept over a short pause, ended after five idle minutes or when the task is removed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-port")
class SessionRulesTest {

    companion object {
        @ClassRule @JvmField
        val server: TestRule = AppStart.contentServer()
    }

    private val seen = mutableListOf<String>()
    private val sessions = AppGraph.get<SessionManager>("provideSessionManagerProvider").also {
        AppGraph.get<Tracker>("provideTrackerProvider").addTracker(object : BaseTracker(RuntimeEnvironment.getApplication()) {
            override fun report(report: AppOpenedReport) { seen += "open first=${report.isFirstAppLaunch}" }
            override fun report(report: SessionExpiredReport) {
                seen += "expired ${report.videosPlayedCount} ${report.showsPlayed} ${report.episodesPlayed}"
            }
        })
    }

    @Test
    fun anAppOpenIsReportedOncePerSessionAndAgainAfterFiveIdleMinutes() {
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
        assertEquals(listOf("open first=true", "expired 0 null null", "open first=false"), seen)
    }

    @Test
    fun aSessionEndedByRemovingTheAppsTaskIsReportedOnceAtTheNextResumeWithWhatWasPlayed() {
        sessions.addReportToSession(VideoStartedReport("episode", "e1").apply { showName = "Lakeside Stories"; contentName = "Pilot" })
        Robolectric.buildService(TerminateWatchdogService::class.java).create().get().onTaskRemoved(null)
        sessions.activityResumed()
        sessions.activityResumed()
        assertEquals(listOf("expired 1 [\"Lakeside Stories\"] [\"Pilot\"]"), seen)
    }
}
