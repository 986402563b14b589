package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.reports.base.SeriesWithPositionAndEpisodeReport
import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * Report to notify when the user selected a season of a series.
 *
 * @param episodeTitle The name of the selected episode
 * @param seriesPosition The position that the selected season is in
 * @param seriesTitle  The name of the selected series
 * @param seriesId     The id of the selected series
 */
class SeasonSelectedReport(episodeTitle: String,
                           seriesPosition: Int,
                           seriesTitle: String,
                           seriesId: String) : SeriesWithPositionAndEpisodeReport(episodeTitle, seriesPosition, seriesTitle, seriesId) {

    /**
     * Hands the tracker this report typed as SeasonSelectedReport. The position here is the
     * season's.
     */
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
