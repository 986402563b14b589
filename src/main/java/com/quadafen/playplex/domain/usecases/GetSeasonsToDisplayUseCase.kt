/*
 * Loads a series' seasons and orders them for display, adding an all-seasons entry that links to
 * the series' long content URL.
 */
package com.quadafen.playplex.domain.usecases

import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.SeriesItem
import io.reactivex.Single
import java.util.Collections
import javax.inject.Inject

class GetSeasonsToDisplayUseCase @Inject constructor(
    val seriesItem: SeriesItem,
    val getSeasonsUseCase: GetSeasonsUseCase
) {

    fun execute(seasonsLink: String?): Single<List<Season>> {
        return seasonsLink.let { if (it == null) Single.just(listOf()) else getSeasonsUseCase.execute(it) }
            .map { prepareSeasons(it) }
    }

    private fun prepareSeasons(seasons: List<Season>): List<Season> =
            seasons.toMutableList().apply {
                // A single season is kept as loaded. Any other count, including zero, is sorted
                // with descendingComparator and gets the all-seasons entry at index 0. A null or
                // blank link therefore yields only that entry.
                if (size != 1) {
                    Collections.sort(this, Season.descendingComparator)
                    add(0, Season(Season.ALL_SEASON_NUMBER, "", seriesItem.getLongContentLinkUrl()))
                }
            }
}
