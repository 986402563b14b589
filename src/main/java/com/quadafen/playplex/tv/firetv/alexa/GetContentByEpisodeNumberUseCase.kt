/*
 * Chains lookups. The series' last session episode supplies a season number, and the requested
 * episode is looked up in that season. Only when that chain ends empty is the episode taken from
 * the last season, and Episode.NONE is the result if that is empty too.
 */
package com.quadafen.playplex.tv.firetv.alexa

import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.usecases.season.GetEpisodeByNumberUseCase
import com.quadafen.playplex.domain.usecases.season.GetEpisodeFromLastSeasonUseCase
import com.quadafen.playplex.domain.usecases.session.GetLastSessionEpisode

import io.reactivex.Single

import javax.inject.Inject

/**
 * "Play episode 3": that episode of the season last watched, else of the last season.
 */
class GetContentByEpisodeNumberUseCase @Inject constructor(
    private val getEpisodeByNumberUseCase: GetEpisodeByNumberUseCase,
    private val getEpisodeFromLastSeasonUseCase: GetEpisodeFromLastSeasonUseCase,
    private val getLastSessionEpisode: GetLastSessionEpisode
) {

    /**
     * Example: last watched season 3 and a request for episode 2 asks for season 3, episode 2. No
     * session, or an empty result for season 3, falls back to episode 2 of the last season.
     */
    fun execute(seriesItem: SeriesItem, episodeNumber: Int): Single<Episode> =
        getLastSessionEpisode.execute(seriesItem.id)
            .flatMap { lastEpisode -> getEpisodeByNumberUseCase.execute(seriesItem, lastEpisode.seasonNumber, episodeNumber) }
            .switchIfEmpty(getEpisodeFromLastSeasonUseCase.execute(seriesItem, episodeNumber))
            .toSingle(Episode.NONE)
}
