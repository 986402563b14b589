/*
 * Returns the series' highest-numbered season, fetched through its collection link, or Season.NONE
 * when the link is blank or the fetch yields no seasons.
 */
package com.quadafen.playplex.domain.usecases.season

import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.usecases.GetSeasonsUseCase

import io.reactivex.Single

import javax.inject.Inject

class GetLastSeasonUseCase @Inject constructor(
        private val getSeasonsUseCase: GetSeasonsUseCase
) {

    /**
     * A blank link never reaches getSeasonsUseCase. Seasons numbered 1, 3, 2 sort to 1, 2, 3, so
     * last gives season 3.
     */
    fun execute(seriesItem: SeriesItem) =
            Single.just(getSeasonsEndpoint(seriesItem))
                    .filter { it.isNotBlank() }
                    .flatMap { getSeasonsUseCase.execute(it).toMaybe() }
                    .filter { it.isNotEmpty() }
                    .map { it.sortedBy { season -> season.seasonNumber }.last() }
                    .toSingle(Season.NONE)

    private fun getSeasonsEndpoint(seriesItem: SeriesItem) = seriesItem.links?.collection.orEmpty()
}
