package com.quadafen.playplex.tv.firetv.alexa.eventbus

import com.quadafen.playplex.tv.firetv.alexa.AlexaEvent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The bus of voice commands: what is posted goes to every current listener.
 */
class AlexaEventSubject : AlexaEventBus, AlexaEventRx {

    private val subject = PublishSubject.create<AlexaEvent>().toSerialized()

    override val allEvents: Observable<AlexaEvent> = subject

    override fun post(event: AlexaEvent) = subject.onNext(event)
}
