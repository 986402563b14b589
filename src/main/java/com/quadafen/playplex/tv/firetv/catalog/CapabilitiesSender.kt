/*
 * Builds one broadcast per call and sends it through the context. It carries the user state's
 * name, the deep-link activity name read from catalog storage at send time, and this app's package
 * name.
 */
package com.quadafen.playplex.tv.firetv.catalog

import android.content.Context
import android.content.Intent

import com.quadafen.playplex.utils.intent.IntentFactory

import javax.inject.Inject

/**
 * Tells the device's content catalog whether the user may watch, and which activity opens the
 * app's deep links, as a broadcast.
 */
class CapabilitiesSender @Inject constructor(
    private val context: Context,
    @Suppress("unused") private val intentFactory: IntentFactory,
    private val catalogStorage: CatalogStorage
) {

    /**
     * Nothing is cached: each call reads storage again, so a changed deep-link activity name
     * appears in the next broadcast.
     */
    fun send(userState: CatalogUserState) {
        val intent = Intent(ACTION_CAPABILITIES).apply {
            putExtra(EXTRA_USER_STATE, userState.name)
            putExtra(EXTRA_DEEPLINK_ACTIVITY, catalogStorage.getDeeplinkActivityCanonicalName())
            putExtra(EXTRA_PACKAGE, context.packageName)
        }
        context.sendBroadcast(intent)
    }

    companion object {
        const val ACTION_CAPABILITIES = "com.quadafen.playplex.tv.firetv.catalog.CAPABILITIES"
        const val EXTRA_USER_STATE = "userState"
        const val EXTRA_DEEPLINK_ACTIVITY = "deeplinkActivity"
        const val EXTRA_PACKAGE = "packageName"
    }
}
