/*
 * Builds a PlayerConfig for each video type, choosing whether authentication and Freewheel ads are
 * wired in and which player features are on. The Moat and clip preroll flags are read from the
 * feature config once, at construction. The advertising id is read from storage again on every
 * build. Episodes always get Freewheel, clips get it only when clip prerolls are enabled, and home
 * and live streams never do.
 */
package com.quadafen.playplex.video.mediator.config

import com.quadafen.android.auth.AuthBridge
import com.quadafen.playplex.FeaturesConfig
import com.quadafen.playplex.settings.AdvertisingIdStorage

import javax.inject.Inject

class PlayerConfigFactory @Inject constructor(
    private val advertisingIdStorage: AdvertisingIdStorage,
    private val authBridge: AuthBridge,
    private val featuresConfig: FeaturesConfig
) {
    /**
     * Captured once when the factory is created, so a later change in what featuresConfig reports
     * is not seen by this instance.
     */
    private val moatEnabled = featuresConfig.isMoatEnabled
    private val clipPrerollsEnabled = featuresConfig.isClipPrerollsEnabled

    /**
     * The when has no else branch, so it must cover every VideoType value, and adding a value
     * fails to compile until a case is added here.
     */
    fun createFor(videoMode: VideoType): PlayerConfig {
        return when (videoMode) {
            VideoType.EPISODE -> createForEpisodes()
            VideoType.STREAM -> createForLiveStream()
            VideoType.CLIP -> createForClips()
            VideoType.HOME -> createForHome()
        }
    }

    /**
     * Only episodes set areControlsEnabled explicitly; the other types keep the
     * PlayerFeaturesConfig default.
     */
    private fun createForEpisodes(): PlayerConfig {
        return PlayerConfig(
            playerContextConfig = PlayerContextConfig(
                advertisingId = advertisingId,
                authBridge = authBridge,
                pluginConfig = createPluginConfigWithFreeWheel()
            ),
            playerFeaturesConfig = PlayerFeaturesConfig(areControlsEnabled = true,
                isMoatEnabled = moatEnabled)
        )
    }

    /**
     * Like home, clips leave authBridge at its default of AuthBridge.NO_BRIDGE.
     */
    private fun createForClips(): PlayerConfig {
        return PlayerConfig(
            playerContextConfig = PlayerContextConfig(
                advertisingId = advertisingId,
                pluginConfig = if (clipPrerollsEnabled) createPluginConfigWithFreeWheel()
                    else createPluginConfigWithoutFreeWheel()
            ),
            playerFeaturesConfig = createDefaultPlayerFeaturesConfig()
        )
    }

    /**
     * Home also turns off the bottom navigation bar and the player playlist.
     */
    private fun createForHome(): PlayerConfig {
        return PlayerConfig(
            playerContextConfig = PlayerContextConfig(
                advertisingId = advertisingId,
                pluginConfig = createPluginConfigWithoutFreeWheel()
            ),
            playerFeaturesConfig = PlayerFeaturesConfig(
                bottomNavBarEnabled = false,
                isMoatEnabled = moatEnabled,
                playerPlaylistEnabled = false)
        )
    }

    /**
     * Live streams keep the real authBridge but get no Freewheel.
     */
    private fun createForLiveStream(): PlayerConfig {
        return PlayerConfig(
            playerContextConfig = PlayerContextConfig(
                advertisingId = advertisingId,
                authBridge = authBridge,
                pluginConfig = createPluginConfigWithoutFreeWheel()
            ),
            playerFeaturesConfig = createDefaultPlayerFeaturesConfig()
        )
    }

    /**
     * A getter, so each config gets the stored id current at build time, not one captured at
     * construction.
     */
    private val advertisingId: String
        get() = advertisingIdStorage.advertisingID

    private fun createPluginConfigWithoutFreeWheel(): PluginConfig {
        return PluginConfig(
            pulseBeaconEnabled = true,
            megaBeaconEnabled = true,
            captionsEnabled = true,
            mediaControlsEnabled = true,
        )
    }

    /**
     * Differs from createPluginConfigWithoutFreeWheel only by setting freeWheelEnabled; the other
     * PluginConfig fields keep their defaults.
     */
    private fun createPluginConfigWithFreeWheel(): PluginConfig {
        return PluginConfig(
            pulseBeaconEnabled = true,
            megaBeaconEnabled = true,
            captionsEnabled = true,
            freeWheelEnabled = true,
            mediaControlsEnabled = true,
        )
    }

    private fun createDefaultPlayerFeaturesConfig() =
        PlayerFeaturesConfig(isMoatEnabled = moatEnabled)
}
