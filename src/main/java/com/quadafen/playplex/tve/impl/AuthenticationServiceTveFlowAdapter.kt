/*
 * Exposes an ITveAuthenticationService as a TveFlow. Every TveStatus member is delegated to the
 * given status object. Sign-in and sign-out calls are forwarded to the service, and each one is
 * logged under the "TveFlow" tag.
 */
package com.quadafen.playplex.tve.impl

import android.content.Context
import android.util.Log
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService
import com.quadafen.playplex.tve.interfaces.TveFlow
import com.quadafen.playplex.tve.interfaces.TveStatus

class AuthenticationServiceTveFlowAdapter(
    status: TveStatus,
    private val service: ITveAuthenticationService,
    private val context: Context
) : TveFlow, TveStatus by status {

    private val TAG = "TveFlow"

    override fun signInViaCodeScreen() {
        Log.d(TAG, "signIn")
        service.signIn()
    }

    override fun signOut() {
        Log.d(TAG, "signOut")
        service.signOut(context)
    }
}
