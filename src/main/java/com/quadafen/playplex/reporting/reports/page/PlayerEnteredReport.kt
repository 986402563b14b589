/*
 * Adds an mgid and a title to the show name held by SeriesTitleContainingReport, and passes itself
 * to whichever tracker it is given.
 */
package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.reports.base.SeriesTitleContainingReport
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

class PlayerEnteredReport(val mgid: String, val title: String, showName: String) : SeriesTitleContainingReport(showName) {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
