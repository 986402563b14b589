package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.reports.base.SeriesEpisodeContainingReport
import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * Report to notify when the user's toggled the fullscreen state.
 *
 * @param episodeTitle   The name of the selected episode
 * @param seriesTitle    The name of the selected series
 * @param seriesId       The id of the selected series
 * @param isInFullscreen Is the app now running fullscreen?
 * @param mgid           The mgid of the current video
 */
open class FullscreenToggleReport(episodeTitle: String,
                                  seriesTitle: String,
                                  seriesId: String,
                                  private val isInFullscreen: Boolean,
                                  val mgid: String) : SeriesEpisodeContainingReport(episodeTitle, seriesTitle, seriesId) {

    /**
     * Subclasses inherit this, so their instances reach the tracker typed as
     * FullscreenToggleReport.
     */
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }

    /**
     * Example: FullscreenToggleReport{isInFullscreen=true}. The mgid and titles are not printed.
     */
    override fun toString(): String {
        return "FullscreenToggleReport{" +
                "isInFullscreen=" + isInFullscreen +
                '}'.toString()
    }
}
