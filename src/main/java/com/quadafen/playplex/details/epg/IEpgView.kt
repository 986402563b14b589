package com.quadafen.playplex.details.epg

import android.view.View
import com.quadafen.playplex.video.VideoItem

/**
 * What the EPG view model asks of its screen.
 */
interface IEpgView {
    fun openTveActivity()
    fun getLoadTime(): Long
    fun getAccessibilityView(): View?
    fun playVideo(videoItem: VideoItem)
}
