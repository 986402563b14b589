package com.quadafen.playplex.main.page.clips

import com.quadafen.playplex.domain.model.Clip

/**
 * The clip player as the clips view model drives it.
 */
interface PlayerView {
    fun setupVideoPlayer()

    fun bindClip(clip: Clip)

    fun playVideo()

    fun pauseVideo()
}
