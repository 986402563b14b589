/*
 * Carries a show name, empty by default, and sends itself to a tracker.
 */
package com.quadafen.playplex.reporting.reports.base

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

open class SeriesTitleContainingReport(
    val showName: String = ""
) : Report {

    /**
     * Subclasses that keep this method pass this as SeriesTitleContainingReport, so they all reach
     * the same report overload.
     */
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
