/*
 * Report carrying a duration value; subclasses that keep this track still reach the DurationReport
 * overload.
 */
package com.quadafen.playplex.reporting.reports.time

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

open class DurationReport(val duration: Long) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
