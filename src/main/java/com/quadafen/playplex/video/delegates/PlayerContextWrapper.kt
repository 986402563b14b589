package com.quadafen.playplex.video.delegates

import com.quadafen.android.freewheel.impl.FreewheelPlugin
import com.quadafen.android.player.AndroidPlayerContext
import com.quadafen.android.player.VMNVideoPlayerImpl
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.controls.MediaControlsPlugin
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.functional.Optional
import com.quadafen.playplex.video.VideoItem
import java.util.concurrent.TimeUnit

/**
 * One screen's player context: it makes the players, their sessions and their content, and finds
 * the plugins bound to it.
 */
class PlayerContextWrapper(val playerContext: AndroidPlayerContext, private val playerThread: PlayerThread) {

    val mediaControlsPlugin: MediaControlsPlugin
        get() = playerContext.findPlugin(MediaControlsPlugin::class.java).get()

    val freewheelPlugin: Optional<FreewheelPlugin>
        get() = playerContext.findPlugin(FreewheelPlugin::class.java)

    /**
     * A player that waits for play() and calls its delegates on the player thread.
     */
    fun buildNewPlayer(): VMNVideoPlayerImpl = playerContext.buildPlayer()
        .autoPlay(false)
        .responseLooper(playerThread.looper)
        .build()

    fun buildSession(videoItem: VideoItem, appName: String): VMNContentSession =
        playerContext.buildSession(MGID.make(videoItem.mgid), appName, false)
            .authRequired(videoItem.isAuthRequired)
            .position(PlayheadPosition.absolutePosition(videoItem.position, TimeUnit.MILLISECONDS))
            .build()

    fun prepareSession(session: VMNContentSession): PreparedContentItem = playerContext.prepareSession(session)
}
