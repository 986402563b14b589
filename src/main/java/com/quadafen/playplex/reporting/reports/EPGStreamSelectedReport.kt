/*
 * Carries the chosen channel button name and the current series and episode titles, and passes
 * itself to the tracker it is given.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

class EPGStreamSelectedReport(
    val channelButtonName: String,
    val currentSeriesTitle: String,
    val currentEpisodeTitle: String
) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
