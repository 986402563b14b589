package com.quadafen.playplex.domain.usecases

import com.quadafen.playplex.session.database.SessionModel

import io.reactivex.Observable

/**
 * The saved watch session of one episode of a series; emits nothing when there is none.
 */
class LoadEpisodeSessionUseCase(
    private val loadSeriesSessionUseCase: LoadSeriesSessionUseCase,
    private val seriesId: String
) {

    fun execute(episodeMgid: String): Observable<SessionModel> =
        loadSeriesSessionUseCase.execute(seriesId)
            .flatMap { session -> session[episodeMgid]?.let { Observable.just(it) } ?: Observable.empty() }
}
