package com.quadafen.playplex.config

/**
 * The region, feeds and country the app runs with.
 */
interface BrandAndCountry {
    var regionConfig: RegionConfig
    var feedsConfig: FeedsConfig
    var configFeedBrand: String
    var configTveBrand: String
    var geoCountryCode: String
    var countryCode: String
    val region: String?
    val email: String?

    /**
     * Chooses the region for the country code, or throws UnsupportedMarketException.
     */
    fun initialize(countryCode: String)
}
