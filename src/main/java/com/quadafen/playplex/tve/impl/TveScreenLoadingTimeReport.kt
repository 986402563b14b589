package com.quadafen.playplex.tve.impl

import com.quadafen.playplex.reporting.reports.time.DurationReport
import com.quadafen.playplex.reporting.tracker.BaseTracker
import com.quadafen.playplex.reporting.tracker.MegaBeaconTracker

/**
 * Time from the sign-in click to the sign-in screen, in milliseconds.
 */
class TveScreenLoadingTimeReport(duration: Long) : DurationReport(duration) {
    override fun track(tracker: BaseTracker) {
        if (tracker is MegaBeaconTracker) tracker.report(this) else super.track(tracker)
    }
}
