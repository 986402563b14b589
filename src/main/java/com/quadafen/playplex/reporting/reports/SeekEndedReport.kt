/*
 * Reports a content id and duration only to a MegaBeaconTracker; any other tracker it is given
 * does nothing with it.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker
import com.quadafen.playplex.reporting.tracker.MegaBeaconTracker

class SeekEndedReport(val contentId: String, val duration: Long) : Report {
    override fun track(tracker: BaseTracker) {
        if (tracker is MegaBeaconTracker) tracker.report(this)
    }
}
