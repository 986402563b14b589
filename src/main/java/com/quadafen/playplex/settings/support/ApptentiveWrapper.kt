package com.quadafen.playplex.settings.support

import android.app.Application
import android.content.Context
import android.os.Bundle
import io.reactivex.Single

/**
 * The in-app feedback service. No feedback SDK is in this build, so the service never registers:
 * nothing is engaged and no push is its own.
 */
class ApptentiveWrapper {

    fun register(application: Application): Single<Boolean> = Single.just(false)

    fun engage(event: String) {}

    fun setPushNotificationIntegration(pushProvider: Int, token: String) {}

    fun handlePushNotification(context: Context, data: Bundle): Boolean = false
}
