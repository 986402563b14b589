/*
 * Read side of the app configuration, giving all of it or just the image part.
 */
package com.quadafen.playplex.utils

import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.ImageConfiguration

interface AppConfigurationProvider {

    fun getImageConfiguration(): ImageConfiguration

    fun getAppConfiguration(): AppConfiguration

}
