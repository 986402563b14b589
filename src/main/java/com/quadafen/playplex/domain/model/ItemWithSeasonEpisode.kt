package com.quadafen.playplex.domain.model

/**
 * Implemented by items that sit at a season and episode number.
 */
interface ItemWithSeasonEpisode {
    val seasonNumber: Int
    val episodeNumber: Int
}
