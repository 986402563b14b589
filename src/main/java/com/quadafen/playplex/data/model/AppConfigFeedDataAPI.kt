/*
 * Data section of the configuration feed, holding an optional appConfiguration object.
 */
package com.quadafen.playplex.data.model

data class AppConfigFeedDataAPI (
    val appConfiguration: AppConfigurationAPI? = null
)
