/*
 * Callbacks for taps and key presses on the player's poster, share, watch-episode, rewind and
 * fast-forward controls and the D-pad.
 */
package com.quadafen.playplex.video.delegates

/**
 * User actions on the player's own views.
 */
interface PlayerViewCallbacks {
    fun posterPlayClicked()

    fun shareButtonClicked()

    fun watchEpisodeClicked()

    fun rewindButtonClicked()

    fun fastForwardButtonClicked()

    fun onDpadButtonPressed()

    companion object {
        // Every method of EMPTY does nothing, so a holder of it can call any callback without a
        // null check.
        @JvmField
        val EMPTY: PlayerViewCallbacks = object : PlayerViewCallbacks {
            override fun posterPlayClicked() {}

            override fun shareButtonClicked() {}

            override fun watchEpisodeClicked() {}

            override fun rewindButtonClicked() {}

            override fun fastForwardButtonClicked() {}

            override fun onDpadButtonPressed() {}
        }
    }
}
