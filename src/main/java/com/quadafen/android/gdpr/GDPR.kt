/*
 * Builds the Evidon AppNotice for an activity and routes its updates through Callbacks, which
 * toggles the registry's trackers and notifies the GDPRCallback. Defaults are applied to the
 * callback before it is adapted to the SDK's type.
 */
package com.quadafen.android.gdpr

import android.app.Activity
import android.app.Application
import com.evidon.privacy.appnoticesdk.AppNotice

/**
 * Primary interface for interacting with the GDPR SDK.
 */
class GDPR(
    private val activity: Activity,
    token: String,
    isImplicitMode: Boolean,
    registry: GDPRRegistry,
    callback: GDPRCallback,
    private val defaults: Map<TrackerType, Boolean> = emptyMap()
) {
    private val application: Application = activity.application

    private val trackerState = SharedPreferencesGDPRTrackerState(activity)

    private val appNotice: AppNotice =
        AppNotice(
            activity,
            token,
            Callbacks(registry, callback).applyDefaultsForTrackerType(
                defaults
            ).adapt(),
            isImplicitMode
        )

    val acceptedState: Boolean
        get() = appNotice.acceptedState

    fun startConsentFlow() {
        // The SDK's consent flow always starts on the activity's UI thread.
        activity.runOnUiThread {
            appNotice.startConsentFlow()
        }
    }

    fun showManagePreferences() {
        application.fixFacebookIssue()
        appNotice.showManagePreferences()
    }

    fun resetSDK() {
        appNotice.resetSDK()
        // Local tracker state is reset to not accepted with an empty tracker map.
        trackerState.updateTrackers(
            UserPreferences(isAccepted = false, trackerMap = emptyMap())
        )
    }

    private class Callbacks(
        private val registry: GDPRRegistry,
        private val callback: GDPRCallback
    ) :
        EvidonCallback {
        override fun onUpdate(evidonUpdate: EvidonUpdate) {
            // A restart is requested only when toggleAll returns true and the notice was not
            // skipped.
            if (registry.toggleAll(evidonUpdate.userPreferences) && evidonUpdate.updateReason != EvidonUpdateReason.NoticeSkipped) {
                callback.restart()
            }

            if (evidonUpdate.updateReason == EvidonUpdateReason.OptionSelected) {
                // Consent is reported only after an option was selected and acceptance is
                // non-null.
                evidonUpdate.userPreferences.isAccepted?.let { callback.onConsentUpdated(it) }
            }
        }
    }
}
