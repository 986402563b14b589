/*
 * Collects the episodes of one season, which may be split across paginated responses, into one
 * list. Callers pass either a Season or a season number. With a number, the series' collection
 * link is used to fetch its seasons and pick the matching one before paging starts at page 1.
 */
package com.quadafen.playplex.domain.usecases

import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Episodes
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.utils.log.Log

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class GetEpisodesFromSeasonUseCase @Inject constructor(
    private val getSeasonsUseCase: GetSeasonsUseCase,
    private val getEpisodesUseCase: GetEpisodesWithPaginationUseCase
) {

    /**
     * Relies on loadPages emitting exactly one combined list; singleOrError signals an error if it
     * emits none or several.
     */
    fun execute(seriesItem: SeriesItem, season: Season): Maybe<List<Episode>> {
        return loadPages(seriesItem, season, 1)
            .singleOrError()
            .toMaybe()
    }

    /**
     * When any filter rejects its value (no endpoint, no seasons, or no valid season), the Maybe
     * completes empty and the result falls back to an empty list instead of an error.
     */
    fun execute(seriesItem: SeriesItem, seasonNumber: Int): Single<List<Episode>> {
        return Single.fromCallable { seriesItem.getSeasonsEndpoint() }
            .filter(String::isEndpointPresent)
            .flatMap { endPoint -> getSeasonsUseCase.execute(endPoint).toMaybe() }
            .filter(Seasons::hasSeasons)
            .map { seasons -> seasons.findSeason(seasonNumber) }
            .filter(Season?::isSeasonValid)
            .flatMap { season -> execute(seriesItem, season) }
            .toSingle(emptyList())
    }

    // Loads the requested page and, while more pages exist, appends the following ones recursively.
    private fun loadPages(seriesItem: SeriesItem, season: Season, startsFrom: Int): Observable<List<Episode>> =
        Single.fromCallable { seriesItem.toParam(season, startsFrom) }
            .flatMapObservable { getEpisodesUseCase.execute(it) }
            .doOnNext { logPageReceived(seriesItem, season, startsFrom) }
            .concatMap { episodes ->
                if (episodes.hasNextPage()) {
                    val thisPage = Observable.just(episodes.fullEpisodeList)
                    // Recursion goes one level deeper for each remaining page, and the next page
                    // number is taken from the response metadata rather than from startsFrom.
                    val laterPages = loadPages(seriesItem, season, episodes.nextPageNumber())
                    // zip joins this page's list with the single merged list of all later pages,
                    // so page order is kept: page 1 items, then page 2, then page 3.
                    Observable.zip(thisPage, laterPages, BiFunction<List<Episode>, List<Episode>, List<Episode>> { first, second -> first + second })
                } else {
                    Observable.just(episodes.fullEpisodeList)
                }
            }


    private fun SeriesItem.getSeasonsEndpoint(): String {
        // A null links or collection yields an empty string, which the isEndpointPresent filter
        // then judges.
        return links?.collection.orEmpty()
    }

    private fun SeriesItem.toParam(season: Season, startsFromPage: Int): Param {
        return Param(
            sortOrder = sortOrder,
            season = season,
            pageNumber = startsFromPage
        )
    }

    private fun Episodes.hasNextPage(): Boolean {
        // Example: page 2, pageSize 20 and totalItems 45 give 40 < 45, so page 3 is requested; on
        // page 3, 60 < 45 is false and paging stops.
        return with(paginationMetadata) { page * pageSize < totalItems }
    }

    private fun Episodes.nextPageNumber(): Int {
        return paginationMetadata.page + 1
    }

    private fun logPageReceived(seriesItem: SeriesItem, season: Season, page: Int) {
        Log.d(LOG_TAG, "Fetched page $page for ${seriesItem.title} season ${season.seasonNumber}")
    }

    private companion object {
        const val LOG_TAG = "GetEpisodesFromSeasonUseCase"
    }
}
