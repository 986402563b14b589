/*
 * Relays cast session events to a SeriesPresenter for one series item. create stores the item and
 * presenter, then subscribes twice to the shared videoSubject. One listener forwards
 * saved-progress and video-changed events only when their series id matches the item's id. The
 * other forwards every state change without filtering. destroy disposes both subscriptions
 * together.
 */
package com.quadafen.playplex.details.series

import com.quadafen.playplex.cast.CastSubjectHolder
import com.quadafen.playplex.cast.event.VideoEvent
import com.quadafen.playplex.cast.event.VideoEventAcceptor
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.error.ExceptionHandler

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class CastSeriesPresenter @Inject constructor(
    val exceptionHandler: ExceptionHandler,
    val castSubjectHolder: CastSubjectHolder
) {

    /**
     * Holds both subscriptions. Once it is disposed, RxJava disposes anything added later at once,
     * so the presenter cannot resubscribe after destroy.
     */
    private val disposables = CompositeDisposable()

    private lateinit var presenter: SeriesPresenter
    private lateinit var seriesItem: SeriesItem

    fun create(seriesItem: SeriesItem, presenter: SeriesPresenter) {
        this.seriesItem = seriesItem
        this.presenter = presenter
        subscribeForEvents()
    }

    /**
     * Errors from either stream go to exceptionHandler and end that subscription. If this is
     * called before create, a later event would read the unset lateinit fields and throw.
     */
    fun subscribeForEvents() {
        castSubjectHolder.videoSubject
            .subscribe({ onCastEventForCreatedView(it) },
                { exceptionHandler.handleException(it) })
            .addTo(disposables)
        castSubjectHolder.videoSubject
            .subscribe({ onCastEventForActiveView(it) },
                { exceptionHandler.handleException(it) })
            .addTo(disposables)
    }

    fun destroy() {
        disposables.dispose()
    }

    private fun onCastEventForCreatedView(videoEvent: VideoEvent) = videoEvent.accept(object : VideoEventAcceptor {

        override fun accept(event: VideoEvent.VideoProgressSavedEvent) {
            val seriesItem = seriesItem
            // Matches on series id, so progress saved for other series is ignored. For example,
            // savedItem.seriesId 7 with item id 7 notifies the presenter, while 8 does not.
            if (isEventFor(event, seriesItem)) {
                presenter.onSessionSavedOnRemote()
            }
        }

        override fun accept(event: VideoEvent.VideoChangedEvent) {
            val seriesItem = seriesItem
            // The same series check applies, so the presenter only learns of a new item that
            // belongs to this series.
            if (isEventFor(event, seriesItem)) {
                presenter.onVideoChangedOnRemote(event.newItem)
            }
        }


    })

    /**
     * Only state changes are handled here, and they reach the presenter without any series-id
     * check.
     */
    private fun onCastEventForActiveView(videoEvent: VideoEvent) = videoEvent.accept(object : VideoEventAcceptor.VideoEventAcceptorBase() {
        override fun accept(event: VideoEvent.VideoStateChangedEvent) {
            presenter.onStateChangedOnRemote(event.videoState)
        }
    })


    private fun isEventFor(event: VideoEvent.VideoProgressSavedEvent, seriesItem: SeriesItem): Boolean =
        event.savedItem.seriesId == seriesItem.id


    private fun isEventFor(event: VideoEvent.VideoChangedEvent, seriesItem: SeriesItem): Boolean =
        event.newItem.seriesId == seriesItem.id
}
