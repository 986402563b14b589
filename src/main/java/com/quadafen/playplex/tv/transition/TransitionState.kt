package com.quadafen.playplex.tv.transition

/**
 * Stage of the shared transition between the home screen and the series details.
 */
enum class TransitionState {
    NONE,
    EMPTY,
    ENTER,
    EXIT,
    REENTER,
    RETURN
}
