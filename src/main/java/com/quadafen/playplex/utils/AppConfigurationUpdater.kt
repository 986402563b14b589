/*
 * Write side of the app configuration, replacing the current value.
 */
package com.quadafen.playplex.utils

import com.quadafen.playplex.domain.model.AppConfiguration

interface AppConfigurationUpdater {

    fun setAppConfiguration(appConfiguration: AppConfiguration)

}
