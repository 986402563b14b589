package com.quadafen.playplex.cast.continuousplayback

import com.quadafen.playplex.video.VideoItem

/**
 * Picks the video that plays on the receiver after the current one ends.
 */
interface NextVideoProvider {
    fun init(videoItem: VideoItem)

    fun next(currentVideoItem: VideoItem): VideoItem
}
