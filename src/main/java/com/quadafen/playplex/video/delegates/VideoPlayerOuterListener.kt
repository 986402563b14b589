/*
 * Callbacks from the player to the screen that hosts it: state changes, loading, progress, stop
 * and end, ad overlays and user actions. Through its parent interfaces it also carries error-slate
 * actions and changes in control visibility.
 */
package com.quadafen.playplex.video.delegates

import com.quadafen.playplex.video.VideoState
import com.quadafen.playplex.video.widget.ControlsView
import java.net.URI

/**
 * What the player tells the screen that hosts it.
 */
interface VideoPlayerOuterListener : UIActionListener, ControlsView.ControlsVisibilityChangeListener {
    fun onStateChanged(state: VideoState)

    fun onVideoLoaded()

    fun onVideoProgressOccurred()

    fun onVideoStopped()

    fun onContentEnded(completed: Boolean)

    fun onAdOverlayShown()

    fun onAdOverlayHidden()

    fun onAdLearnMoreButtonClicked(uri: URI)

    fun fullscreenToggled(isMaximized: Boolean)

    fun onPlayOnPosterClicked()

    fun onPlayFromBeginningClicked()

    fun onShareButtonClicked()

    fun watchEpisodeClicked(episodeId: String)
}
