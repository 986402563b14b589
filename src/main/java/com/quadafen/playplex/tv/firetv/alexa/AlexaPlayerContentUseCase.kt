/*
 * Resolves a voice command's message in two stages. getSeries looks the series up by short id and
 * title, each passed as an empty string when absent. execute then picks one of four episode
 * lookups by which numbers the message holds. An episode result of Episode.NONE becomes an
 * EpisodeNotAvailableException carrying the series title. So a success pairs a series with an
 * episode other than Episode.NONE.
 */
package com.quadafen.playplex.tv.firetv.alexa

import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.tv.firetv.alexa.error.EpisodeNotAvailableException

import io.reactivex.Single

/**
 * Finds what a "play" voice command asks for: the series, then the episode named by season and
 * episode number, by one of them, or the one to resume.
 */
class AlexaPlayerContentUseCase(
    private val alexaGetSeriesUseCase: AlexaGetSeriesUseCase,
    private val getContentBySeasonNumberUseCase: GetContentBySeasonNumberUseCase,
    private val getContentByEpisodeNumberUseCase: GetContentByEpisodeNumberUseCase,
    private val getContentBySeasonAndEpisodeNumberUseCase: GetContentBySeasonAndEpisodeNumberUseCase,
    private val getContentBySeriesUseCase: GetContentBySeriesUseCase
) {

    fun getSeries(message: AlexaMessage): Single<SeriesItem> =
        alexaGetSeriesUseCase.execute(message.seriesShortId.orEmpty(), message.seriesTitle.orEmpty())

    fun execute(message: AlexaMessage): Single<Pair<SeriesItem, Episode>> =
        getSeries(message).flatMap { series ->
            episodeFor(series, message)
                .filter { it != Episode.NONE }
                .switchIfEmpty(Single.error(EpisodeNotAvailableException(series.title)))
                .map { series to it }
        }

    private fun episodeFor(series: SeriesItem, message: AlexaMessage): Single<Episode> {
        val season = message.seasonNumber
        val episode = message.episodeNumber
        // Example: season 2 with no episode number takes the second branch and looks up season 2;
        // with neither number set, the series lookup chooses the episode.
        return when {
            season != null && episode != null -> getContentBySeasonAndEpisodeNumberUseCase.execute(series, season, episode)
            season != null -> getContentBySeasonNumberUseCase.execute(series, season)
            episode != null -> getContentByEpisodeNumberUseCase.execute(series, episode)
            else -> getContentBySeriesUseCase.execute(series)
        }
    }
}
