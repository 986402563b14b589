package com.quadafen.playplex

import android.content.res.Resources
import com.quadafen.playplex.config.PlayPlexBuildConfig
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.settings.ApiSwitchOptions
import com.quadafen.playplex.settings.dev.DevSettings
import com.quadafen.playplex.splash.loaders.StartupLoader
import com.quadafen.playplex.utils.AppConfigurationProvider
import javax.inject.Inject

class FeaturesConfig @Inject constructor(
    private val appConfigurationProvider: AppConfigurationProvider,
    private val resources: Resources,
    private val startupLoader: StartupLoader,
    private val buildConfig: PlayPlexBuildConfig,
    private val devSettings: DevSettings
) {

    /**
     * This is read on every call, so flags follow the provider's current configuration instead of
     * a cached copy.
     */
    private val appConfiguration: AppConfiguration
        get() = appConfigurationProvider.appConfiguration

    /**
     * Resource flags are fixed per build and resource qualifiers; remote configuration cannot
     * change them.
     */
    fun isAlexaEnabled(): Boolean = resources.getBoolean(R.bool.amz_alexa_enabled)

    fun isShortFormEnabled(): Boolean = appConfiguration.isShortFormEnabled

    fun isBackgroundVideoEnabled(): Boolean = appConfiguration.isBackgroundServiceVideoEnabled

    fun isLiveTvForTvEnabled(): Boolean {
        // Dev settings apply only to debug builds; any other build always gets false.
        return if (buildConfig.isDebugBuildType) {
            devSettings.isLiveTvForTvEnabled
        } else {
            false
        }
    }

    fun isSearchServiceEnabled(): Boolean {
        return if (buildConfig.isDebugBuildType) {
            devSettings.isSearchServiceEnabled
        } else {
            false
        }
    }

    fun isRefreshContentEnabled(): Boolean = true

    fun isBalaNotifierEnabled(): Boolean = resources.getBoolean(R.bool.bala_notifier)

    fun isTVEAuthenticationEnabled(): Boolean = appConfiguration.isTVEAuthenticationEnabled

    fun isCastEnabled(): Boolean = appConfiguration.isCastEnabled

    fun isMoatEnabled(): Boolean = appConfiguration.isMoatEnabled

    fun isClipPrerollsEnabled(): Boolean = appConfiguration.isClipPrerollsEnabled

    fun isMarketingEnabled(): Boolean = appConfiguration.isMarketingEnabled

    fun isApptentiveEnabled(): Boolean = appConfiguration.isApptentiveEnabled

    fun isGdprEnabled(): Boolean = appConfiguration.isGdprEnabled

    fun isEuDsmEnabled(): Boolean = appConfiguration.isEuDsmEnabled

    fun isReady(): Boolean = startupLoader.isReady

    fun isLiveTVForAllUsersEnabled() =
        when (devSettings.getLiveTVForAllUsersStatus()) {
            ApiSwitchOptions.API -> appConfiguration.isLiveTVForAllUsersEnabled
            ApiSwitchOptions.ENABLED -> true
            ApiSwitchOptions.DISABLED -> false
        }

    fun whenReady(listener: (FeaturesConfig) -> Unit) {
        // The listener gets this FeaturesConfig, not the loader.
        startupLoader.whenReady(object : StartupLoader.OnReadyListener {
            override fun onReady(startupLoader: StartupLoader) {
                listener(this@FeaturesConfig)
            }
        })
    }

}
