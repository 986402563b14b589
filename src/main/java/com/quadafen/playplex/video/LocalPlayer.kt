/*
 * Implements Player by delegating to a PlayerMediator. State and observables are read from the
 * mediator, and the play, pause, prefetch, init and clear commands are forwarded to it.
 */
package com.quadafen.playplex.video

import com.quadafen.playplex.video.delegates.PlayerMediator
import io.reactivex.Observable

class LocalPlayer(private val playerMediator: PlayerMediator) : Player {

    // Reads return the mediator's current item with its live playhead
    override var videoItem: VideoItem = VideoItem.NONE
        get() = when (val item = playerMediator.currentVideoItem) {
            is VideoItem.WithSession -> item.copy(
                    playhead = playerMediator.playhead)
            is VideoItem.WithoutSession -> item.copy(
                    playhead = playerMediator.playhead)
        }
        private set

    /**
     * isInAd, videoState and both observables are read through on every access, so nothing is
     * cached here.
     */
    override val isInAd
        get() = playerMediator.isInAd

    override val observableVideoItem: Observable<VideoItem>
        get() = playerMediator.videoItemObservable

    override val observableVideoState: Observable<VideoState>
        get() = playerMediator.videoStateObservable

    override val videoState: VideoState
        get() = playerMediator.videoState

    override fun initVideo(videoItem: VideoItem) {
        this.videoItem = videoItem
        playerMediator.initVideo(videoItem)
    }

    /**
     * Accessibility focus is moved only after the mediator has been told to pause.
     */
    override fun pause() {
        playerMediator.pause()
        playerMediator.moveAccessibilityFocus()
    }

    override fun prefetchVideo() {
        playerMediator.prefetchVideo()
    }

    override fun play() {
        playerMediator.play()
    }

    override fun clear() {
        playerMediator.clear()
    }

}
