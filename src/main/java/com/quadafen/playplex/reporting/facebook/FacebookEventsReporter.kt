/*
 * Passes content views and successful TVE sign-ins to the Facebook app-events SDK through
 * FacebookSdkWrapper. relevantEvents lists the events kept, and the two map overrides give the
 * SDK's constant names where one exists, deferring to the base otherwise. launch initializes the
 * SDK, and reportRelevant logs an event already turned into string names.
 */
package com.quadafen.playplex.reporting.facebook

import android.app.Application
import com.facebook.appevents.AppEventsConstants
import com.quadafen.playplex.reporting.BaseThirdPartyEventsReporter
import com.quadafen.playplex.reporting.ThirdPartyAnalytics.EventConstant
import com.quadafen.playplex.reporting.ThirdPartyAnalytics.ParamConstant
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FacebookEventsReporter @Inject constructor(private val facebookSdk: FacebookSdkWrapper) : BaseThirdPartyEventsReporter() {

    /**
     * Home screen, episode, ad, playback and other sign-in events are not in this set.
     */
    override val relevantEvents: Set<EventConstant> = setOf(
            EventConstant.EVENT_CONTENT_VIEW,
            EventConstant.EVENT_TVE_AUTH_SUCCESS
    )

    // The SDK's own names where it has one for the event or parameter.
    override fun map(event: EventConstant): String = when (event) {
        EventConstant.EVENT_CONTENT_VIEW -> AppEventsConstants.EVENT_NAME_VIEWED_CONTENT
        EventConstant.EVENT_TVE_AUTH_SUCCESS -> AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION
        else -> super.map(event)
    }

    /**
     * Title and content type get SDK names, while franchise, authentication and partner fall to
     * the base mapping.
     */
    override fun map(param: ParamConstant): String = when (param) {
        ParamConstant.PARAM_TITLE -> AppEventsConstants.EVENT_PARAM_CONTENT
        ParamConstant.PARAM_CONTENT_TYPE -> AppEventsConstants.EVENT_PARAM_CONTENT_TYPE
        else -> super.map(param)
    }

    override fun launch(application: Application) {
        facebookSdk.initialize(application)
    }

    override fun reportRelevant(event: String, parameters: Map<String, Any>) {
        facebookSdk.logEvent(event, parameters)
    }
}
