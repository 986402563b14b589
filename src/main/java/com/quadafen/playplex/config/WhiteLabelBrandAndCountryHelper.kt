/*
 * Wraps another BrandAndCountry and delegates most members to it, while shared-preferences values
 * for country, feed brand and TVE brand override the wrapped values. initialize always selects the
 * first region and seeds the stored country code from it unless one is already stored.
 * regionConfig and feedsConfig are forwarded to the wrapped helper, so its derived values follow
 * the configs chosen here.
 */
package com.quadafen.playplex.config

import android.content.SharedPreferences

import com.quadafen.playplex.utils.NullObjectUtils

class WhiteLabelBrandAndCountryHelper(
        private val brandConfig: BrandConfig,
        private val preferences: SharedPreferences,
        private val brandAndCountry: BrandAndCountry
) : BrandAndCountry by brandAndCountry {

    /**
     * The geo country code always mirrors the country code.
     */
    override var geoCountryCode: String = ""
        get() = countryCode

    override var countryCode: String
        get() = preferences.getString("country_code", "").orEmpty().whenBlank {
            brandAndCountry.countryCode
        }
        set(value) {
            // Blank values are skipped, so this setter cannot clear a stored override.
            value.whenNotBlank {
                preferences.edit().putString("country_code", value).commit()
            }
        }

    override var configFeedBrand: String
        get() = preferences.getString("brand", "").orEmpty().whenBlank {
            brandAndCountry.configFeedBrand
        }
        set(value) {
            value.whenNotBlank {
                preferences.edit().putString("brand", value).commit()
            }
        }

    override var configTveBrand: String
        get() = preferences.getString("brand_for_tve", "").orEmpty().whenBlank {
            brandAndCountry.configTveBrand
        }
        set(value) {
            value.whenNotBlank {
                preferences.edit().putString("brand_for_tve", value).commit()
            }
        }

    override fun initialize(countryCode: String) {
        // The countryCode argument is not used; the first region is always chosen.
        regionConfig = brandConfig.regions[0]

        if(!isCountryCodeLocked()) {
            // This stores the region's first code under "country_code", so later initialize calls
            // find the code locked and keep it.
            this.countryCode = regionConfig.countryCodes[0]
        }

        feedsConfig = NullObjectUtils.getOrDefault(regionConfig.feeds, FeedsConfig.EMPTY)
    }

    /**
     * True when a non-blank country or brand preference is stored; "brand_for_tve" is not checked.
     */
    fun areValuesLocked() = isCountryCodeLocked() || isBranchLocked()

    private fun isCountryCodeLocked() = preferences.getString("country_code", "").orEmpty().isNotBlank()
    private fun isBranchLocked() = preferences.getString("brand", "").orEmpty().isNotBlank()

    private fun String.whenBlank(newBlockOfCode: () -> String) =
            if(isBlank()) newBlockOfCode() else this

    private fun String.whenNotBlank(newBlockOfCode: () -> Unit) {
        if(isNotBlank()) newBlockOfCode()
    }

    /**
     * Writing through to the wrapped helper keeps its delegated region and email getters
     * consistent with the config set by initialize.
     */
    override var feedsConfig: FeedsConfig
        get() = brandAndCountry.feedsConfig
        set(value) { brandAndCountry.feedsConfig = value }

    override var regionConfig: RegionConfig
        get() = brandAndCountry.regionConfig
        set(value) { brandAndCountry.regionConfig = value }
}
