/*
 * Lists the operations a mediator performs on the player's views, from ad and metadata updates to
 * cast states, focus moves and loader locking. EMPTY is a null object that answers every command
 * by doing nothing and has no live status control. Its poster view is never visible, so callers
 * can call through EMPTY without null checks. The one exception is reading controlsPlayPause,
 * which throws an IllegalStateException.
 */
package com.quadafen.playplex.video

import android.view.View
import android.widget.ImageButton
import com.quadafen.playplex.cast.CastButtonBuilder
import com.quadafen.playplex.video.delegates.PosterView
import com.quadafen.playplex.video.delegates.VideoUIActionTracker

/**
 * The player's views as the mediator drives them.
 */
interface VideoPlayerView : AdDependentControls {
    /**
     * Null where the view has no live status control, as with EMPTY.
     */
    val liveStatusControl: ImageButton?
    val posterView: PosterView
    /**
     * Declared non-null, so EMPTY cannot hand back a placeholder and throws instead.
     */
    val controlsPlayPause: View

    fun hideWatchNowEpisodeButton()

    fun showWatchNowEpisodeButton()

    fun setMetadata(metadata: VideoMetadata)

    fun updateVisibilityForNotAdRelatedControls(controlsVisibility: Int)

    fun onVideoStateChanged(state: VideoState)

    fun showAdTimeRemaining()

    fun hideAdTimeRemaining()

    fun onAdOverlayShown()

    fun onAdOverlayHidden()

    fun hideShareButton()

    fun showShareButton()

    fun inflateCastButton(castButtonBuilder: CastButtonBuilder)

    fun showCastButton()

    fun hideCastButton()

    fun setUiActionTracker(videoUIActionTracker: VideoUIActionTracker)

    fun lockLoader()

    fun unlockLoader()

    /**
     * Only a real view can store or call the listener; EMPTY drops it, so it never runs while no
     * view is set.
     */
    fun showPlayFromBeginningMessage(listener: () -> Unit)

    fun setFullScreen(fullScreen: Boolean)

    fun updateControlsOnVideoSurfaceVisibility(visibility: Int)

    fun moveFocusToPlayButton()

    fun moveFocusToControlsContainer()

    fun show()

    fun hide()

    fun adjustForCastingState(deviceName: String)

    fun adjustForConnectedState()

    fun adjustForNonCastingState()

    fun reset()

    companion object {
        /**
         * No view: the mediator's state before setView and after destroy.
         */
        @JvmField
        val EMPTY: VideoPlayerView = object : VideoPlayerView {
            // No live control exists, so callers see null here.
            override val liveStatusControl: ImageButton? = null
            // A do-nothing poster whose isVisible reports false, matching a view that shows
            // nothing.
            override val posterView: PosterView = object : PosterView {
                override fun isVisible() = false
                override fun init(posterUrl: String?) {}
                override fun setLoading(loading: Boolean) {}
                override fun showPoster() {}
                override fun hidePoster() {}
                override fun setControlsVisibility(visibility: Int) {}
            }
            // Throws rather than returning a detached View, so code that reads this before setView
            // or after destroy fails immediately with this message.
            override val controlsPlayPause: View
                get() = throw IllegalStateException("The player has no view")

            // Every command from here on is a no-op, so calls made while the mediator holds no
            // view are silently dropped.
            override fun adjustControlsForAdExperience() {}
            override fun revertControlsFromAdExperience() {}
            override fun hideWatchNowEpisodeButton() {}
            override fun showWatchNowEpisodeButton() {}
            override fun setMetadata(metadata: VideoMetadata) {}
            override fun updateVisibilityForNotAdRelatedControls(controlsVisibility: Int) {}
            override fun onVideoStateChanged(state: VideoState) {}
            override fun showAdTimeRemaining() {}
            override fun hideAdTimeRemaining() {}
            override fun onAdOverlayShown() {}
            override fun onAdOverlayHidden() {}
            override fun hideShareButton() {}
            override fun showShareButton() {}
            // The builder is not used, so no cast button is inflated while there is no view.
            override fun inflateCastButton(castButtonBuilder: CastButtonBuilder) {}
            override fun showCastButton() {}
            override fun hideCastButton() {}
            override fun setUiActionTracker(videoUIActionTracker: VideoUIActionTracker) {}
            override fun lockLoader() {}
            override fun unlockLoader() {}
            override fun showPlayFromBeginningMessage(listener: () -> Unit) {}
            override fun setFullScreen(fullScreen: Boolean) {}
            override fun updateControlsOnVideoSurfaceVisibility(visibility: Int) {}
            override fun moveFocusToPlayButton() {}
            override fun moveFocusToControlsContainer() {}
            override fun show() {}
            override fun hide() {}
            override fun adjustForCastingState(deviceName: String) {}
            override fun adjustForConnectedState() {}
            override fun adjustForNonCastingState() {}
            override fun reset() {}
        }
    }
}
