package com.quadafen.playplex.video.delegates

import com.quadafen.playplex.video.VideoState
import com.quadafen.playplex.video.widget.ControlsView
import com.quadafen.playplex.video.widget.LoadingProgressBar
import com.quadafen.playplex.video.widget.MediaControlsImageButton

/**
 * Turns what the player's controls show into the video state: the play button playing or paused,
 * the loader spinning. Control visibility changes go on to the screen.
 */
class VideoUIActionTracker(
    private val outerListener: VideoPlayerOuterListener?,
    private val setVideoState: (VideoState) -> Unit
) : MediaControlsImageButton.PlaybackStateChangeListener,
    LoadingProgressBar.LoadingStateChangeListener,
    ControlsView.ControlsVisibilityChangeListener {

    private var playing = false

    override fun onPlaybackStateChanged(isPlaying: Boolean) {
        playing = isPlaying
        setVideoState(if (isPlaying) VideoState.PLAYING else VideoState.PAUSED)
    }

    override fun onLoadingStateChanged(isLoading: Boolean) {
        setVideoState(when {
            isLoading -> VideoState.LOADING
            playing -> VideoState.PLAYING
            else -> VideoState.PAUSED
        })
    }

    override fun onControlsVisibilityChanged(visibility: Int) {
        outerListener?.onControlsVisibilityChanged(visibility)
    }
}
