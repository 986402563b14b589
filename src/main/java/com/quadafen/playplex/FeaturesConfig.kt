/*
 * Answers feature-flag questions by reading one of several sources on every access: the app
 * configuration from the provider, boolean resources, dev settings, or the build type. No value is
 * cached, so a flag follows whatever its source returns at that moment. Readiness comes from the
 * startup loader, and whenReady lets a caller wait for it before reading configuration-backed
 * flags.
 */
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
     * Fetched again from the provider on each read of any flag that uses it.
     */
    private val appConfiguration: AppConfiguration
        get() = appConfigurationProvider.getAppConfiguration()

    val isAlexaEnabled: Boolean get() = resources.getBoolean(R.bool.amz_alexa_enabled)

    val isShortFormEnabled: Boolean get() = appConfiguration.isShortFormEnabled

    val isBackgroundVideoEnabled: Boolean get() = appConfiguration.isBackgroundServiceVideoEnabled

    /**
     * Dev settings only take effect in debug builds; release builds get false whatever they hold.
     */
    val isLiveTvForTvEnabled: Boolean get() {
        return if (buildConfig.isDebugBuildType) {
            devSettings.isLiveTvForTvEnabled
        } else {
            false
        }
    }

    /**
     * Same debug-only gate as isLiveTvForTvEnabled.
     */
    val isSearchServiceEnabled: Boolean get() {
        return if (buildConfig.isDebugBuildType) {
            devSettings.isSearchServiceEnabled
        } else {
            false
        }
    }

    val isRefreshContentEnabled: Boolean get() = true

    val isBalaNotifierEnabled: Boolean get() = resources.getBoolean(R.bool.bala_notifier)

    val isTVEAuthenticationEnabled: Boolean get() = appConfiguration.isTVEAuthenticationEnabled

    val isCastEnabled: Boolean get() = appConfiguration.isCastEnabled

    val isMoatEnabled: Boolean get() = appConfiguration.isMoatEnabled

    val isClipPrerollsEnabled: Boolean get() = appConfiguration.isClipPrerollsEnabled

    val isMarketingEnabled: Boolean get() = appConfiguration.isMarketingEnabled

    val isApptentiveEnabled: Boolean get() = appConfiguration.isApptentiveEnabled

    val isGdprEnabled: Boolean get() = appConfiguration.isGdprEnabled

    val isEuDsmEnabled: Boolean get() = appConfiguration.isEuDsmEnabled

    val isReady: Boolean get() = startupLoader.isReady()

    /**
     * The dev setting API defers to the app configuration, while ENABLED and DISABLED override it
     * to true or false.
     */
    val isLiveTVForAllUsersEnabled: Boolean get() =
        when (devSettings.liveTVForAllUsersStatus) {
            ApiSwitchOptions.API -> appConfiguration.isLiveTVForAllUsersEnabled
            ApiSwitchOptions.ENABLED -> true
            ApiSwitchOptions.DISABLED -> false
        }

    /**
     * Adapts the plain function into a loader listener and passes this instance to it once the
     * loader reports ready.
     */
    fun whenReady(listener: (FeaturesConfig) -> Unit) {
        startupLoader.whenReady(object : StartupLoader.OnReadyListener {
            override fun onReady(startupLoader: StartupLoader) {
                listener(this@FeaturesConfig)
            }
        })
    }

}
