package com.quadafen.playplex.tv.seriesdetails

import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Season

/**
 * What the series details show: the episodes of each season, in season order, and the clips.
 */
class TvSeriesDetailsContent(
    private val seasonEpisodes: Map<Season, List<Episode>>?,
    val clips: List<Clip>?
) {

    val seasons: List<Season>?
        get() = seasonEpisodes?.keys?.toList()

    fun episodesForSeason(season: Season): List<Episode>? = seasonEpisodes?.get(season)

    fun hasSeasonsAndEpisodes(): Boolean = seasonEpisodes.orEmpty().values.any { it.isNotEmpty() }

    fun hasClips(): Boolean = !clips.isNullOrEmpty()
}
