package com.quadafen.playplex.video.model

/**
 * A video offered on the player's error slate instead of the one that failed.
 */
data class RecommendationTile(
    val mgid: String,
    val title: String,
    val subtitle: String,
    val imageUrl: String
)
