package com.quadafen.playplex.error

/**
 * Opens the error screens for ExceptionHandler.
 */
interface ErrorActivityManager {
    fun showNoConnectionScreen()

    fun showFatalErrorScreen()

    fun showUnsupportedMarketScreen()
}
