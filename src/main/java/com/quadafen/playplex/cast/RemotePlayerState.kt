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
    PAUSED;

    /**
     * A session is up, whatever its player is doing.
     */
    val isConnected: Boolean get() = this != NOT_CONNECTED && this != CONNECTING
}
