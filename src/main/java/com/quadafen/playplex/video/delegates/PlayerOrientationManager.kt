package com.quadafen.playplex.video.delegates

/**
 * Adjusts the player for the screen's orientation: full screen in landscape, inline in portrait.
 */
class PlayerOrientationManager(private val playerMediator: PlayerMediator) {

    fun adjustForFullscreen(hasShareInLandscape: Boolean) {
        playerMediator.setFullScreen(true)
        if (hasShareInLandscape) playerMediator.showShareButton() else playerMediator.hideShareButton()
        playerMediator.showWatchNowEpisodeButtonIfPossible()
    }

    fun adjustForPortrait() {
        playerMediator.setFullScreen(false)
        playerMediator.showShareButton()
        playerMediator.hideWatchNowEpisodeButton()
    }
}
