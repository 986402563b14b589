/*
 * Configures the Urban Airship SDK at startup. createAirshipConfigOptions supplies keys, sender
 * and notification styling from app resources. Once the SDK is ready, onAirshipReady turns on user
 * notifications and installs UrbanAirshipNotificationFactory, so pushes are rendered with the
 * app's own layout.
 */
package com.quadafen.playplex.push

import android.content.Context

import com.urbanairship.AirshipConfigOptions
import com.urbanairship.Autopilot
import com.urbanairship.UAirship
import com.quadafen.playplex.R
import com.quadafen.playplex.utils.log.Log

class UrbanAirshipAutopilot : Autopilot() {
    override fun onAirshipReady(airship: UAirship) {
        val pushManager = airship.pushManager
        // Without this, pushes can arrive but user-visible notifications are not shown.
        pushManager.userNotificationsEnabled = true
        // Uses the application context, so the factory holds no reference to a shorter-lived
        // context.
        pushManager.notificationFactory = UrbanAirshipNotificationFactory(UAirship.getApplicationContext())
        Log.d("Airship is ready! " + pushManager.channelId)
    }

    /**
     * Both key pairs are supplied, but setInProduction(true) makes the SDK use the production
     * pair.
     */
    override fun createAirshipConfigOptions(context: Context): AirshipConfigOptions =
            AirshipConfigOptions.Builder()
                    .setDevelopmentAppKey(context.getString(R.string.ua_dev_app_key))
                    .setDevelopmentAppSecret(context.getString(R.string.ua_dev_app_secret))
                    .setProductionAppKey(context.getString(R.string.ua_prod_app_key))
                    .setProductionAppSecret(context.getString(R.string.ua_prod_app_secret))
                    .setInProduction(true)
                    .setGcmSender(context.getString(R.string.gcm_project_number))
                    .setNotificationIcon(R.drawable.logo_brand_notification)
                    .setNotificationAccentColor(0)
                    .setNotificationChannel("customChannel")
                    .build()
}
