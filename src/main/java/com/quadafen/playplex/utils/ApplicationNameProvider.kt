/*
 * Builds the displayed application name by appending a suffix string resource to the configured
 * app name; the returned object recomputes it on every read, so later configuration updates show
 * through.
 */
package com.quadafen.playplex.utils

import android.content.res.Resources
import com.quadafen.playplex.R
import com.quadafen.playplex.domain.model.ApplicationName

class ApplicationNameProvider(private val appConfigurationProvider: AppConfigurationProvider, private val resources: Resources) {

    fun provide(): ApplicationName = object : ApplicationName {
        override val appName: String
            get() = appConfigurationProvider.getAppConfiguration().appName + resources.getString(R.string.app_name_suffix)
    }
}
