package com.quadafen.playplex.tv.firetv.catalog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager

import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.utils.intent.IntentFactory

/**
 * Answers the catalog's request for the app's capabilities with the last known user state. The
 * graph injects nothing into a receiver, so it builds its sender on the app's preferences.
 */
class CapabilityRequestReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        DaggerDependencies.inject(this)
        val catalogStorage = CatalogStorage(PreferenceManager.getDefaultSharedPreferences(context))
        CapabilitiesSender(context.applicationContext, IntentFactory(), catalogStorage).send(catalogStorage.getUserState())
    }
}
