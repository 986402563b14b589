package com.quadafen.playplex.reporting.facebook

import android.app.Application
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.quadafen.playplex.R

/**
 * The marketing SDK's app events. The app id and the graph domain are settings, which point the SDK
 * at this machine. Events logged before initialize are dropped.
 */
class FacebookSdkWrapper {

    private var logger: AppEventsLogger? = null

    fun initialize(application: Application) {
        FacebookSdk.setApplicationId(application.getString(R.string.facebook_app_id))
        FacebookSdk.setFacebookDomain(application.getString(R.string.facebook_domain))
        FacebookSdk.sdkInitialize(application)
        AppEventsLogger.activateApp(application)
        logger = AppEventsLogger.newLogger(application)
    }

    fun logEvent(event: String, parameters: Map<String, Any>) {
        logger?.logEvent(event, Bundle().apply { parameters.forEach { (name, value) -> putString(name, value.toString()) } })
    }
}
