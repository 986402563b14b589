/*
 * Sealed base for provider states; subclasses supply their sign-in status.
 */
package com.quadafen.playplex.tve.interfaces

sealed class TveProviderState {
    abstract val signInStatus: TveSignInStatus
}
