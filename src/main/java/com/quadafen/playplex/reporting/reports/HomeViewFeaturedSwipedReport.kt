/*
 * Adds the show's position to the show name held by SeriesTitleContainingReport, and passes itself
 * to whichever tracker it is given.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.reports.base.SeriesTitleContainingReport
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

class HomeViewFeaturedSwipedReport(showName: String, val showPosition: Int) : SeriesTitleContainingReport(showName) {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
