package com.quadafen.playplex.video.delegates

/**
 * Hears when an ad slot starts and ends on the player.
 */
interface AdsVisibilityChangeListener {
    fun onAdOverlayShown()

    fun onAdOverlayHidden()
}
