/*
 * Chooses the region and feed configuration for a country code and exposes the brand, email and
 * region values read from the chosen configs. initialize first looks for a region that lists the
 * code, then falls back to the first region when the dev setting allowing all countries is on, and
 * otherwise throws. The effective country code prefers a non-blank value stored in shared
 * preferences over geoCountryCode.
 */
package com.quadafen.playplex.config

import android.content.SharedPreferences

import com.quadafen.playplex.error.exception.UnsupportedMarketException
import com.quadafen.playplex.settings.dev.DevSettings

class BrandAndCountryHelper(private val preferences: SharedPreferences,
                            private val brandConfig: BrandConfig,
                            private val devSettings: DevSettings) : BrandAndCountry {
    final override var regionConfig = RegionConfig.EMPTY
    final override var feedsConfig = FeedsConfig.EMPTY

    override val region
        get() = feedsConfig.region

    override val email
        get() = feedsConfig.email

    /**
     * The getter ignores the backing field and always reads feedsConfig.brand, giving an empty
     * string when that is null.
     */
    override var configFeedBrand: String = ""
        get() = feedsConfig.brand ?: ""

    override var configTveBrand: String = ""
        get() = regionConfig.brandNameForTve ?: ""

    override var geoCountryCode: String = ""

    override var countryCode: String
        get() {
            // A stored non-blank choice wins, while a missing or blank entry such as "  " falls
            // back to geoCountryCode.
            val userInput = preferences.getString("gdpr_country_code", "").orEmpty()
            return when {
                userInput.isNotBlank() -> userInput
                else -> geoCountryCode
            }
        }
        set(value) {
            // commit writes synchronously, so the next read of countryCode already sees the new
            // value.
            preferences.edit().putString("gdpr_country_code", value).commit()
        }

    /**
     * Only when neither an exact region match nor the dev fallback succeeds is
     * UnsupportedMarketException thrown, carrying the rejected code.
     */
    override fun initialize(countryCode: String) {
        if(switchToCountry(countryCode)) {
            return
        }

        if(switchToDefaultCountry()) {
            return
        }

        throw UnsupportedMarketException("Country [${countryCode}] not supported", countryCode)
    }

    private fun switchToCountry(countryCode: String): Boolean {
        // Regions are checked in list order, so a code listed in two regions selects the first.
        brandConfig.regions.forEach { region ->
            if (isCountryWithinRegion(countryCode, region)) {
                setupRegionAndFeedConfig(region)
                return true
            }
        }

        return false
    }

    private fun isCountryWithinRegion(countryCode: String, region: RegionConfig)=
            region.countryCodes.any {
                // The match ignores case, so "gb" matches a region listing "GB".
                countryCode.equals(it, ignoreCase = true)
            }

    private fun switchToDefaultCountry(): Boolean {
        if(devSettings.isAllowAllCountriesEnabled) {
            // This fallback needs at least one region, since indexing an empty list throws.
            setupRegionAndFeedConfig(brandConfig.regions[0])
            return true
        }
        return false
    }

    private fun setupRegionAndFeedConfig(region: RegionConfig?) {
        // A null region resets both configs to their EMPTY values rather than leaving old ones.
        regionConfig = region ?: RegionConfig.EMPTY
        feedsConfig = region?.feeds ?: FeedsConfig.EMPTY
    }
}
