/*
 * Bundles the app-open facts (first-launch flag and date, hour, weekday and device count) as
 * fields visible from Java, and passes itself to the tracker it is given.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

class AppOpenedReport(
    @JvmField val isFirstAppLaunch: Boolean,
    @JvmField val firstAppLaunchDate: String,
    @JvmField val hourOfDay: Int,
    @JvmField val dayOfWeek: String,
    @JvmField val devicesUsed: Int
) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
