/*
 * Returns the series' lowest-numbered season from its collection link, or Season.NONE when no
 * seasons come back.
 */
package com.quadafen.playplex.domain.usecases.season

import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.usecases.GetSeasonsUseCase

import io.reactivex.Single

import javax.inject.Inject

class GetOldestSeasonUseCase @Inject constructor(
        private val getSeasonsUseCase: GetSeasonsUseCase
) {

    /**
     * Even a blank link is passed to getSeasonsUseCase. Seasons numbered 3, 1, 2 sort to 1, 2, 3,
     * so first gives season 1.
     */
    fun execute(seriesItem: SeriesItem) =
            getSeasonsUseCase.execute(getSeasonsEndpoint(seriesItem))
                .filter { it.isNotEmpty()}
                .map { it.sortedBy { season -> season.seasonNumber }.first() }
                .toSingle(Season.NONE)


    private fun getSeasonsEndpoint(seriesItem: SeriesItem) = seriesItem.links?.collection.orEmpty()
}
