/*
 * Declares what the clips fragment calls on its screen. setUp hands over the home model, the
 * fragment's root view, the player objects and the list adapter. The other methods pass on
 * position resets, playback changes, configuration changes and destruction.
 */
package com.quadafen.playplex.main.page.clips

import android.content.res.Configuration
import android.view.View

import com.quadafen.playplex.main.model.HomeModel
import com.quadafen.playplex.video.delegates.PlayerMediator
import com.quadafen.playplex.video.delegates.PlayerOrientationManager

/**
 * The clips screen as its fragment drives it.
 */
interface ClipsView {
    fun setUp(
        homeModel: HomeModel,
        fragmentView: View,
        playerMediator: PlayerMediator,
        playerOrientationManager: PlayerOrientationManager,
        adapter: ClipsAdapter
    )

    fun resetPosition()

    fun startFromBeginning()

    fun playVideo()

    fun pauseVideo()

    fun onConfigurationChanged(newConfig: Configuration)

    fun onDestroy()
}
