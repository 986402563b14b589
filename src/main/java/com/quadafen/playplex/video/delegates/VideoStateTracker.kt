/*
 * Passes events from the player delegate, orientation and FreeWheel listeners to an optional outer
 * listener and to PlayerMediator, and reports clip starts and seek ends to Tracker. Showing or
 * hiding the ad overlay also hides or restores the non-ad controls through the mediator. Playing
 * either content or an ad requests audio focus. Listener calls are skipped while
 * stateChangeListener is null, but mediator calls and reports still happen.
 */
package com.quadafen.playplex.video.delegates

import com.quadafen.android.player.VMNPlayerDelegateBase
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.model.PlayheadInterval
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNClip
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.ClipStartedReport
import com.quadafen.playplex.reporting.reports.SeekEndedReport
import com.quadafen.playplex.video.VideoState
import com.quadafen.playplex.video.mediator.config.PlayerFeaturesConfig

import java.net.URI

class VideoStateTracker(
    private val playerMediator: PlayerMediator,
    private val tracker: Tracker,
    private val featuresConfig: PlayerFeaturesConfig
) : VMNPlayerDelegateBase(), MediaControlsPluginEventTracker.OrientationChangedListener,
    FreeWheelControllerEvents.FreeWheelEventsListener {

    /**
     * This is assigned after construction; while it is null, notifications to the outer listener
     * are dropped.
     */
    var stateChangeListener: VideoPlayerOuterListener? = null

    override fun fullscreenToggled(isMaximized: Boolean) {
        stateChangeListener?.fullscreenToggled(isMaximized)
    }

    override fun onAdLearnMoreButtonClicked(uri: URI) {
        stateChangeListener?.onAdLearnMoreButtonClicked(uri)
    }

    override fun onAdOverlayShown() {
        stateChangeListener?.onAdOverlayShown()
        playerMediator.hideNotAdRelatedControls()
    }

    override fun onAdOverlayHidden() {
        stateChangeListener?.onAdOverlayHidden()
        playerMediator.showNotAdRelatedControls()
    }

    override fun didLoadContentItem(data: PreparedContentItem.Data) {
        stateChangeListener?.onVideoLoaded()
    }

    override fun didStartContentItem(data: PreparedContentItem.Data) {
        // When content starts, the mediator is asked to adjust the playhead against its current
        // video item.
        playerMediator.adjustPlayheadPositionWithVideoItem()
    }

    override fun didEndContentItem(data: PreparedContentItem.Data, complete: Boolean) {
        stateChangeListener?.onContentEnded(complete)
    }

    override fun didStartClip(data: PreparedContentItem.Data, clip: VMNClip) {
        // The report is sent only when the feature flag is on, and it carries the clip id and the
        // mediator's total load event time.
        if (featuresConfig.isClipStartReportEnabled) {
            tracker.report(ClipStartedReport(clip.id, playerMediator.totalLoadEventTime))
        }
    }

    override fun didSeek(interval: PlayheadInterval) {
        // The report takes its values from the mediator's current content id and last seek time,
        // not from the interval.
        seekEnded()
    }

    private fun seekEnded() {
        tracker.report(SeekEndedReport(playerMediator.currentContentId, playerMediator.lastSeekTime))
    }

    override fun didProgress(interval: PlayheadInterval) {
        stateChangeListener?.onVideoProgressOccurred()
    }

    override fun didPlay(position: PlayheadPosition) {
        gainAudioFocus()
    }

    override fun didPlayAd(position: Long) {
        gainAudioFocus()
    }

    private fun gainAudioFocus() {
        playerMediator.requestAudioFocus()
    }

    override fun didProgressAd(oldPosition: Long, newPosition: Long) {
        // Ad progress is mapped to PLAYING, while content progress goes through
        // onVideoProgressOccurred instead.
        stateChangeListener?.onStateChanged(VideoState.PLAYING)
    }
}
