package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.reports.base.SeriesContainingReport
import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * Report to notify when the user's changed tab of the series view.
 *
 * @param episodeTitle    The name of the selected episode
 * @param seriesTitle     The name of the selected series
 * @param seriesId        The id of the selected series
 * @param isEpisodeToClips Is the user changing from episode to clips; true, or vice versa; false
 */
class ClipsEpisodeTabChangeReport(val episodeTitle: String,
                                  seriesTitle: String,
                                  seriesId: String,
                                  val isEpisodeToClips: Boolean) : SeriesContainingReport(seriesTitle, seriesId) {
    /**
     * Hands the tracker this report typed as ClipsEpisodeTabChangeReport.
     */
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }

    /**
     * Only isEpisodeToClips is printed, e.g. ClipsEpisodeTabChangeReport{isEpisodeToClips=true}.
     * The titles and series id are left out.
     */
    override fun toString(): String {
        return "ClipsEpisodeTabChangeReport{" +
                "isEpisodeToClips=" + isEpisodeToClips +
                '}'.toString()
    }
}
