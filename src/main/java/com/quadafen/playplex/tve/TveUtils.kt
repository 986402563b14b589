/*
 * Holds TVE helpers: a mutable pending-success flag, the lazily read billing key and D2C setting,
 * and a toast for unfinished configuration.
 */
package com.quadafen.playplex.tve

import android.content.Context

import com.quadafen.playplex.R
import com.quadafen.playplex.ui.Toaster

class TveUtils(private val context: Context, private val toaster: Toaster, private val billingKey : BillingKey) {
    var successMessagePending = false
    val billingAccount by lazy { billingKey.key }
    val isD2CSupported by lazy {
        // Matches "true" ignoring case; any other string gives false.
        context.getString(R.string.is_d2c_supported).toBoolean()
    }

    fun showConfigurationNoCompletedToast() {
        toaster.shortToast(R.string.service_is_still_configuring)
    }
}
