/*
 * Builds the error slate's RecommendationTiles from episode models and uses app resources for the
 * localized subtitle.
 */
package com.quadafen.playplex.video.error

import android.content.res.Resources
import com.quadafen.playplex.R
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.utils.images.firstImageFullUrl
import com.quadafen.playplex.video.model.RecommendationTile

/**
 * Makes the error slate's recommendations from a series' episodes.
 */
class RecommendationTileParser(private val resources: Resources) {

    /**
     * Makes one tile per episode, in list order, so an empty list gives an empty list. The
     * subtitle puts seasonNumber and episodeNumber into a string resource.
     */
    fun createFromEpisodes(episodes: List<Episode>): List<RecommendationTile> = episodes.map {
        RecommendationTile(
            mgid = it.id,
            title = it.title,
            subtitle = resources.getString(R.string.player_recommendation_season_episode, it.seasonNumber, it.episodeNumber),
            imageUrl = it.images.firstImageFullUrl()
        )
    }
}
