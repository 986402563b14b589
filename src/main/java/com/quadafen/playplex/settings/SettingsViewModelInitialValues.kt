package com.quadafen.playplex.settings

import com.quadafen.playplex.FeaturesConfig
import com.quadafen.playplex.config.PlayPlexBuildConfig

/**
 * What the settings screen shows when it opens: the stored choices, and which rows this build and
 * configuration offer.
 */
class SettingsViewModelInitialValues(
    private val buildConfig: PlayPlexBuildConfig,
    private val featuresConfig: FeaturesConfig,
    private val playbackConfig: PlaybackConfig
) {
    val autoPlayChecked: Boolean get() = playbackConfig.isAutoPlayEnabled
    val clipsAutoPlayChecked: Boolean get() = playbackConfig.isClipsAutoPlayEnabled
    val cellularVideoPlaybackChecked: Boolean get() = playbackConfig.isCellularVideoPlaybackEnabled

    /**
     * Clips play on by themselves only where the configuration has short-form content.
     */
    val clipsAutoPlayAvailable: Boolean get() = featuresConfig.isShortFormEnabled
}
