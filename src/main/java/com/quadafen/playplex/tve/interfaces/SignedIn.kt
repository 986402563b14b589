/*
 * A signed-in provider state, optionally carrying a default logo URL.
 */
package com.quadafen.playplex.tve.interfaces

class SignedIn(val defaultLogoUrl: String? = null) : TveProviderState() {
    override val signInStatus = TveSignInStatus.SIGNED_IN
}
