/*
 * Player plugin settings: every Boolean defaults to false, so PluginConfig() disables each plugin,
 * while topic and timeout take named constant defaults.
 */
package com.quadafen.playplex.video.mediator.config

data class PluginConfig(
    val captionsEnabled: Boolean = false,
    val bentoEnabled: Boolean = false,
    val megaBeaconEnabled: Boolean = false,
    val megaBeaconTopic: String = MEGA_BEACON_TOPIC,
    val mediaControlsEnabled: Boolean = false,
    val controlsTimeout: Int = DEFAULT_CONTROLS_TIMEOUT,
    val freeWheelEnabled: Boolean = false,
    val skipPreroll: Boolean = false,
    val pulseBeaconEnabled: Boolean = false
)
