/*
 * Episode use case that loads the episode set once through the paginated use case, caches it, and
 * answers each call by filtering the full list down to the requested season.
 */
package com.quadafen.playplex.dagger.module

import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Episodes
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.usecases.GetEpisodesUseCase
import com.quadafen.playplex.domain.usecases.GetEpisodesWithPaginationUseCase
import com.quadafen.playplex.domain.usecases.Param

import io.reactivex.Observable

import javax.inject.Inject

class GetEpisodesWithNoPaginationUseCase @Inject constructor(
    private val getEpisodesUseCase: GetEpisodesWithPaginationUseCase
) : GetEpisodesUseCase {

    /**
     * Cache of the full episode set. It stays null until the first emission, is then filled by
     * doOnNext, and is publicly settable.
     */
    var episodes: Episodes? = null

    override fun execute(param: Param): Observable<Episodes> {
        // The season is replaced by one whose link is the param's episodeLink, so the wrapped use
        // case is queried by that link rather than by the requested season.
        val allSeasonsParam = param.copy(season = Season(link = param.episodeLink))

        // Reuse the cached episodes once they have been loaded
        val episodesSource = episodes?.let { Observable.just(it) } ?: getEpisodesUseCase.execute(allSeasonsParam)

        return episodesSource
            .doOnNext { episodes = it }
            .map { it.fullEpisodeList }
            .map { filterForSeason(it, param.season) }
            .map { Episodes(it) }
    }

    private fun filterForSeason(items: List<Episode>, season: Season?): List<Episode> {
        // A null season or an all-seasons one returns the whole list; for seasonNumber 2, only
        // episodes with seasonNumber 2 are kept.
        season ?: return items

        if (!season.isAllSeasons) {
            return items.filterTo(mutableListOf()) { it.seasonNumber == season.seasonNumber }
        }

        return items
    }

}
