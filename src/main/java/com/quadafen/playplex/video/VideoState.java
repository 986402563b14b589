package com.quadafen.playplex.video;

/**
 * The state of the video as the screens show it.
 */
public enum VideoState {
    PAUSED,
    IDLE,
    PLAYING,
    LOADING;

    public boolean isPausedOrIdle() {
        return this == PAUSED || this == IDLE;
    }
}
