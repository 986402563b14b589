package com.quadafen.android.gdpr

import android.app.Application
import com.evidon.privacy.appnoticesdk.callbacks.AppNotice_Callback

/**
 * What the app does when consent changes.
 */
interface GDPRCallback {
    fun restart()

    fun onConsentUpdated(isAccepted: Boolean)
}

interface EvidonCallback {
    fun onUpdate(evidonUpdate: EvidonUpdate)
}

enum class EvidonUpdateReason {
    NoticeSkipped,
    OptionSelected
}

/**
 * Hands the consent service's answers on as EvidonUpdates.
 */
internal class CallbackAdaptor(private val callback: EvidonCallback) : AppNotice_Callback {
    override fun onNoticeSkipped() {
        // Closed without a choice: nothing accepted and no tracker chosen.
        callback.onUpdate(EvidonUpdate(EvidonUpdateReason.NoticeSkipped, UserPreferences(trackerMap = emptyMap())))
    }

    override fun onOptionSelected(isAccepted: Boolean, trackers: Map<Int, Boolean>) {
        callback.onUpdate(EvidonUpdate(EvidonUpdateReason.OptionSelected, UserPreferences(isAccepted, trackers)))
    }
}

/**
 * Fills in the trackers an update leaves out with their default values.
 */
internal class DefaultApplyingCallbackDecorator(
    private val defaults: Map<Int, Boolean>,
    private val callback: EvidonCallback
) : EvidonCallback {
    override fun onUpdate(evidonUpdate: EvidonUpdate) {
        val preferences = evidonUpdate.userPreferences
        callback.onUpdate(evidonUpdate.copy(userPreferences = preferences.copy(trackerMap = preferences.trackerMap.withDefaults(defaults))))
    }
}

/**
 * Called before the preferences screen shows. The consent service stand-in calls nothing of the
 * marketing SDK, so there is nothing to work around.
 */
fun Application.fixFacebookIssue() {
}
