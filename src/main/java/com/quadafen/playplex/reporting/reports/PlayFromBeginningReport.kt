/*
 * Forwards the episode title, series title and series id to SeriesEpisodeContainingReport, adds no
 * fields of its own, and passes itself to whichever tracker it is given.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.reports.base.SeriesEpisodeContainingReport
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

class PlayFromBeginningReport(episodeTitle: String, seriesTitle: String, seriesId: String) : SeriesEpisodeContainingReport(episodeTitle, seriesTitle, seriesId) {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
