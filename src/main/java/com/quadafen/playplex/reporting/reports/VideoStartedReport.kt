package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * A video watched for long enough to count as started. Two reports are the same video when their
 * ids match.
 */
class VideoStartedReport(@JvmField val entityType: String, @JvmField var id: String) : Report {
    @JvmField var showName: String = ""
    @JvmField var contentName: String = ""
    @JvmField var showDuration: Long = 0L
    @JvmField var loadTime: Long = 0L

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }

    override fun equals(other: Any?) = other is VideoStartedReport && other.id == id

    override fun hashCode() = id.hashCode()

    override fun toString() = "VideoStartedReport{id=$id, showName=$showName}"
}
