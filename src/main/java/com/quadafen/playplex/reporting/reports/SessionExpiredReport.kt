/*
 * Describes an ended session with a video count, a float duration and nullable strings for the
 * shows and episodes played, and passes itself to any tracker.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

class SessionExpiredReport(
    @JvmField val videosPlayedCount: Int,
    @JvmField val sessionDuration: Float,
    @JvmField val showsPlayed: String?,
    @JvmField val episodesPlayed: String?
) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
