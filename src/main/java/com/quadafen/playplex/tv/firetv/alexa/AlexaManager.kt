package com.quadafen.playplex.tv.firetv.alexa

import android.app.Application

/**
 * The voice-control connection of the app. Here the voice service itself is an outside host that
 * can't be reached: this keeps the state the app asks for (started, on or off, the down-channel
 * registration) and talks to nothing.
 */
class AlexaManager {

    var application: Application? = null
        private set

    var isEnabled = false
        private set

    var downChannelRegistrationId: String? = null
        private set

    fun initialize(application: Application) {
        this.application = application
    }

    fun enableAlexa() {
        isEnabled = true
    }

    fun disableAlexa() {
        isEnabled = false
    }

    fun activateDownChannel(registrationId: String) {
        downChannelRegistrationId = registrationId
    }
}
