/*
 * Drives a PosterView from player delegate callbacks, from the video state and from the cast
 * connection state. Content or ad progress hides the poster, and a completed content item shows it
 * again. The loading spinner follows the LOADING or PLAYING states. While remotePlayerState is
 * connected, hidePoster and setVideoState do nothing, so updateForRemotePlayerState alone decides
 * the poster, controls and spinner. Every view call is skipped until setView supplies a view.
 */
package com.quadafen.playplex.video.delegates

import android.view.View
import com.quadafen.android.player.VMNPlayerDelegateBase
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.model.PlayheadInterval
import com.quadafen.playplex.cast.RemotePlayerState
import com.quadafen.playplex.video.VideoState
import com.quadafen.playplex.video.mediator.config.PlayerConfig

import javax.inject.Inject

class PosterManager @Inject constructor(val playerConfig: PlayerConfig) : VMNPlayerDelegateBase() {

    private var posterView: PosterView? = null
    /**
     * Starts as NOT_CONNECTED, and only updateForRemotePlayerState changes it. Its isConnected
     * flag gates hidePoster and setVideoState.
     */
    private var remotePlayerState = RemotePlayerState.NOT_CONNECTED

    val areControlsSupported: Boolean
        get() = playerConfig.playerFeaturesConfig.areControlsEnabled

    /**
     * False while no view is set.
     */
    val isShowingPoster: Boolean
        get() = posterView?.isVisible ?: false

    fun setView(posterView: PosterView?) {
        this.posterView = posterView
    }

    /**
     * The poster is shown first, with controls set from the config, before the URL is handed over.
     * The spinner then stays off until willStartVideo or setVideoState turns it on.
     */
    fun init(posterUrl: String) {
        showPoster()
        posterView?.init(posterUrl)
        posterView?.setLoading(false)
    }

    fun willStartVideo() {
        posterView?.setLoading(true)
    }

    override fun didBeginAds(data: PreparedContentItem.Data, slotId: String) {
        hidePoster()
    }

    override fun didProgress(interval: PlayheadInterval) {
        hidePoster()
    }

    override fun didProgressAd(oldPosition: Long, newPosition: Long) {
        hidePoster()
    }

    override fun didEndContentItem(data: PreparedContentItem.Data?, complete: Boolean) {
        // An item that ends incomplete (complete false) leaves the poster as it is.
        if (complete) showPoster()
    }

    fun setVideoState(videoState: VideoState) {
        if (remotePlayerState.isConnected) return

        // The spinner is on for LOADING and PLAYING and off for every other state.
        posterView?.setLoading(videoState == VideoState.LOADING || videoState == VideoState.PLAYING)
    }

    protected fun hidePoster() {
        if (remotePlayerState.isConnected || !isShowingPoster) {
            return
        }
        posterView?.hidePoster()
    }

    fun showPosterForError() {
        showPoster()
        // This runs after showPoster has set the controls from the config, so an error always ends
        // with the controls gone.
        setControlsVisible(false)
    }

    fun showPoster() {
        // The controls are updated before the early return, so they change even when the poster is
        // already visible.
        setControlsVisible(areControlsSupported)

        if (isShowingPoster) return

        posterView?.showPoster()
    }

    private fun setControlsVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        posterView?.setControlsVisibility(visibility)
    }

    fun updateForRemotePlayerState(remotePlayerState: RemotePlayerState) {
        this.remotePlayerState = remotePlayerState
        // The state is stored before this null check, so a view set later still sees the
        // connection through hidePoster and setVideoState.
        val poster = posterView ?: return
        when (remotePlayerState) {
            RemotePlayerState.PLAYING,
            RemotePlayerState.PAUSED -> {
                // During remote playback or pause, the poster covers the local view with no
                // controls and no spinner.
                poster.setControlsVisibility(View.GONE)
                poster.showPoster()
                poster.setLoading(false)
            }
            RemotePlayerState.BUFFERING,
            RemotePlayerState.CONNECTING -> {
                poster.showPoster()
                poster.setControlsVisibility(View.VISIBLE)
                poster.setLoading(true)
            }
            RemotePlayerState.IDLE -> {
                poster.showPoster()
                poster.setControlsVisibility(View.VISIBLE)
                poster.setLoading(false)
            }
            RemotePlayerState.NOT_CONNECTED -> {
                poster.showPoster()
                poster.setControlsVisibility(View.VISIBLE)
                poster.setLoading(false)
            }
        }
    }
}
