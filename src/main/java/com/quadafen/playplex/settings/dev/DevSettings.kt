/*
 * Read-only developer options covering feed type and version, TVE environment, the live-TV source
 * and flags for search, live TV on TV and allowing all countries.
 */
package com.quadafen.playplex.settings.dev

import com.quadafen.android.tveauthcomponent.model.TVEConfiguration
import com.quadafen.playplex.data.network.ApiTypes
import com.quadafen.playplex.settings.ApiSwitchOptions

interface DevSettings {
    val feedType: ApiTypes
    val feedVersion: String
    val tVEEnvironment: TVEConfiguration.Environment
    val liveTVForAllUsersStatus: ApiSwitchOptions
    val isSearchServiceEnabled: Boolean
    val isLiveTvForTvEnabled: Boolean
    val isAllowAllCountriesEnabled: Boolean
}
