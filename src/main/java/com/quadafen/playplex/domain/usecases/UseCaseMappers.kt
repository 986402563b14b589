package com.quadafen.playplex.domain.usecases

import com.quadafen.playplex.domain.listutils.previousTo
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel

import io.reactivex.functions.Function

/**
 * The seasons of a series as the seasons feed gives them.
 */
internal typealias Seasons = List<Season>

internal val propertyFeedUrlMapper = Function<AppConfiguration, String> { it.propertyFeedUrl }

/**
 * A show lookup that gives anything but a series gives SeriesItem.NONE.
 */
internal val previousSeriesItemMapper = Function<CoreModel, SeriesItem> { it as? SeriesItem ?: SeriesItem.NONE }

/**
 * The episode that plays before the one with [episodeMgid] in a season, in the series' order.
 */
internal fun episodeMatchMapper(episodeMgid: String, seriesItem: SeriesItem) =
    Function<List<Episode>, Episode> { it.previousTo(episodeMgid, seriesItem.sortOrder) }

/**
 * The episode of a season that plays last in the series' order.
 */
internal fun lastEpisodeMapper(seriesItem: SeriesItem) = Function<List<Episode>, Episode> {
    when {
        it.isEmpty() -> Episode.NONE
        seriesItem.sortOrder.isAscending() -> it.last()
        else -> it.first()
    }
}

internal fun Seasons.hasSeasons(): Boolean = isNotEmpty()

internal fun Seasons.findSeason(seasonNumber: Int): Season = firstOrNull { it.seasonNumber == seasonNumber } ?: Season.NONE

internal fun Season?.isSeasonValid(): Boolean = this != null && this != Season.NONE

internal fun String.isEndpointPresent(): Boolean = isNotBlank()
