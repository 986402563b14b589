package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * Report to notify a chromecast connection state.
 *
 * @param isOnHomeScreen   Is the user on the home screen?
 * @param isChromecastConnected Is the chromecast connected?
 */
class ChromecastConnectionReport(val isOnHomeScreen: Boolean,
                                 val isChromecastConnected: Boolean) : Report {

    /**
     * Passes this with its concrete type, so the tracker's report call resolves for this class.
     */
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
