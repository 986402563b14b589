/*
 * Adds the episode name, mgid, season number and episode title to the show name held by
 * SeriesTitleContainingReport, and passes itself to whichever tracker it is given.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.reports.base.SeriesTitleContainingReport
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

class WatchNowClickedReport(
    val episodeName: String,
    val mgid: String,
    showName: String,
    val seasonNumber: Int,
    val episodeTitle: String
) : SeriesTitleContainingReport(showName) {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
