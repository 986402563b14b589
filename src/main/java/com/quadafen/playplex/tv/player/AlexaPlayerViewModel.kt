/*
 * While the player is resumed, forwards the voice events that control playback to the bound
 * alexaEvent property, and stops forwarding on pause. Adding itself to the lifecycle in init makes
 * onResume and onPause run with the screen; each resume also points the search-and-play manager at
 * this screen's navigator and reports the page as "Player".
 */
package com.quadafen.playplex.tv.player

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.databinding.Bindable

import com.quadafen.playplex.databinding.ObservableViewModel
import com.quadafen.playplex.databinding.delegates.bindableEvent
import com.quadafen.playplex.reporting.bento.reporters.AlexaEventReporter
import com.quadafen.playplex.tv.firetv.alexa.AlexaEvent
import com.quadafen.playplex.tv.firetv.alexa.AlexaSearchAndPlayManager
import com.quadafen.playplex.tv.firetv.alexa.eventbus.AlexaEventSubject
import com.quadafen.playplex.tv.firetv.alexa.isPlayerControlsEvent
import com.quadafen.playplex.tv.navigation.TvNavigator

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

/**
 * Hands the voice commands that control playback to the player while the player is on screen.
 */
class AlexaPlayerViewModel(
    private val alexaEventSubject: AlexaEventSubject,
    private val tvNavigator: TvNavigator,
    private val alexaSearchAndPlayManager: AlexaSearchAndPlayManager,
    private val alexaEventReporter: AlexaEventReporter,
    lifecycle: Lifecycle
) : ObservableViewModel(), LifecycleObserver {

    @get:Bindable
    var alexaEvent: AlexaEvent? by bindableEvent(null)
        private set

    private var disposable: Disposable? = null

    init {
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        alexaSearchAndPlayManager.setTvNavigator(tvNavigator)
        alexaEventReporter.setActivityPage("Player")
        // Disposes any earlier subscription first, so two resumes without a pause between them
        // never leave two subscribers setting alexaEvent.
        disposable?.dispose()
        disposable = alexaEventSubject.allEvents
            .filter { it.isPlayerControlsEvent() }
            .subscribeBy(onNext = { alexaEvent = it })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // The field keeps the disposed subscription; the next resume disposes it again, which has
        // no effect, before replacing it.
        disposable?.dispose()
    }
}
