/*
 * Turns timing and playback reports into beacon requests sent through SessionUtil. Seek and
 * clip-start reports pair an event type with the report's content id and go out as player beacons.
 * The load and start durations carry no content id and go out as app beacons. Every request also
 * sends the "not available" string resource and the login state, which is read from the
 * authentication service when the request is made.
 */
package com.quadafen.playplex.reporting.tracker

import android.content.Context

import com.quadafen.playplex.R
import com.quadafen.playplex.reporting.megabeacon.BeaconType.BEACON_TYPE_APP
import com.quadafen.playplex.reporting.megabeacon.BeaconType.BEACON_TYPE_PLAYER
import com.quadafen.playplex.reporting.megabeacon.EventType
import com.quadafen.playplex.reporting.megabeacon.EventType.EVENT_TYPE_APPLICATION_START
import com.quadafen.playplex.reporting.megabeacon.EventType.EVENT_TYPE_BG_VIDEO_LOAD_TIME
import com.quadafen.playplex.reporting.megabeacon.EventType.EVENT_TYPE_HOME_FEED_LOAD_TIME
import com.quadafen.playplex.reporting.megabeacon.EventType.EVENT_TYPE_SEEK
import com.quadafen.playplex.reporting.megabeacon.EventType.EVENT_TYPE_SERIES_DETAIL_LOAD_TIME
import com.quadafen.playplex.reporting.megabeacon.EventType.EVENT_TYPE_SERIES_FEED_LOAD_TIME
import com.quadafen.playplex.reporting.megabeacon.EventType.EVENT_TYPE_TVE_SCREEN_LOAD_TIME
import com.quadafen.playplex.reporting.megabeacon.EventType.EVENT_TYPE_VIDEO_START_TIME
import com.quadafen.playplex.reporting.megabeacon.SessionUtil
import com.quadafen.playplex.reporting.reports.ClipStartedReport
import com.quadafen.playplex.reporting.reports.SeekEndedReport
import com.quadafen.playplex.reporting.reports.time.AppLoadingDurationReport
import com.quadafen.playplex.reporting.reports.time.AppStartTimeReport
import com.quadafen.playplex.reporting.reports.time.BackgroundVideoLoadingTimeDurationReport
import com.quadafen.playplex.reporting.reports.time.SeriesDataLoadingDurationReport
import com.quadafen.playplex.reporting.reports.time.SeriesLoadingDurationReport
import com.quadafen.playplex.tve.impl.TveScreenLoadingTimeReport
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService

import javax.inject.Inject

/**
 * These report methods are plain overloads, not overrides, so they run only when callers target
 * this class directly.
 */
class MegaBeaconTracker @Inject constructor(
    context: Context,
    private val authenticationService: ITveAuthenticationService,
    private val sessionUtil: SessionUtil
) : BaseTracker(context) {

    /**
     * The event type is paired with the content id so that the Pair extension can unpack both; the
     * duration is passed on unchanged.
     */
    fun report(report: SeekEndedReport) {
        (EVENT_TYPE_SEEK to report.contentId).reportPlayerEvent(report.duration)
    }

    /**
     * A clip start is reported under the video start time event.
     */
    fun report(report: ClipStartedReport) {
        (EVENT_TYPE_VIDEO_START_TIME to report.contentId).reportPlayerEvent(report.duration)
    }

    /**
     * App loading duration maps to the home feed load time event.
     */
    fun report(report: AppLoadingDurationReport) {
        EVENT_TYPE_HOME_FEED_LOAD_TIME.reportDuration(report.duration)
    }

    fun report(report: AppStartTimeReport) {
        EVENT_TYPE_APPLICATION_START.reportDuration(report.duration)
    }

    fun report(report: TveScreenLoadingTimeReport) {
        EVENT_TYPE_TVE_SCREEN_LOAD_TIME.reportDuration(report.duration)
    }

    /**
     * SeriesLoadingDurationReport maps to the series detail event, and
     * SeriesDataLoadingDurationReport below maps to the series feed event.
     */
    fun report(report: SeriesLoadingDurationReport) {
        EVENT_TYPE_SERIES_DETAIL_LOAD_TIME.reportDuration(report.duration)
    }

    fun report(report: BackgroundVideoLoadingTimeDurationReport) {
        EVENT_TYPE_BG_VIDEO_LOAD_TIME.reportDuration(report.duration)
    }

    fun report(report: SeriesDataLoadingDurationReport) {
        EVENT_TYPE_SERIES_FEED_LOAD_TIME.reportDuration(report.duration)
    }

    /**
     * For example, (EVENT_TYPE_SEEK to id) becomes EVENT_TYPE_SEEK.reportPlayerEvent(id,
     * duration).
     */
    private fun Pair<EventType, String>.reportPlayerEvent(duration: Long) = first.reportPlayerEvent(second, duration)

    private fun EventType.reportPlayerEvent(content: String, duration: Long) {

        // The content id goes in the third argument. isLoggedIn is read on each call, so the flag
        // reflects the state when the beacon fires.
        sessionUtil.fireMegaBaconRequest(this,
            BEACON_TYPE_PLAYER,
            content,
            duration,
            getString(R.string.mega_beacon_not_available),
            authenticationService.isLoggedIn())
    }

    // App-level beacons carry no content id, so the "not available" text is sent in its place
    private fun EventType.reportDuration(duration: Long) {
        // The arguments come in the same order as on the player path; only the beacon type and the
        // third argument differ.
        sessionUtil.fireMegaBaconRequest(this,
            BEACON_TYPE_APP,
            getString(R.string.mega_beacon_not_available),
            duration,
            getString(R.string.mega_beacon_not_available),
            authenticationService.isLoggedIn())
    }
}
