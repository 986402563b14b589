/*
 * Broadcasts episode progress events through a PublishSubject, so subscribers get only events sent
 * after they subscribe. observeEpisode narrows the stream to one episode id.
 */
package com.quadafen.playplex.session.event

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Hands saved watch progress to the cards that show it.
 */
class EpisodeSessionBus {

    private val subject = PublishSubject.create<EpisodeSessionEvent>()

    val observable: Observable<EpisodeSessionEvent>
        get() = subject

    fun send(event: EpisodeSessionEvent) = subject.onNext(event)

    fun observeEpisode(episodeMgid: String): Observable<EpisodeSessionEvent> =
        subject.filter { it.episodeMgid == episodeMgid }
}
