package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * Report to notify when the country check call completes
 */
class CountryCheckCallReport : Report {

    override fun track(tracker: BaseTracker) {
        // Overridden per report so the tracker receives the concrete type.
        tracker.report(this)
    }

    override fun toString(): String {
        return "CountryCheckCallReport{}"
    }
}
