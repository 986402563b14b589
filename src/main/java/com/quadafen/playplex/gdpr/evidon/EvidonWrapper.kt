package com.quadafen.playplex.gdpr.evidon

import android.app.Activity
import android.content.Intent
import com.quadafen.android.gdpr.GDPR
import com.quadafen.android.gdpr.GDPRCallback
import com.quadafen.android.gdpr.GDPRTrackerState
import com.quadafen.android.gdpr.toGDPRRegistry
import com.quadafen.playplex.R
import com.quadafen.playplex.gdpr.PlayplexGdprList
import com.quadafen.playplex.navigation.Navigator

/**
 * The app's consent flow: the consent service over the app's trackers. A change of consent that
 * needs it restarts the app.
 */
class EvidonWrapper(
    private val intent: Intent,
    private val activity: Activity,
    private val playplexGdprList: PlayplexGdprList,
    private val gdprTrackerState: GDPRTrackerState,
    private val navigator: () -> Navigator
) : EvidonScreens {

    private val gdpr: GDPR by lazy {
        GDPR(
            activity,
            activity.getString(R.string.evidon_token),
            false,
            playplexGdprList.trackerList.toGDPRRegistry(gdprTrackerState),
            object : GDPRCallback {
                override fun restart() = navigator().restartApplication()

                override fun onConsentUpdated(isAccepted: Boolean) {
                    // The registry has already switched the trackers.
                }
            },
            playplexGdprList.getDefaults()
        )
    }

    fun isGDPRAccepted() = gdpr.acceptedState

    fun startConsentFlow() = gdpr.startConsentFlow()

    override fun showManagePreferences() = gdpr.showManagePreferences()
}
