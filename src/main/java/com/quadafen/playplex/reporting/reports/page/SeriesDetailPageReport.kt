/*
 * Page-view report carrying a series title and id; its track binds to the tracker overload for
 * this exact class.
 */
package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.reports.base.SeriesContainingReport
import com.quadafen.playplex.reporting.tracker.BaseTracker

class SeriesDetailPageReport(
    seriesTitle: String,
    val seriesId: String,
) : SeriesContainingReport(seriesTitle, seriesId) {

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
