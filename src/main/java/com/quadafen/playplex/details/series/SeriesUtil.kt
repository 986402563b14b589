@file:JvmName("SeriesUtil")

package com.quadafen.playplex.details.series

import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem

/**
 * Names a watched episode for reports: the series title with season and episode numbers, e.g.
 * "Show S2 E5".
 */
fun getContentType(seriesItem: SeriesItem, episode: Episode): String =
    "${seriesItem.title} S${episode.seasonNumber} E${episode.episodeNumber}"
