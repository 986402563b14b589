/*
 * An empty report for toggling closed captions, which passes itself to the tracker's report
 * overload and prints a fixed label.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * Report for toggling closed captions
 */
class ClosedCaptionesReport : Report {

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }

    override fun toString(): String {
        return "ClosedCaptionesReport{}"
    }
}
