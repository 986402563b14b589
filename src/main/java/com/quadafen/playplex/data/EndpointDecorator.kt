package com.quadafen.playplex.data

import android.net.Uri
import com.quadafen.playplex.FeaturesConfig
import com.quadafen.playplex.config.BrandAndCountry
import com.quadafen.playplex.tve.interfaces.TveProviderInfo
import javax.inject.Inject

/**
 * Adds the user's region and, when a TV provider is signed in, its MVPD id to a live feed URL, so
 * the feed answers with the streams and schedules for that market and provider.
 */
class EndpointDecorator @Inject constructor(
    private val brandAndCountry: BrandAndCountry,
    private val tveProviderInfo: TveProviderInfo,
    private val featuresConfig: FeaturesConfig
) {

    fun appendRegionAndMVPD(url: String): String {
        val builder = Uri.parse(url).buildUpon()
        val region = brandAndCountry.countryCode
        if (region.isNotBlank()) {
            builder.appendQueryParameter(REGION_PARAM, region)
        }
        if (featuresConfig.isTVEAuthenticationEnabled && tveProviderInfo.isLoggedIn()) {
            tveProviderInfo.getProviderId()?.takeIf { it.isNotBlank() }?.let {
                builder.appendQueryParameter(MVPD_PARAM, it)
            }
        }
        return builder.build().toString()
    }

    companion object {
        private const val REGION_PARAM = "region"
        private const val MVPD_PARAM = "mvpd"
    }
}
