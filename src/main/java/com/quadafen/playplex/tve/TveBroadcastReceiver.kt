package com.quadafen.playplex.tve

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.page.TveEnteredReport

/**
 * Hears the TVE component's local "TVE_EVENT" broadcasts, sent as the sign-in flow shows its
 * screens, and reports the TV-provider page.
 */
class TveBroadcastReceiver(private val tracker: Tracker) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ACTION_TVE_EVENT) {
            tracker.report(TveEnteredReport())
        }
    }

    companion object {
        const val ACTION_TVE_EVENT = "com.quadafen.tveauthcomponent.TVE_EVENT"
    }
}
