/*
 * Records the deeplink activity name and, on sign-in or sign-out, sends the user state through
 * CapabilitiesSender before persisting it in CatalogStorage.
 */
package com.quadafen.playplex.tv.firetv.catalog

import android.app.Activity

class CatalogManager(
    private val catalogStorage: CatalogStorage,
    private val capabilitiesSender: CapabilitiesSender
) {
    fun <T : Activity> initialize(deeplinkActivity: Class<T>) {
        catalogStorage.saveDeeplinkActivityCanonicalName(deeplinkActivity.canonicalName)
    }

    fun onUserSignedIn() {
        broadcastCapabilities(CatalogUserState.AUTHORIZED)
    }

    fun onUserSignedOut() {
        broadcastCapabilities(CatalogUserState.NOT_AUTHORIZED)
    }

    private fun broadcastCapabilities(userState: CatalogUserState) {
        // Send comes before save, so if send throws, the stored state keeps its previous value.
        capabilitiesSender.send(userState)
        catalogStorage.saveUserState(userState)
    }
}
