/*
 * Turns incoming push callbacks into in-process broadcasts. A new registration id is handed to
 * AlexaManager's down channel. Each message produces two local broadcasts, in order: a wake-up
 * signal first, then the event carrying the message extras.
 */
package com.quadafen.playplex.tv.firetv.alexa.adm

import android.content.Intent
import android.os.Bundle
import android.support.v4.content.LocalBroadcastManager

import com.quadafen.playplex.tv.firetv.alexa.AlexaManager

class AdmMessageHandler :
    EmptyAdmMessageHandler(AdmMessageHandler.SERVICE_NAME) {

    companion object {
        const val SERVICE_NAME = "AdmMessageHandler"
    }

    private val alexaManager = AlexaManager()

    override fun onRegistered(newRegistrationId: String) {
        alexaManager.activateDownChannel(newRegistrationId)
    }

    override fun onMessage(intent: Intent) {
        broadcastScreenWakeUp()
        // A message with no extras still sends an event broadcast, just with an empty bundle.
        broadcastMessage(intent.extras ?: Bundle())
    }

    private fun broadcastScreenWakeUp() {
        val wakeUpIntent = Intent()
        wakeUpIntent.action = "com.quadafen.playplex.tv.firetv.alexa.WAKE_UP"
        broadcastIntent(wakeUpIntent)
    }

    private fun broadcastMessage(extras: Bundle) {
        val eventIntent = Intent()
        eventIntent.action = "com.quadafen.playplex.tv.firetv.alexa.ALEXA_EVENT"
        eventIntent.putExtras(extras)
        broadcastIntent(eventIntent)
    }

    private fun broadcastIntent(intent: Intent) {
        // LocalBroadcastManager delivers only to receivers registered inside this app's process,
        // so these intents never leave the app.
        val broadcastManagerInstance = LocalBroadcastManager.getInstance(this)
        broadcastManagerInstance.sendBroadcast(intent)
    }
}
