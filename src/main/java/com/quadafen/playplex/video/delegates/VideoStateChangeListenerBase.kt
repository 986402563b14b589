/*
 * Every callback of VideoPlayerOuterListener has an empty body here, including those of
 * UIActionListener and ControlsVisibilityChangeListener. A subclass overrides only the events it
 * handles and gets no-ops for the rest.
 */
package com.quadafen.playplex.video.delegates

import com.quadafen.playplex.video.VideoState
import com.quadafen.playplex.video.model.RecommendationTile
import java.net.URI

/**
 * A VideoPlayerOuterListener that ignores everything: subclasses override what they need.
 */
open class VideoStateChangeListenerBase : VideoPlayerOuterListener {
    override fun onSignInButtonClicked() {}

    override fun onRetryButtonClicked() {}

    override fun onRecommendedItemSelected(tile: RecommendationTile) {}

    override fun onContentNotAuthenticatedScreenDisplayed() {}

    override fun onControlsVisibilityChanged(visibility: Int) {}

    /**
     * The base class does nothing in any callback, so an override that skips the super call loses
     * no behaviour.
     */
    override fun onStateChanged(state: VideoState) {}

    override fun onVideoLoaded() {}

    override fun onVideoProgressOccurred() {}

    override fun onVideoStopped() {}

    override fun onContentEnded(completed: Boolean) {}

    override fun onAdOverlayShown() {}

    override fun onAdOverlayHidden() {}

    override fun onAdLearnMoreButtonClicked(uri: URI) {}

    override fun fullscreenToggled(isMaximized: Boolean) {}

    override fun onPlayOnPosterClicked() {}

    override fun onPlayFromBeginningClicked() {}

    override fun onShareButtonClicked() {}

    override fun watchEpisodeClicked(episodeId: String) {}
}
