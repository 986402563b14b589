/*
 * Loads the episodes of every season of a series into one map keyed by season. The season list
 * comes from the series collection link. Episodes are then fetched season by season from the first
 * one, with loadEpisodesFromSeason and tryToLoadNextSeason calling each other until nextTo yields
 * Season.NONE. Each season's request starts only after the previous one returns, and any failure
 * fails the whole Single.
 */
package com.quadafen.playplex.domain.usecases

import com.quadafen.playplex.domain.listutils.nextTo
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.utils.log.Log

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class GetAllEpisodesFromSeriesUseCase @Inject constructor(
    private val getSeasonsUseCase: GetSeasonsUseCase,
    private val getEpisodesFromSeasonUseCase: GetEpisodesFromSeasonUseCase
) {

    private companion object {
        const val LOG_TAG = "GetAllEpisodesFromSeriesUseCase"
    }

    fun execute(seriesItem: SeriesItem): Single<Map<Season, List<Episode>>> {
        // A missing links object or collection link falls back to an empty URL instead of failing
        // early.
        val url = seriesItem.links?.collection ?: ""

        return getSeasonsUseCase.execute(url)
                .flatMap { seasons ->
                    if (seasons.isEmpty())
                        // With no seasons, the episodes use case is never called and an empty map
                        // is emitted.
                        Single.just(emptyMap<Season, List<Episode>>())
                    else
                        loadEpisodesFromSeason(seriesItem, seasons, seasons[0]).singleOrError()
                }
    }

    private fun loadEpisodesFromSeason(
            seriesItem: SeriesItem,
            seasonList: List<Season>,
            season: Season
    ): Observable<Map<Season, List<Episode>>> {
        return getEpisodesFromSeasonUseCase.execute(seriesItem, season.seasonNumber)
                .toObservable()
                .doOnNext {
                    logEpisodesReceived(seriesItem, season)
                }
                .concatMap {
                    tryToLoadNextSeason(seriesItem,
                            seasonList,
                            season,
                            mapOf(season to it))
                }
    }

    // Loads the following seasons one after another and merges them into the results so far
    private fun tryToLoadNextSeason(
            seriesItem: SeriesItem,
            seasonList: List<Season>,
            season: Season,
            previousResults: Map<Season, List<Episode>>
    ): Observable<Map<Season, List<Episode>>> {
        val nextSeason = seasonList.nextTo(season)
        return if (nextSeason != Season.NONE) {
            // The result nests: for seasons [S1,S2,S3] it is {S1} + ({S2} + {S3}), and map plus
            // keeps insertion order, so the keys come out S1, S2, S3.
            Observable.zip(Observable.just(previousResults),
                    loadEpisodesFromSeason(seriesItem, seasonList, nextSeason),
                    mergeFunction())
        } else {
            Observable.just(previousResults)
        }
    }

    private fun mergeFunction(): BiFunction<Map<Season, List<Episode>>, Map<Season, List<Episode>>, Map<Season, List<Episode>>> = BiFunction {
        // When a season key repeats, the episodes from the later map replace the earlier ones.
        a: Map<Season, List<Episode>>, b: Map<Season, List<Episode>> -> a + b
    }

    private fun logEpisodesReceived(seriesItem: SeriesItem, season: Season) {
        Log.d(LOG_TAG, "Fetched episodes from season ${season.seasonNumber} for ${seriesItem.title}")
    }
}
