/*
 * Adapts a provider status stream to TveStatus by mapping each emitted state to its sign-in
 * status.
 */
package com.quadafen.playplex.tve.impl

import com.quadafen.playplex.tve.interfaces.TveProviderStatus
import com.quadafen.playplex.tve.interfaces.TveSignInStatus
import com.quadafen.playplex.tve.interfaces.TveStatus

import io.reactivex.Observable

class TveStatusAdapter(providerStatus: TveProviderStatus) : TveStatus {
    override val signedIn: Observable<TveSignInStatus> =
        providerStatus.state.map { it.signInStatus }
}
