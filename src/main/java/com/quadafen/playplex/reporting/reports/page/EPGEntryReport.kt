/*
 * Carries the current show's title, duration and position, and passes itself to the tracker it is
 * given.
 */
package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

class EPGEntryReport(val currentShowTitle: String, val currentShowDuration: Long, val showPosition: Int) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
