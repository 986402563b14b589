/*
 * Sends selected app analytics events to the Tune SDK, but only while marketing is enabled in
 * FeaturesConfig. launch initializes Tune with the advertiser id and conversion key from string
 * resources and registers Tune's activity lifecycle callbacks. Reporting later goes through
 * Tune.getInstance(), the instance that launch sets up. Each event passed to reportRelevant
 * becomes a TuneEvent named after the event, with attributes copied from the parameter map.
 */
package com.quadafen.playplex.reporting.tune

import android.app.Application
import android.content.res.Resources
import com.tune.Tune
import com.tune.TuneEvent
import com.tune.ma.application.TuneActivityLifecycleCallbacks
import com.quadafen.playplex.FeaturesConfig
import com.quadafen.playplex.R
import com.quadafen.playplex.reporting.BaseThirdPartyEventsReporter
import com.quadafen.playplex.reporting.ThirdPartyAnalytics
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TuneReporter
@Inject constructor(
    val application: Application,
    val resources: Resources,
    val featuresConfig: FeaturesConfig
) : BaseThirdPartyEventsReporter() {

    // Event types this reporter handles.
    override val relevantEvents = setOf(
        ThirdPartyAnalytics.EventConstant.EVENT_INITIATE_TVE_AUTH,
        ThirdPartyAnalytics.EventConstant.EVENT_TVE_AUTH_FAIL,
        ThirdPartyAnalytics.EventConstant.EVENT_TVE_AUTH_SUCCESS,
        ThirdPartyAnalytics.EventConstant.EVENT_CONTENT_VIEW,
        ThirdPartyAnalytics.EventConstant.EVENT_VIDEO_AD_VIEW
    )

    // Uses the Application passed in here, not the injected application field.
    override fun launch(application: Application) {
        Tune.init(application, getAdvertiserId(), getConversionId())
        application.registerActivityLifecycleCallbacks(TuneActivityLifecycleCallbacks())
    }

    private fun getAdvertiserId() = resources.getString(R.string.tune_advertiser_id)

    private fun getConversionId() = resources.getString(R.string.tune_conversion_key)

    override fun reportRelevant(event: String, parameters: Map<String, Any>) {
        // When the flag is off, the event is dropped without any record or retry.
        if (isEnabled()) {
            reportTuneEvent(event, parameters)
        }
    }

    private fun isEnabled(): Boolean = featuresConfig.isMarketingEnabled

    private fun reportTuneEvent(event: String, parameters: Map<String, Any>) {
        // Events are matched by the constants' defaultValue strings. TVE auth success sends the
        // partner as attribute 1, content view sends five attributes, and every other event is
        // sent by name only. A missing parameter is not omitted: map lookup gives null, and
        // toString() turns it into the text "null".
        val tuneEvent = when (event) {
            ThirdPartyAnalytics.EventConstant.EVENT_TVE_AUTH_SUCCESS.defaultValue ->
                TuneEvent(event)
                    .withAttribute1(parameters[ThirdPartyAnalytics.ParamConstant.PARAM_TVE_PARTNER.defaultValue].toString())

            ThirdPartyAnalytics.EventConstant.EVENT_CONTENT_VIEW.defaultValue ->
                TuneEvent(event)
                    .withAttribute1(parameters[ThirdPartyAnalytics.ParamConstant.PARAM_FRANCHISE.defaultValue].toString())
                    .withAttribute2(parameters[ThirdPartyAnalytics.ParamConstant.PARAM_CONTENT_TYPE.defaultValue].toString())
                    .withAttribute3(parameters[ThirdPartyAnalytics.ParamConstant.PARAM_TITLE.defaultValue].toString())
                    .withAttribute4(parameters[ThirdPartyAnalytics.ParamConstant.PARAM_TVE_AUTHENTICATED.defaultValue].toString())
                    .withAttribute5(parameters[ThirdPartyAnalytics.ParamConstant.PARAM_TVE_PARTNER.defaultValue].toString())

            else ->
                TuneEvent(event)
        }

        Tune.getInstance().measureEvent(tuneEvent)
    }
}
