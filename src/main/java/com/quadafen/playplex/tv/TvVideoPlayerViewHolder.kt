/*
 * A TV player view holder built on VideoPlayerViewHolder. It binds extra rating and subtitle views
 * and attaches D-pad key listeners to the player surfaces and buttons. It makes the seek buttons
 * inert while an ad overlay shows and keeps the video foreground in step with the lower controls.
 * The init block binds views first, then attaches listeners and registers the loading helper, and
 * destroy removes that helper's listener before the base teardown runs.
 */
package com.quadafen.playplex.tv

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.quadafen.playplex.R
import com.quadafen.playplex.accessibility.AccessibilityUtils
import com.quadafen.playplex.domain.usecases.labels.LabelProvider
import com.quadafen.playplex.tv.live.TvLiveLoadingViewsHelper
import com.quadafen.playplex.tv.player.dpad.MediaControlsDpadListener
import com.quadafen.playplex.tv.player.dpad.PlayerRootDpadListener
import com.quadafen.playplex.utils.delegates.viewbinding.bindOptionalView
import com.quadafen.playplex.utils.delegates.viewbinding.bindView
import com.quadafen.playplex.video.VideoMetadata
import com.quadafen.playplex.video.VideoPlayerViewHolder
import com.quadafen.playplex.video.delegates.PlayerViewCallbacks
import com.quadafen.playplex.video.mediator.config.PlayerFeaturesConfig
import com.quadafen.playplex.video.widget.ControlsView
import com.quadafen.playplex.video.widget.LoadingProgressBar

class TvVideoPlayerViewHolder(playerContainer: View, playerViewCallbacks: PlayerViewCallbacks,
                              accessibilityUtils: AccessibilityUtils,
                              playerFeaturesConfig: PlayerFeaturesConfig, labelProvider: LabelProvider)
    : VideoPlayerViewHolder(playerContainer, playerViewCallbacks, accessibilityUtils, playerFeaturesConfig, labelProvider), ControlsView.ControlsVisibilityChangeListener {

    val videoRatingView: TextView by bindView(R.id.video_rating)
    val subtitleExtraView: TextView by bindView(R.id.video_subtitle_extra_text)
    /**
     * Optional bindings are null when the layout lacks these views, and the loading helper
     * receives them as nullable.
     */
    val playPauseButton: FrameLayout? by bindOptionalView(R.id.play_pause_button_container)
    val progressBar: LoadingProgressBar? by bindOptionalView(R.id.loading_panel)

    var tvLiveLoadingViewsHelper: TvLiveLoadingViewsHelper? = null

    init {
        // Binding runs first because the next steps use seekBar, lowerControlsView and the control
        // buttons.
        bind(playerContainer)
        setOnKeyListeners(playerViewCallbacks)
        // Alpha 0 makes the seek thumb invisible while the bar itself stays shown.
        seekBar.setThumbAlpha(0)
        // Registering this holder routes every lower-controls visibility change to
        // onControlsVisibilityChanged.
        lowerControlsView.addOnVisibilityChangeListener(this)
        tvLiveLoadingViewsHelper = TvLiveLoadingViewsHelper(playPauseButton, progressBar)
        // This registration is undone in destroy; skipping that step would leave the helper
        // listening after teardown.
        tvLiveLoadingViewsHelper?.registerLoadChangeListener()
    }

    override fun setMetadata(metadata: VideoMetadata) {
        super.setMetadata(metadata)
        // These checks hide views for blank subtitles and set them back to VISIBLE when a later
        // subtitle is non-blank.
        if (metadata.subtitle.isBlank()) {
            subtitleView.visibility = View.GONE
        } else {
            subtitleView.visibility = View.VISIBLE
        }
        if (metadata.subtitleExtra.isBlank()) {
            subtitleExtraView.visibility = View.GONE
        } else {
            subtitleExtraView.visibility = View.VISIBLE
        }
        // The rating and extra text are set even when blank; a blank extra is then simply hidden
        // by the check above.
        videoRatingView.text = metadata.tvpg
        subtitleExtraView.text = metadata.subtitleExtra
    }

    override fun onAdOverlayHidden() {
        // When the ad overlay hides, the seek buttons become active and focusable again.
        setSeekControlsState(true)
    }

    override fun onAdOverlayShown() {
        setSeekControlsState(false)
    }

    /**
     * Both activation and focusability change, so while an ad plays the D-pad cannot land on
     * rewind or forward. The null-safe calls skip layouts without these buttons.
     */
    private fun setSeekControlsState(isClickable: Boolean) {
        controlsRewind?.setRewindActivated(isClickable)
        controlsForward?.setForwardActivated(isClickable)
        controlsRewind?.isFocusable = isClickable
        controlsForward?.isFocusable = isClickable
    }

    private fun setOnKeyListeners(playerViewCallbacks: PlayerViewCallbacks) {
        // The container and showHidePane share one root listener, and the four media buttons share
        // the other.
        val playerDpadListener = PlayerRootDpadListener(this, playerViewCallbacks)
        val mediaControlsDpadListener = MediaControlsDpadListener(this, playerViewCallbacks)
        videoContainer.setOnKeyListener(playerDpadListener)
        showHidePane.setOnKeyListener(playerDpadListener)
        controlsPlayPause.setOnKeyListener(mediaControlsDpadListener)
        closedCaptionsButton.setOnKeyListener(mediaControlsDpadListener)
        controlsRewind?.setOnKeyListener(mediaControlsDpadListener)
        controlsForward?.setOnKeyListener(mediaControlsDpadListener)
    }

    override fun showAdTimeRemaining() {
        adTimeRemaining.visibility = View.VISIBLE
    }

    override fun hideAdTimeRemaining() {
        // INVISIBLE keeps the view's layout space, so nearby views do not shift when the ad
        // countdown disappears.
        adTimeRemaining.visibility = View.INVISIBLE
    }

    /**
     * This override and the two after it have empty bodies, so these hooks do nothing in this
     * holder.
     */
    override fun adjustControlsForAdExperience() {

    }

    override fun revertControlsFromAdExperience() {

    }

    override fun showPlayFromBeginningMessage(listener: () -> Unit) {

    }

    override fun onControlsVisibilityChanged(visibility: Int) {
        // Any value other than VISIBLE, whether INVISIBLE or GONE, hides the foreground view.
        if (visibility == View.VISIBLE) {
            showVideoForegroundView()
        } else {
            hideVideoForegroundView()
        }
    }

    override fun destroy() {
        // The helper is unregistered before super.destroy, matching the registration made at the
        // end of init.
        tvLiveLoadingViewsHelper?.unregisterLoadChangeListener()
        super.destroy()
    }

}
