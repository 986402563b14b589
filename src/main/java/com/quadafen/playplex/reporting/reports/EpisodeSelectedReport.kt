package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.reports.base.SeriesWithPositionAndEpisodeReport
import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * Report to notify when the user selected an episode.
 *
 * @param episodeTitle The name of the selected episode
 * @param seriesPosition The position that the selected episode is in
 * @param seriesTitle  The name of the selected series
 * @param seriesId     The id of the selected series
 */
class EpisodeSelectedReport(episodeTitle: String,
                            seriesPosition: Int,
                            seriesTitle: String,
                            seriesId: String) : SeriesWithPositionAndEpisodeReport(episodeTitle, seriesPosition, seriesTitle, seriesId) {

    /**
     * Example: EpisodeSelectedReport{EpisodeTitle:Pilot, SeriesPosition=2, ShowName=Show,
     * SeriesId=abc}.
     */
    override fun toString(): String {
        return "EpisodeSelectedReport{" +
                "EpisodeTitle:" + episodeTitle +
                ", SeriesPosition=" + seriesPosition +
                ", ShowName=" + showName +
                ", SeriesId=" + showId +
                '}'.toString()
    }

    /**
     * Hands the tracker this report typed as EpisodeSelectedReport.
     */
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
