package com.quadafen.playplex.cast

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import com.quadafen.playplex.cast.model.RemoteMetadata
import com.quadafen.playplex.video.VideoItem

/**
 * The cast session as the app sees it: the connection, the receiver's player and the cast controls.
 */
interface CastManager : CastButtonBuilder {
    val isRouteAvailable: Boolean
    val connectionState: ConnectionState
    val deviceInfo: DeviceInfo
    val player: RemotePlayer
    val playerState: RemotePlayerState
    val remoteMetadata: RemoteMetadata

    fun getRouting(): CastRouting

    fun buildCastMenuItem(context: Context, menu: Menu): MenuItem?

    /**
     * The item to play on the receiver once a session starts; with no session nothing plays.
     */
    fun setPendingVideoItem(pendingVideoItem: VideoItem) {}

    fun isConnectedOrConnecting(): Boolean = connectionState.isConnectedOrConnecting
}
