package com.quadafen.playplex.tv.firetv.alexa

import android.app.Application
import android.content.IntentFilter
import android.support.v4.content.LocalBroadcastManager

import com.quadafen.playplex.tv.firetv.alexa.eventbus.AlexaEventSubject

/**
 * Joins the broadcasts of the ADM message handler to the event bus, for as long as the app runs.
 */
class AlexaEventBridge(application: Application, alexaEventSubject: AlexaEventSubject) {

    init {
        LocalBroadcastManager.getInstance(application)
            .registerReceiver(alexaEventSubject.toBroadcastReceiver(), IntentFilter(ACTION_ALEXA_EVENT))
    }

    companion object {
        const val ACTION_ALEXA_EVENT = "com.quadafen.playplex.tv.firetv.alexa.ALEXA_EVENT"
    }
}
