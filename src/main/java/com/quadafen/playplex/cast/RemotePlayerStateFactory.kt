/*
 * Maps the connection state and, once connected, the receiver's video state onto one
 * RemotePlayerState. For example, CONNECTED with LOADING gives BUFFERING, and DISCONNECTED gives
 * NOT_CONNECTED whatever the video state. Both whens list their cases without else, so a new enum
 * value stops the build until it is mapped here.
 */
package com.quadafen.playplex.cast

import com.quadafen.playplex.video.VideoState

/**
 * The receiver's player state from the connection and what the receiver's player is doing.
 */
object RemotePlayerStateFactory {
    @JvmStatic
    fun create(connectionState: ConnectionState, videoState: VideoState): RemotePlayerState = when (connectionState) {
        ConnectionState.DISCONNECTED -> RemotePlayerState.NOT_CONNECTED
        ConnectionState.CONNECTING -> RemotePlayerState.CONNECTING
        ConnectionState.CONNECTED -> when (videoState) {
            VideoState.PLAYING -> RemotePlayerState.PLAYING
            VideoState.PAUSED -> RemotePlayerState.PAUSED
            VideoState.LOADING -> RemotePlayerState.BUFFERING
            VideoState.IDLE -> RemotePlayerState.IDLE
        }
    }
}
