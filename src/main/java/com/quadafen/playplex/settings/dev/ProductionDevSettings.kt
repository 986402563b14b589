/*
 * Supplies fixed DevSettings values: the live feed, the staging TVE environment, the API option
 * for live TV, and all three feature flags turned off.
 */
package com.quadafen.playplex.settings.dev

import android.content.res.Resources
import com.quadafen.android.tveauthcomponent.model.TVEConfiguration
import com.quadafen.playplex.R
import com.quadafen.playplex.data.network.ApiTypes
import com.quadafen.playplex.settings.ApiSwitchOptions

class ProductionDevSettings(val resources: Resources) : DevSettings {
    override val feedType: ApiTypes
        get() = ApiTypes.LIVE

    override val feedVersion: String
        get() = resources.getStringArray(R.array.config_feeds_api_versions)[0]

    override val tVEEnvironment: TVEConfiguration.Environment
        get() = TVEConfiguration.Environment.STAGING

    override val liveTVForAllUsersStatus: ApiSwitchOptions
        get() = ApiSwitchOptions.API

    override val isSearchServiceEnabled: Boolean
        get() = false

    override val isLiveTvForTvEnabled: Boolean
        get() = false

    override val isAllowAllCountriesEnabled: Boolean
        get() = false
}
