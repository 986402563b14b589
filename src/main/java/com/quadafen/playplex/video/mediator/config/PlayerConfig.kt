/*
 * Pairs the context settings for building a player with its feature settings.
 */
package com.quadafen.playplex.video.mediator.config

data class PlayerConfig(
    val playerContextConfig: PlayerContextConfig,
    val playerFeaturesConfig: PlayerFeaturesConfig
)
