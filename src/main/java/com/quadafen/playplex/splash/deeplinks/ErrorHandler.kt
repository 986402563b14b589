package com.quadafen.playplex.splash.deeplinks

/**
 * Knows whether the activity shows an error screen, and removes it.
 */
interface ErrorHandler {
    fun isErrorPresent(): Boolean

    fun removeErrorScreen()
}
