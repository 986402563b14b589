/*
 * Turns each sign-in status from TveStatus into a catalog manager call. Signed in and signed out
 * each have their own handler, and any other status is ignored.
 */
package com.quadafen.playplex.tve

import com.quadafen.playplex.tv.firetv.catalog.CatalogManager
import com.quadafen.playplex.tve.interfaces.TveSignInStatus
import com.quadafen.playplex.tve.interfaces.TveStatus

import io.reactivex.rxkotlin.subscribeBy

class TveSignInStatusListener(private val tveStatus: TveStatus, private val catalogManager: CatalogManager) {

    /**
     * Each call adds another subscription, so call it only once.
     */
    fun initialize() = subscribeToTVE()

    private fun subscribeToTVE() {
        tveStatus.signedIn.subscribeBy { status ->
            when (status) {
                TveSignInStatus.SIGNED_IN -> catalogManager.onUserSignedIn()
                TveSignInStatus.SIGNED_OUT -> catalogManager.onUserSignedOut()
                else -> {
                    //nop for now.
                }
            }
        }
    }
}
