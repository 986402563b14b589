package com.quadafen.playplex.dagger.module.player

import android.view.View
import com.quadafen.playplex.video.VideoPlayerView
import com.quadafen.playplex.video.delegates.PlayerViewCallbacks

/**
 * Makes the view holder of a player container; each screen module picks the holder class.
 */
fun interface VideoPlayerViewFactory {
    fun create(playerViewCallbacks: PlayerViewCallbacks, playerContainer: View): VideoPlayerView
}
