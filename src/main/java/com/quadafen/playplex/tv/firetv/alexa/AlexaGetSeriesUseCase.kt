/*
 * Resolves a series from a short id received through Alexa, and fails with
 * SeriesNotAvailableException when it cannot. The short id is first formatted into a show
 * identifier, then the show is fetched and cast to SeriesItem. An empty identifier and a result
 * with an empty id both become that same error, carrying the requested title.
 */
package com.quadafen.playplex.tv.firetv.alexa

import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.usecases.GetShowUseCase
import com.quadafen.playplex.tv.firetv.alexa.error.SeriesNotAvailableException
import com.quadafen.playplex.utils.MGIDFormatterProvider
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

class AlexaGetSeriesUseCase @Inject constructor(
    private val getShowUseCase: GetShowUseCase,
    private val formatter: MGIDFormatterProvider,
) {

    fun execute(seriesShortId: String, desiredSeriesTitle: String) : Single<SeriesItem> {
        // fromCallable defers formatting until subscription, so a formatter exception arrives as
        // an error of the Single.
        return Single.fromCallable {
            formatSeriesMgid(seriesShortId)
        }.filter { it.isNotEmpty() }
            .switchIfEmpty(Maybe.error(SeriesNotAvailableException(desiredSeriesTitle)))
            .toSingle()
            .flatMap { getSeriesFromApi(it) }
            .filter { it.id.isNotEmpty() }
            .switchIfEmpty(Maybe.error(SeriesNotAvailableException(desiredSeriesTitle)))
            .toSingle()
    }

    /**
     * A null from the formatter becomes an empty string, which execute treats as not available.
     */
    private fun formatSeriesMgid(seriesShortId: String)= formatter.provide().formatOptionalPlayable(EntityType.SHOW, seriesShortId)
        ?: ""

    private fun getSeriesFromApi(seriesMgid: String) :  Single<SeriesItem> {
        // The cast errors the Single if the show is not a SeriesItem.
        return Single.fromObservable(getShowUseCase.execute(seriesMgid).map { it as SeriesItem })
    }


}
