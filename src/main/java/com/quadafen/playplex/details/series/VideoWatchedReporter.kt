/*
 * Reports that an episode of a series was watched. onVideoWatched stores the latest timing and
 * then asks the inherited reporter to try sending. createReport combines that timing with the
 * inherited current episode and series item. canSendReport lets a report through only after more
 * than 30 seconds of viewing.
 */
package com.quadafen.playplex.details.series

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.SeriesEpisodeReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.VideoWatchedReport

import javax.inject.Inject

class VideoWatchedReporter @Inject constructor(tracker: Tracker) : SeriesEpisodeReporter(tracker) {
    /**
     * Holds NONE until onVideoWatched supplies real timing.
     */
    private var timeInfo: VideoTimeInfo = VideoTimeInfo.NONE

    override fun createReport(): Report {
        return VideoWatchedReport(
            id = currentEpisode.id,
            show = seriesItem.title,
            contentName = getContentType(seriesItem, currentEpisode),
            showDurationInMillis = currentEpisode.duration.toLong(),
            durationWatchedInMillis = timeInfo.elapsedTime,
            contentType = CONTENT_TYPE,
            loadTime = timeInfo.loadTime,
            videoType = VIDEO_TYPE
        )
    }

    /**
     * Elapsed time is in milliseconds, as passed on to durationWatchedInMillis. The check is
     * strict, so 30_000 is rejected and 30_001 passes.
     */
    override fun canSendReport() = timeInfo.elapsedTime > 30_000

    fun onVideoWatched(timeInfo: VideoTimeInfo) {
        // Stored before trySendReport so that both canSendReport and createReport see the new
        // timing.
        this.timeInfo = timeInfo
        trySendReport()
    }

    companion object {
        val CONTENT_TYPE = "VIDEO"
        val VIDEO_TYPE = "VOD"
    }
}
