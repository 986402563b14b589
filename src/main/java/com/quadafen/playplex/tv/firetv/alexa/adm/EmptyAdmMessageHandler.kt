package com.quadafen.playplex.tv.firetv.alexa.adm

import android.app.IntentService
import android.content.Intent

/**
 * Base of the service that receives the push messages of the Fire TV messaging service: a
 * registration id, or a message. The messaging service is an outside host; this base reads its
 * intents without it.
 */
abstract class EmptyAdmMessageHandler(name: String) : IntentService(name) {

    abstract fun onRegistered(newRegistrationId: String)

    abstract fun onMessage(intent: Intent)

    override fun onHandleIntent(intent: Intent?) {
        intent ?: return
        val registrationId = intent.getStringExtra(EXTRA_REGISTRATION_ID)
        if (registrationId != null) onRegistered(registrationId) else onMessage(intent)
    }

    companion object {
        const val EXTRA_REGISTRATION_ID = "registration_id"
    }
}
