/*
 * Sends a fixed set of analytics events to the ApptentiveWrapper as engagements, and on launch
 * registers the wrapper with the application. "AppLaunch" is engaged and logged only once
 * registration emits true.
 */
package com.quadafen.playplex.reporting.apptentive

import android.app.Application
import com.quadafen.playplex.reporting.BaseThirdPartyEventsReporter
import com.quadafen.playplex.reporting.ThirdPartyAnalytics.EventConstant
import com.quadafen.playplex.settings.support.ApptentiveWrapper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApptentiveEventsReporter @Inject constructor(private val apptentive: ApptentiveWrapper) : BaseThirdPartyEventsReporter() {

    /**
     * These four are the only events this reporter declares relevant.
     */
    override val relevantEvents: Set<EventConstant> = setOf(
            EventConstant.EVENT_HOME_SCREEN_VIEW,
            EventConstant.EVENT_EPISODE_VIEW_START,
            EventConstant.EVENT_EPISODE_VIEW_END,
            EventConstant.EVENT_CONTINUOUS_PLAYBACK
    )

    override fun launch(application: Application) {
        // The subscription receives a Boolean for whether registration succeeded; a false value
        // engages and logs nothing.
        apptentive.register(application).subscribe {
            if (it) {
                reportRelevant("AppLaunch")
                logReport("AppLaunch")
            }
        }
    }

    /**
     * Parameters are ignored and only the event name reaches the wrapper.
     */
    override fun reportRelevant(event: String, parameters: Map<String, Any>) {
        apptentive.engage(event)
    }
}
