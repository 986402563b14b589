/*
 * Forwards the series title and id to SeriesContainingReport, adds nothing of its own, and passes
 * itself to whichever tracker it is given.
 */
package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.reports.base.SeriesContainingReport
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

class SeriesClipPageEntryReport(seriesTitle: String, seriesId: String) : SeriesContainingReport(seriesTitle, seriesId) {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
