/*
 * Holds the details of one watched video and hands itself to a tracker for reporting; text fields
 * default to null, and the id and times default to empty or zero.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class VideoWatchedReport(

    val contentCategory: String? = null,

    val contentName: String? = null,

    val contentType: String? = null,

    val durationWatchedInMillis: Long = 0L,

    val id: String = "",

    val loadTime: Long = 0L,

    val show: String? = null,

    val showDurationInMillis: Long = 0L,

    val videoType: String? = null,

    ) : Report {

    /**
     * Here this has the static type VideoWatchedReport, so the compiler picks the tracker's report
     * overload for that type.
     */
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
