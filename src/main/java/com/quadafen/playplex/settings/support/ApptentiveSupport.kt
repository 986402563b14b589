/*
 * Chooses a support channel at each contact call. If the features config enables the feedback
 * service and registration succeeded, it engages the contact event; otherwise it uses the fallback
 * set by fallbackWith, or does nothing if none was set.
 */
package com.quadafen.playplex.settings.support

import android.app.Activity
import android.app.Application
import com.quadafen.playplex.FeaturesConfig

/**
 * Support through the feedback service where the configuration turns it on and the service
 * registered; otherwise through the fallback.
 */
class ApptentiveSupport(
    private val featuresConfig: FeaturesConfig,
    private val apptentive: ApptentiveWrapper
) : CustomerSupport {

    private var fallback: CustomerSupport? = null
    private var registered = false

    fun fallbackWith(customerSupport: CustomerSupport): CustomerSupport {
        fallback = customerSupport
        return this
    }

    override fun initialize(application: Application) {
        // registered stays false until the registration result arrives, so any contact before then
        // goes to the fallback.
        apptentive.register(application).subscribe { success -> registered = success }
    }

    override fun contact(activity: Activity) {
        if (featuresConfig.isApptentiveEnabled && registered) {
            apptentive.engage(CONTACT_EVENT)
        } else {
            fallback?.contact(activity)
        }
    }

    private companion object {
        const val CONTACT_EVENT = "contact_support"
    }
}
