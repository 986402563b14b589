package com.quadafen.playplex.tve.interfaces

/**
 * The TV sign-in steps: sign in through the activation-code screen, or sign out.
 */
interface TveFlow : TveStatus {
    fun signInViaCodeScreen()
    fun signOut()
}
