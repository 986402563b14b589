/*
 * Adds an episode id and title to the show name held by SeriesTitleContainingReport, and passes
 * itself to whichever tracker it is given.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.reports.base.SeriesTitleContainingReport
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

class HorizontalSwipeOnSeriesReport(showName: String, val episodeId: String, val episodeTitle: String) : SeriesTitleContainingReport(showName) {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
