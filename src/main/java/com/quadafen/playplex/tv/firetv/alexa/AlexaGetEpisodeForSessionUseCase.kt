/*
 * Picks the episode to start for a series from its most recent viewing session. With no session it
 * emits Episode.NONE. An unfinished session resolves to that same episode. A watched one resolves
 * to the episode after it when there is one, or else to the watched episode again.
 */
package com.quadafen.playplex.tv.firetv.alexa

import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.usecases.GetEpisodeUseCase
import com.quadafen.playplex.domain.usecases.GetNextEpisodeUseCase
import com.quadafen.playplex.session.VideoSessionRepository
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.Maybes
import javax.inject.Inject

class AlexaGetEpisodeForSessionUseCase @Inject constructor(
    private val videoSessionRepository: VideoSessionRepository,
    private val getEpisodeUseCase: GetEpisodeUseCase,
    private val getNextEpisodeUseCase: GetNextEpisodeUseCase
    ) {

    fun execute(seriesItem: SeriesItem): Single<Episode> {
        // The repository lookup runs when execute is called, not when the returned Single is
        // subscribed.
        return videoSessionRepository.getMostRecentSessionForSeries(seriesItem.id, true)?.let { startFromSession ->
            if (startFromSession.isWatched) {
                getNextOrWatched(seriesItem, startFromSession.episodeMGID)
            } else {
                getEpisodeFromApi(startFromSession.episodeMGID)
            }
        } ?: Single.just(Episode.NONE)
    }

    private fun getNextOrWatched(seriesItem: SeriesItem, episodeMgid: String): Single<Episode> {
        // A NONE lookup empties the Maybe, so toSingle yields Episode.NONE without asking for the
        // next episode.
        return getEpisodeFromApi(episodeMgid)
            .filter { it != Episode.NONE }
            .flatMap { watchedDomainEpisode ->
                val first = Maybe.just(watchedDomainEpisode)
                // If fetching the next episode fails, the zip fails and the error reaches the
                // caller.
                val second = getNextEpisodeUseCase.execute(watchedDomainEpisode, seriesItem).toMaybe()
                Maybes.zip(first, second)
            }
            // prefer the next episode, fall back to the watched one
            .map { (watched, next) -> if (next != Episode.NONE) next else watched }
            .toSingle(Episode.NONE)
    }

    private fun getEpisodeFromApi(episodeMgid: String): Single<Episode> {
        // singleOrError fails if the use case's stream completes empty or emits more than one
        // item.
        return getEpisodeUseCase.execute(episodeMgid).singleOrError()
    }
}
