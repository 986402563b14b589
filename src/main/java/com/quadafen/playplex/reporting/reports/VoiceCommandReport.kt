/*
 * Holds the details of a voice command, where only the video title may be left out, and sends
 * itself to a tracker.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * Report class for Voice Command action
 */
data class VoiceCommandReport(
    val activityName: String,
    val activityPageName: String,
    val videoFranchise: String,
    val videoTitle: String? = null
): Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
