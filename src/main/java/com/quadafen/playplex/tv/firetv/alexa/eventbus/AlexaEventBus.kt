package com.quadafen.playplex.tv.firetv.alexa.eventbus

import com.quadafen.playplex.tv.firetv.alexa.AlexaEvent

/**
 * Where voice commands are posted.
 */
interface AlexaEventBus {
    fun post(event: AlexaEvent)
}
