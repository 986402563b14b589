/*
 * Binds the player layout's views to properties and updates their visibility, text, focus,
 * accessibility and size when the player calls the VideoPlayerView methods. The init block must
 * bind the container before any view property is read, because every property resolves its view
 * from that binding. Flags in PlayerFeaturesConfig decide two things: whether the Moat-specific ad
 * styling applies, and whether the controls follow playback state at all. The casting methods move
 * the casting label, both control bars and the show/hide pane between three fixed states. destroy
 * undoes the listeners and bindings that construction and setUiActionTracker set up.
 */
package com.quadafen.playplex.video

import android.content.Context
import android.support.annotation.CallSuper
import android.support.design.widget.CoordinatorLayout
import android.support.v7.app.MediaRouteButton
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.quadafen.playplex.R
import com.quadafen.playplex.accessibility.AccessibilityUtils
import com.quadafen.playplex.cast.CastButtonBuilder
import com.quadafen.playplex.domain.usecases.labels.LabelProvider
import com.quadafen.playplex.utils.DisplayInfo
import com.quadafen.playplex.utils.NullObjectUtils
import com.quadafen.playplex.utils.VideoFrameInfo
import com.quadafen.playplex.utils.delegates.viewbinding.NamedUnsafeLazy
import com.quadafen.playplex.utils.delegates.viewbinding.ViewBinder
import com.quadafen.playplex.utils.delegates.viewbinding.bindOptionalView
import com.quadafen.playplex.utils.delegates.viewbinding.bindView
import com.quadafen.playplex.utils.delegates.viewbinding.namedUnsafeLazy
import com.quadafen.playplex.video.delegates.PlayerViewCallbacks
import com.quadafen.playplex.video.delegates.VideoUIActionTracker
import com.quadafen.playplex.video.mediator.config.PlayerFeaturesConfig
import com.quadafen.playplex.video.ui.PlayFromBeginning
import com.quadafen.playplex.video.widget.FWAdControlsView
import com.quadafen.playplex.video.widget.LoadingProgressBar
import com.quadafen.playplex.video.widget.LowerControlsView
import com.quadafen.playplex.video.widget.MediaControlsImageButton
import com.quadafen.playplex.video.widget.PlayerSeekBar
import com.quadafen.playplex.video.widget.PosterView
import com.quadafen.playplex.video.widget.UpperControlsView
import com.quadafen.playplex.video.widget.VideoControllerLayout

/**
 * Open so subclasses can extend it. Overrides of setMetadata must call super.
 */
open class VideoPlayerViewHolder(
    playerContainer: View,
    playerViewCallbacks: PlayerViewCallbacks,
    val accessibilityUtils: AccessibilityUtils,
    private val playerFeaturesConfig: PlayerFeaturesConfig,
    labelProvider: LabelProvider
) : VideoPlayerView, ViewBinder by ViewBinder.delegate() {

    companion object {
        /**
         * Serves both as the label text shown when no device is named and as the argument used to
         * clear the label.
         */
        private const val EMPTY_DEVICE_NAME = ""
    }

    /**
     * Optional bindings yield null when the layout has no view with that id, so callers must
     * null-check.
     */
    override val liveStatusControl: ImageButton? by bindOptionalView<ImageButton>(R.id.controls_live_status)
    override val posterView by bindView<PosterView>(R.id.poster_view)
    override val controlsPlayPause by bindView<MediaControlsImageButton>(R.id.controls_play_pause)
    val videoContainer by bindView<View>(R.id.video_container)
    val videoControllerLayout by bindView<VideoControllerLayout>(R.id.video_controller)
    val videoForegroundView by bindView<View>(R.id.video_foreground_view)
    val controlsPlayPauseBackround by bindOptionalView<View>(R.id.controls_play_pause_background)
    /**
     * In property initializers, playerViewCallbacks refers to the constructor parameter, so this
     * lookup holds the callbacks exactly as passed in. Resetting the field in destroy doesn't
     * change what the lookup holds. The result can be null, which is why callers use ?.
     */
    val controlsRewind by lookup(RewindButtonLookup(this, R.id.tv_rewind, this, playerViewCallbacks))
    val controlsRewindBackground by bindOptionalView<View>(R.id.tv_rewind_background)
    val controlsForward by lookup(FastForwardButtonLookup(this, R.id.tv_forward, this, playerViewCallbacks))
    val controlsForwardBackground by bindOptionalView<View>(R.id.tv_forward_background)
    val controlsLoading by bindView<LoadingProgressBar>(R.id.loading_panel)
    val lowerControlsView by bindView<LowerControlsView>(R.id.lower_controls_root)
    val upperControlsView by bindView<UpperControlsView>(R.id.upper_controls_root)
    val fwAdControlsView by bindView<FWAdControlsView>(R.id.fw_controls_addon)
    val maximizeMinimizeButton by bindView<View>(R.id.controls_full_screen_selector)

    val adTimeRemaining by bindView<View>(R.id.fw_time_remaining)
    val learnMore by bindView<View>(R.id.fw_learn_more)
    val titleAndRating by bindView<View>(R.id.video_title_and_rating)
    val closeCaptionsContainer by bindOptionalView<View>(R.id.cc_container)
    val closedCaptionsButton by lookup(CloseCaptionsLookup(this, R.id.controls_closed_captions_selector, this))
    val captionsContainer by bindView<View>(R.id.captions_root)
    val controlsEndTime by bindView<View>(R.id.controls_end_time)
    val controlsCurrentTime by bindView<View>(R.id.controls_current_time)
    val controlsShareButton by lookup(ShareButtonLookup(this, R.id.share_button, playerViewCallbacks))
    val watchEpisodeButton by lookup(WatchEpisodeLookup(this, R.id.watch_episode_button, playerViewCallbacks))
    val watchNowLabel by lookup(WatchEpisodeTextLookup(this, R.id.watch_now_label, playerViewCallbacks))
    val playFromBeginningContainer by bindView<CoordinatorLayout>(R.id.play_from_beginning_container)
    val posterPlay by lookup(PosterPlayLookup(this, R.id.poster_play, this, playerViewCallbacks))
    val titleView by bindView<TextView>(R.id.video_title_text)
    val subtitleView by bindView<TextView>(R.id.video_subtitle_text)
    val descriptionView by bindView<TextView>(R.id.video_description)
    val castingLabel by bindView<TextView>(R.id.casting_label)
    val showHidePane by bindView<View>(R.id.show_hide_pane)
    val seekBar by bindView<PlayerSeekBar>(R.id.controls_progress_bar)
    val mediaRouteButton by bindView<MediaRouteButton>(R.id.media_route_menu_item)
    val controlsContainer by bindView<View>(R.id.controls_container)

    /**
     * Starts as EMPTY, gets the constructor value in init, and goes back to EMPTY in destroy.
     */
    private var playerViewCallbacks = PlayerViewCallbacks.EMPTY

    /**
     * Binds a property through a lookup that also wires the view's listeners.
     */
    private fun <T> lookup(finder: (NamedUnsafeLazy<T>, String) -> T) =
        namedUnsafeLazy(finder).also { registerLazyViewBinderProperty(it) }

    /**
     * Order matters. bind must come first, because adjustForMoat and the watchNowLabel assignment
     * both read bound views.
     */
    init {
        this.playerViewCallbacks = NullObjectUtils.getOrDefault(playerViewCallbacks, PlayerViewCallbacks.EMPTY)

        bind(playerContainer)
        adjustForMoat()

        watchNowLabel.text = labelProvider.provideButtonText()
        // The poster's Play button gets its click listener when it is first looked up.
        posterPlay
    }

    /**
     * Derived from videoContainer, so it is only usable after bind has run and before unbind.
     */
    private val context: Context
        get() = videoContainer.context

    /**
     * When Moat is enabled, this removes the backgrounds of the ad controls addon and the
     * learn-more view. Otherwise it does nothing.
     */
    private fun adjustForMoat() {
        if (playerFeaturesConfig.isMoatEnabled) {
            fwAdControlsView.background = null
            learnMore.background = null
        }
    }

    /**
     * Drops the callbacks and unwraps the controller's children before unbind. It also clears the
     * loading listeners that setUiActionTracker added. After unbind, the bound views should not be
     * read.
     */
    open fun destroy() {
        playerViewCallbacks = PlayerViewCallbacks.EMPTY
        videoControllerLayout.unwrapChildViews()

        controlsLoading.clearAllLoadingStateChangeListeners()

        unbind()
    }

    override fun hideWatchNowEpisodeButton() {
        watchEpisodeButton.visibility = View.GONE
    }

    @CallSuper
    override fun setMetadata(metadata: VideoMetadata) {
        titleView.text = metadata.title
        subtitleView.text = metadata.subtitle
        descriptionView.text = metadata.description
    }

    /**
     * Applies the same visibility constant, such as View.GONE, to all four views at once.
     */
    override fun updateVisibilityForNotAdRelatedControls(controlsVisibility: Int) {
        controlsCurrentTime.visibility = controlsVisibility
        controlsEndTime.visibility = controlsVisibility
        closedCaptionsButton.visibility = controlsVisibility
        titleAndRating.visibility = controlsVisibility
    }

    /**
     * Releases any earlier lock, such as the VISIBLE lock set on pause, before locking both bars
     * to GONE.
     */
    private fun disableControls() {
        lowerControlsView.unlockVisibility()
        upperControlsView.unlockVisibility()
        lowerControlsView.lockVisibility(View.GONE)
        upperControlsView.lockVisibility(View.GONE)
    }

    /**
     * With controls disabled, every state change hides both bars, whatever the state.
     */
    override fun onVideoStateChanged(state: VideoState) {
        if (playerFeaturesConfig.areControlsEnabled) {
            handleVideoStateChange(state)
        } else {
            disableControls()
        }
    }

    /**
     * PAUSED pins both bars visible. Any other state, such as playing or buffering, removes the
     * pin.
     */
    private fun handleVideoStateChange(state: VideoState) {
        if (state == VideoState.PAUSED) {
            lowerControlsView.lockVisibility(View.VISIBLE)
            upperControlsView.lockVisibility(View.VISIBLE)
        } else {
            lowerControlsView.unlockVisibility()
            upperControlsView.unlockVisibility()
        }
    }

    override fun showAdTimeRemaining() {
        // With Moat enabled, INVISIBLE hides the view but keeps its layout space. Without Moat,
        // the view is shown normally.
        adTimeRemaining.visibility = if (playerFeaturesConfig.isMoatEnabled) View.INVISIBLE else View.VISIBLE
    }

    override fun hideAdTimeRemaining() {
        adTimeRemaining.visibility = View.GONE
    }

    override fun onAdOverlayShown() {

    }

    override fun onAdOverlayHidden() {

    }

    fun showVideoForegroundView() {
        videoForegroundView.visibility = View.VISIBLE
    }

    fun hideVideoForegroundView() {
        videoForegroundView.visibility = View.GONE
    }

    override fun hideShareButton() {
        controlsShareButton.visibility = View.GONE
    }

    override fun showShareButton() {
        controlsShareButton.visibility = View.VISIBLE
    }

    /**
     * The builder gets the context taken from videoContainer, together with the bound
     * MediaRouteButton.
     */
    override fun inflateCastButton(castButtonBuilder: CastButtonBuilder) {
        castButtonBuilder.buildCastButton(context, mediaRouteButton)
    }

    override fun showCastButton() {
        mediaRouteButton.visibility = View.VISIBLE
    }

    override fun hideCastButton() {
        mediaRouteButton.visibility = View.GONE
    }

    /**
     * Registers one tracker on five views. Forward and rewind are skipped when their lookups
     * return null. Only the loading listeners are cleared by destroy.
     */
    override fun setUiActionTracker(videoUIActionTracker: VideoUIActionTracker) {
        controlsPlayPause.setPlaybackStateChangeListener(videoUIActionTracker)
        controlsLoading.addLoadingStateChangeListener(videoUIActionTracker)
        lowerControlsView.addOnVisibilityChangeListener(videoUIActionTracker)
        controlsForward?.setPlaybackStateChangeListener(videoUIActionTracker)
        controlsRewind?.setPlaybackStateChangeListener(videoUIActionTracker)
    }

    /**
     * The width matches the parent and the height is the given value. The new params replace any
     * previous ones on videoContainer.
     */
    fun setVideoPlayerHeight(displayHeight: Int) {
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, displayHeight)
        videoContainer.layoutParams = layoutParams
    }

    override fun lockLoader() = controlsLoading.lockLoader()

    /**
     * Each call builds a new PlayFromBeginning on the same container, wires the listener and shows
     * it.
     */
    override fun showPlayFromBeginningMessage(listener: () -> Unit) {
        PlayFromBeginning(playFromBeginningContainer)
            .setOnClickListener(listener)
            .show()
    }

    override fun unlockLoader() = controlsLoading.unlockLoader()

    /**
     * The lower bar is always adjusted. With Moat enabled, the lower bar is also set to GONE and
     * the upper bar is adjusted as well.
     */
    override fun adjustControlsForAdExperience() {
        lowerControlsView.adjustControlsForAdExperience()

        if (playerFeaturesConfig.isMoatEnabled) {
            lowerControlsView.visibility = View.GONE
            upperControlsView.adjustControlsForAdExperience()
        }
    }

    /**
     * Reverts the lower bar, plus the upper bar when Moat is enabled. It does not reset the lower
     * bar's visibility.
     */
    override fun revertControlsFromAdExperience() {
        lowerControlsView.revertControlsFromAdExperience()

        if (playerFeaturesConfig.isMoatEnabled) {
            upperControlsView.revertControlsFromAdExperience()
        }
    }

    /**
     * Full screen uses the display height. Otherwise the height comes from VideoFrameInfo's
     * portrait video height. The button's activated state mirrors the flag.
     */
    override fun setFullScreen(fullScreen: Boolean) {
        maximizeMinimizeButton.isActivated = fullScreen

        val displayInfo = DisplayInfo(context)
        val videoFrameInfo = VideoFrameInfo(displayInfo)
        setVideoPlayerHeight(if (fullScreen) displayInfo.displayHeight else videoFrameInfo.videoHeightInPortrait)
    }

    override fun showWatchNowEpisodeButton() {
        watchEpisodeButton.visibility = View.VISIBLE
    }

    /**
     * Accessibility importance is the inverse of visibility. VISIBLE makes play/pause, rewind and
     * forward not important, while INVISIBLE or GONE makes them important.
     */
    override fun updateControlsOnVideoSurfaceVisibility(visibility: Int) {
        controlsPlayPause.importantForAccessibility = translateToAccessibility(visibility)
        captionsContainer.visibility = visibility
        posterView.controlsVisibility = visibility
        castingLabel.visibility = visibility
        controlsRewind?.importantForAccessibility = translateToAccessibility(visibility)
        controlsForward?.importantForAccessibility = translateToAccessibility(visibility)
    }

    /**
     * Does nothing unless a screen reader is active. When the poster is visible, focus goes to the
     * poster's play button; otherwise it goes to play/pause.
     */
    override fun moveFocusToPlayButton() {
        if (!accessibilityUtils.isScreenReaderActive) return

        if (posterView.visibility == View.VISIBLE) {
            accessibilityUtils.setFocusWithDelay(posterPlay)
        } else {
            accessibilityUtils.setFocusWithDelay(controlsPlayPause)
        }
    }

    override fun moveFocusToControlsContainer() {
        // hasFocus is also true when a descendant holds focus, so a focused child button keeps its
        // focus.
        if (!controlsContainer.hasFocus()) {
            controlsContainer.requestFocus()
        }
    }

    override fun show() {
        videoContainer.visibility = View.VISIBLE
    }

    override fun hide() {
        videoContainer.visibility = View.GONE
    }

    /**
     * An empty name yields an empty label. Any other name, for example "Kitchen", is inserted into
     * the playing-state string resource.
     */
    private fun updateCastingLabel(deviceName: String) {
        val castingLabelText = if (TextUtils.isEmpty(deviceName)) {
            EMPTY_DEVICE_NAME
        } else {
            String.format(
                context.getString(R.string.player_casting_label_state_playing),
                deviceName
            )
        }
        castingLabel.text = castingLabelText
    }

    /**
     * Casting state: the label shows the device, both bars are hidden, and the show/hide pane is
     * disabled so the bars can't be toggled back.
     */
    override fun adjustForCastingState(deviceName: String) {
        updateCastingLabel(deviceName)
        castingLabel.visibility = View.VISIBLE
        upperControlsView.visibility = View.GONE
        lowerControlsView.visibility = View.GONE
        showHidePane.isEnabled = false
    }

    /**
     * Connected state: like casting, but the label is cleared and hidden.
     */
    override fun adjustForConnectedState() {
        updateCastingLabel(EMPTY_DEVICE_NAME)
        castingLabel.visibility = View.GONE
        upperControlsView.visibility = View.GONE
        lowerControlsView.visibility = View.GONE
        showHidePane.isEnabled = false
    }

    /**
     * Non-casting state: the label is cleared and hidden, both bars are visible, and the pane is
     * enabled again.
     */
    override fun adjustForNonCastingState() {
        updateCastingLabel(EMPTY_DEVICE_NAME)
        castingLabel.visibility = View.GONE
        upperControlsView.visibility = View.VISIBLE
        lowerControlsView.visibility = View.VISIBLE
        showHidePane.isEnabled = true
    }

    /**
     * Only hides the loading panel. It does not release a loader lock.
     */
    override fun reset() {
        controlsLoading.visibility = View.GONE
    }

    /**
     * Only VISIBLE maps to NO. Any other value, including INVISIBLE and GONE, maps to YES.
     */
    private fun translateToAccessibility(visibility: Int) = when (visibility) {
        View.VISIBLE -> View.IMPORTANT_FOR_ACCESSIBILITY_NO
        else -> View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }
}
