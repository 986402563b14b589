package com.quadafen.playplex.settings.support

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.apptentive.android.sdk.Apptentive
import com.quadafen.playplex.R
import io.reactivex.Single

/**
 * The in-app feedback service. register emits whether the service is registered; its key and
 * signature are settings. Events engaged before register are dropped.
 */
class ApptentiveWrapper {

    fun register(application: Application): Single<Boolean> = Single.fromCallable {
        if (!Apptentive.isRegistered()) {
            Apptentive.register(application, application.getString(R.string.apptentive_key), application.getString(R.string.apptentive_signature))
        }
        Apptentive.isRegistered()
    }

    fun engage(event: String) {
        Apptentive.engage(event)
    }

    fun setPushNotificationIntegration(pushProvider: Int, token: String) {
        Apptentive.setPushNotificationIntegration(pushProvider, token)
    }

    /** Returns whether the push is the service's own; any other is left to the caller. */
    fun handlePushNotification(context: Context, data: Bundle): Boolean = Apptentive.isApptentivePushNotification(data)
}
