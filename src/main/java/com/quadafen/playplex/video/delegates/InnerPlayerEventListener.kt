package com.quadafen.playplex.video.delegates

/**
 * What the player's own parts tell the mediator: ads shown and hidden, and errors.
 */
interface InnerPlayerEventListener : AdsVisibilityChangeListener {
    fun onExceptionOccurred()

    companion object {
        @JvmField
        val EMPTY: InnerPlayerEventListener = object : InnerPlayerEventListener {
            override fun onAdOverlayShown() {}

            override fun onAdOverlayHidden() {}

            override fun onExceptionOccurred() {}
        }
    }
}
