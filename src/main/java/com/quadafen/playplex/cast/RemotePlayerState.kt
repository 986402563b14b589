package com.quadafen.playplex.cast

/**
 * The cast receiver's player, as the sender sees it.
 */
enum class RemotePlayerState {
    NOT_CONNECTED,
    CONNECTING,
    IDLE,
    BUFFERING,
    PLAYING,
    PAUSED
}
