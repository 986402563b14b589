package com.quadafen.playplex.video

import io.reactivex.Observable

/**
 * A player a screen drives: this device's player or a cast receiver.
 */
interface Player {
    val videoItem: VideoItem
    val isInAd: Boolean
    val observableVideoItem: Observable<VideoItem>
    val observableVideoState: Observable<VideoState>
    val videoState: VideoState

    fun initVideo(videoItem: VideoItem)

    fun pause()

    fun prefetchVideo()

    fun play()

    fun clear()

    companion object {
        /**
         * No player: it holds no video and ignores every command.
         */
        @JvmField
        val NONE: Player = object : Player {
            override val videoItem: VideoItem = VideoItem.NONE
            override val isInAd = false
            override val observableVideoItem: Observable<VideoItem> = Observable.empty()
            override val observableVideoState: Observable<VideoState> = Observable.empty()
            override val videoState = VideoState.IDLE

            override fun initVideo(videoItem: VideoItem) {}

            override fun pause() {}

            override fun prefetchVideo() {}

            override fun play() {}

            override fun clear() {}
        }
    }
}
