package com.quadafen.playplex.video

/**
 * The text shown over the player.
 */
data class VideoMetadata(
    val title: String = "",
    val subtitle: String = "",
    val description: String = "",
    val subtitleExtra: String = "",
    val tvpg: String = ""
)
