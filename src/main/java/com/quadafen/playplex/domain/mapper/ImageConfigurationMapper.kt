/*
 * Reads the four image settings from the app configuration into an ImageConfiguration, built
 * through its Builder.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.AppConfigurationAPI
import com.quadafen.playplex.domain.model.ImageConfiguration

object ImageConfigurationMapper {

    /**
     * A null configuration or a missing field becomes an empty string, so build always receives
     * four non-null values.
     */
    fun map(apiItem: AppConfigurationAPI?): ImageConfiguration = ImageConfiguration.Builder()
        .imageEP(apiItem?.imageEP.orEmpty())
        .imageMGID(apiItem?.imageMGID.orEmpty())
        .imageServer(apiItem?.imageServer.orEmpty())
        .imageStage(apiItem?.imageStage.orEmpty())
        .build()
}
