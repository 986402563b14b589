/*
 * Loads what a TV series detail screen shows by fetching episodes grouped by season and the series
 * clips in parallel. Each is fetched only when the series item says it exists, and both are
 * combined into one TvSeriesDetailsContent.
 */
package com.quadafen.playplex.tv.seriesdetails

import com.quadafen.playplex.domain.model.Clips
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.usecases.GetAllEpisodesFromSeriesUseCase
import com.quadafen.playplex.domain.usecases.GetClipsUseCase
import com.quadafen.playplex.domain.usecases.toClipsParam
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GetTvSeriesDetailsContent @Inject constructor(
    private val getEpisodesUseCase: GetAllEpisodesFromSeriesUseCase,
    private val getClipsUseCase: GetClipsUseCase,
) : (SeriesItem) -> Single<TvSeriesDetailsContent> {

    /**
     * zip waits for both sources and fails if either fails; subscription happens on the io
     * scheduler and the mapping runs on computation.
     */
    override fun invoke(seriesItem: SeriesItem): Single<TvSeriesDetailsContent> =
        Singles.zip(
            getEpisodes(seriesItem),
            getClips(seriesItem),
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map {
                // An empty result becomes null, but a non-empty season map can still end up empty
                // after filtering.
                TvSeriesDetailsContent(
                    if (it.first.isNotEmpty()) it.first.filterValid(seriesItem) else null,
                    if (it.second.clips.isNotEmpty()) it.second.clips else null,
                )
            }

    /**
     * Copies into a LinkedHashMap so seasons keep the iteration order of the source map.
     */
    private fun Map<Season, List<Episode>>.filterValid(seriesItem: SeriesItem): Map<Season, List<Episode>> =
        filterTo(LinkedHashMap()) { (season, _) ->
            isSeasonAllowed(seriesItem, season)
        }

    /**
     * Non-editorial series drop seasons numbered 0 or below, so season 0 is removed and season 1
     * is kept.
     */
    private fun isSeasonAllowed(seriesItem: SeriesItem, season: Season) =
        seriesItem.isEditorial ||
            season.seasonNumber > 0

    private fun getEpisodes(seriesItem: SeriesItem): Single<Map<Season, List<Episode>>> =
        if (seriesItem.isSubItemsPresent) {
            getEpisodesUseCase.execute(seriesItem)
        } else
            Single.just(emptyMap<Season, List<Episode>>())

    private fun getClips(seriesItem: SeriesItem): Single<Clips> =
        if (seriesItem.isExtrasPresent) {
            // Single.fromObservable expects the observable to emit exactly one Clips value and
            // signals an error otherwise.
            Single.fromObservable(getClipsUseCase.execute(seriesItem.toClipsParam()))
        } else
            Single.just(Clips.EMPTY)
}
