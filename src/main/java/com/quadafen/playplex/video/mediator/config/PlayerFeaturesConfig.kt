/*
 * Immutable set of feature switches for the video player; every flag has a default except
 * isMoatEnabled, which each construction must supply.
 */
package com.quadafen.playplex.video.mediator.config

data class PlayerFeaturesConfig(
    val isPlayFromBeginningEnabled: Boolean = false,
    val isErrorScreenSupported: Boolean = true,
    val areControlsEnabled: Boolean = true,
    val isAnalyticsEnabled: Boolean = true,
    val isMoatEnabled: Boolean,
    val isClipStartReportEnabled: Boolean = true,
    val bottomNavBarEnabled: Boolean = true,
    val playerPlaylistEnabled: Boolean = true,
    val isSurfMode: Boolean = false
)
