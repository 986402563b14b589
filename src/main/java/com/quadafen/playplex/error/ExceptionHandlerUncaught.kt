package com.quadafen.playplex.error

/**
 * Handles a throwable that ended a flow, showing the matching error screen.
 */
interface ExceptionHandlerUncaught {
    fun uncaughtException(ex: Throwable)
}
