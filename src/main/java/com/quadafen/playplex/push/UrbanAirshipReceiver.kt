/*
 * Receives Urban Airship broadcasts and connects them to Apptentive. onReceive injects
 * dependencies, waits for Apptentive registration and only then lets Airship dispatch the intent.
 * The channel callbacks pass the channel id to Apptentive. onPushReceived gives Apptentive the
 * first chance at each push.
 */
package com.quadafen.playplex.push

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.urbanairship.AirshipReceiver
import com.urbanairship.push.PushMessage
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.settings.support.ApptentiveWrapper
import com.quadafen.playplex.utils.log.Log

import javax.inject.Inject

class UrbanAirshipReceiver: AirshipReceiver() {
    /**
     * Filled by DaggerDependencies.inject in onReceive; the callbacks below run only after that.
     */
    @Inject
    lateinit var apptentive: ApptentiveWrapper

    override fun onChannelCreated(context: Context, channelId: String) {
        super.onChannelCreated(context, channelId)
        Log.d("Channel created: $channelId")
        // Repeated in onChannelUpdated, so Apptentive always holds the latest channel id.
        apptentive.setPushNotificationIntegration(2, channelId)
    }

    override fun onChannelUpdated(context: Context, channelId: String) {
        super.onChannelUpdated(context, channelId)
        Log.d("Channel updated: $channelId")
        apptentive.setPushNotificationIntegration(2, channelId)
    }

    override fun onChannelRegistrationFailed(context: Context) {
        super.onChannelRegistrationFailed(context)
        Log.d("Channel registration failed!")
    }

    override fun onReceive(context: Context, intent: Intent) {
        DaggerDependencies.inject(this)
        // The intent is handled only once Apptentive has been registered
        apptentive.register(context.applicationContext as Application).subscribe {
            // The Airship callbacks run inside this subscriber, so they run only after register
            // emits, with apptentive already injected.
            super.onReceive(context, intent)
        }
    }

    override fun onPushReceived(context: Context, message: PushMessage, notificationPosted: Boolean) {
        Log.d("Push received: ${message.pushBundle}")

        val data: Bundle = message.pushBundle

        // Airship's default push handling runs only when Apptentive reports that it did not handle
        // the bundle.
        if (!apptentive.handlePushNotification(context, data)) {
            super.onPushReceived(context, message, notificationPosted)
        }
    }
}
