package com.quadafen.playplex.cast.switcher

/**
 * Tells whether the cast receiver plays the content of the screen asking, so that the screen
 * drives the receiver's player rather than its own.
 */
interface BinderValidator {
    fun isBound(): Boolean
}
