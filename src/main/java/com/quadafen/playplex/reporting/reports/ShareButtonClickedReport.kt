package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * Report to notify that someone has clicked the share button
 *
 * @param seriesTitle   The name of the selected series
 * @param episodeTitle  The name of the selected episode
 */
class ShareButtonClickedReport(val seriesTitle: String,
                               val episodeTitle: String) : Report {

    /**
     * Hands the tracker this report typed as ShareButtonClickedReport.
     */
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }

    override fun toString(): String {
        // The titles are not printed, so the string is the same for every instance.
        return "ShareButtonClickedReport{}"
    }
}
