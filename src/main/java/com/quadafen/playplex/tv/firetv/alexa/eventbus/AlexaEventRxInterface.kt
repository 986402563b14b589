package com.quadafen.playplex.tv.firetv.alexa.eventbus

import com.quadafen.playplex.tv.firetv.alexa.AlexaEvent

import io.reactivex.Observable

/**
 * Where voice commands are heard; AlexaEventRx.kt narrows them by kind.
 */
interface AlexaEventRx {
    val allEvents: Observable<AlexaEvent>
}
