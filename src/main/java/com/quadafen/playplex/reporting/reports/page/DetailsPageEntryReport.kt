/*
 * Reports entry to an episode details page. The episode title, series title and series id go to
 * SeriesEpisodeContainingReport, while the auth requirement, duration, season number and episode
 * number are kept here. It passes itself to whichever tracker it is given.
 */
package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.reports.base.SeriesEpisodeContainingReport
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

class DetailsPageEntryReport(
    episodeTitle: String,
    val isAuthRequired: Boolean,
    val duration: Long,
    val seasonNumber: Int,
    val episodeNumber: Int,
    seriesTitle: String,
    seriesId: String
) : SeriesEpisodeContainingReport(episodeTitle, seriesTitle, seriesId) {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
