/*
 * Contract for a report that records itself on a given tracker.
 */
package com.quadafen.playplex.reporting

import com.quadafen.playplex.reporting.tracker.BaseTracker

interface Report {

    fun track(tracker: BaseTracker)
}
