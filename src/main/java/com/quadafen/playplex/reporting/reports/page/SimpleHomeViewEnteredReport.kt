/*
 * Field-less report for entering a simple home view, routed to the tracker overload for its own
 * class.
 */
package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

class SimpleHomeViewEnteredReport : Report {

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }

    override fun toString(): String = "SimpleHomeViewEnteredReport{}"
}
