package com.quadafen.playplex.tve

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.quadafen.android.tveauthcomponent.utils.reporting.ReportingUtils
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.page.TveEnteredReport

/**
 * Hears the TVE component's local "TVE_EVENT" broadcasts and reports the TV-provider page when the
 * sign-in flow shows it.
 */
class TveBroadcastReceiver(private val tracker: Tracker) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.getStringExtra(ReportingUtils.EXTRA_EVENT) == ReportingUtils.EVENT_SIGN_IN_PAGE) {
            tracker.report(TveEnteredReport())
        }
    }
}
