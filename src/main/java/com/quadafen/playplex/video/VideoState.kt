package com.quadafen.playplex.video

/**
 * The state of the video as the screens show it.
 */
enum class VideoState {
    PAUSED,
    IDLE,
    PLAYING,
    LOADING
}
