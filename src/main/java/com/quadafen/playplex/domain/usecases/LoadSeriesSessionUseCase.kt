package com.quadafen.playplex.domain.usecases

import com.quadafen.playplex.session.SeriesSession
import com.quadafen.playplex.session.VideoSessionRepository

import io.reactivex.Observable

import javax.inject.Inject

/**
 * The saved watch sessions of one series, keyed by episode mgid.
 */
class LoadSeriesSessionUseCase @Inject constructor(
    private val videoSessionRepository: VideoSessionRepository
) {

    fun execute(seriesId: String): Observable<SeriesSession> =
        Observable.fromCallable { SeriesSession(videoSessionRepository.getSessionMapForSeries(seriesId)) }
}
