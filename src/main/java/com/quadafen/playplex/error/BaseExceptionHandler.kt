/*
 * Contract for components that accept any Throwable for handling.
 */
package com.quadafen.playplex.error

interface BaseExceptionHandler {
    fun handleException(e: Throwable)
}
