package com.quadafen.playplex.domain

/**
 * An item that may need a TV-provider sign-in before it plays.
 */
interface AuthItem {
    val isAuthRequired: Boolean
    val isAvailable: Boolean
        get() = true
}
