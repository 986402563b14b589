/*
 * Holds the current AppConfiguration in memory, read through the provider interface and replaced
 * through the updater interface; before any set, reads return AppConfiguration.NONE. The image
 * configuration is always taken from the latest value set.
 */
package com.quadafen.playplex.utils

import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.ImageConfiguration

class AppConfigurationHolder() : AppConfigurationProvider, AppConfigurationUpdater {

    private var appConfiguration: AppConfiguration = AppConfiguration.NONE

    override fun getAppConfiguration(): AppConfiguration {
        return appConfiguration
    }

    override fun setAppConfiguration(appConfiguration: AppConfiguration) {
        this.appConfiguration = appConfiguration
    }

    override fun getImageConfiguration(): ImageConfiguration {
        return getAppConfiguration().imageConfiguration
    }
}
