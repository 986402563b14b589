/*
 * A provider state whose status getter returns SIGNED_OUT on every read.
 */
package com.quadafen.playplex.tve.interfaces

class SignedOut : TveProviderState() {
    override val signInStatus: TveSignInStatus
        get() = TveSignInStatus.SIGNED_OUT
}
