package com.quadafen.playplex.tv.firetv.catalog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.quadafen.playplex.dagger.DaggerDependencies

import javax.inject.Inject

/**
 * Answers the catalog's request for the app's capabilities with the last known user state.
 */
class CapabilityRequestReceiver : BroadcastReceiver() {

    @Inject
    lateinit var capabilitiesSender: CapabilitiesSender
    @Inject
    lateinit var catalogStorage: CatalogStorage

    override fun onReceive(context: Context, intent: Intent) {
        DaggerDependencies.inject(this)
        if (!this::capabilitiesSender.isInitialized || !this::catalogStorage.isInitialized) return
        capabilitiesSender.send(catalogStorage.getUserState())
    }
}
