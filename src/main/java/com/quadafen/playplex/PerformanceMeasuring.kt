/*
 * Measures two app-start durations from when this object is built, and sends each one to the
 * tracker at most once; later calls are ignored.
 */
package com.quadafen.playplex

import android.os.SystemClock

import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.time.AppLoadingDurationReport
import com.quadafen.playplex.reporting.reports.time.AppStartTimeReport

/**
 * Measures from its creation, which happens while the application starts, and reports each
 * duration once per process.
 */
class PerformanceMeasuring(private val tracker: Tracker) {

    /**
     * elapsedRealtime counts from boot, including deep sleep, and ignores wall-clock changes, so
     * the differences stay valid.
     */
    private val startTime = SystemClock.elapsedRealtime()
    private var appStartReported = false
    private var loadingTimeReported = false

    fun reportMegaBeaconAppStart() {
        if (!appStartReported) {
            appStartReported = true
            tracker.report(AppStartTimeReport(elapsed()))
        }
    }

    fun reportLoadingTime() {
        if (!loadingTimeReported) {
            loadingTimeReported = true
            tracker.report(AppLoadingDurationReport(elapsed()))
        }
    }

    private fun elapsed() = SystemClock.elapsedRealtime() - startTime
}
