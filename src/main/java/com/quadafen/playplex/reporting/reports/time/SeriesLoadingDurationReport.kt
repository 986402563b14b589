/*
 * A MegaBeaconTracker receives this through its own overload; any other tracker falls through to
 * the inherited DurationReport.track.
 */
package com.quadafen.playplex.reporting.reports.time

import com.quadafen.playplex.reporting.tracker.BaseTracker
import com.quadafen.playplex.reporting.tracker.MegaBeaconTracker

class SeriesLoadingDurationReport(duration: Long) : DurationReport(duration) {
    override fun track(tracker: BaseTracker) {
        if (tracker is MegaBeaconTracker) tracker.report(this) else super.track(tracker)
    }
}
