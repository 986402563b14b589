package com.quadafen.playplex.main.country

import com.quadafen.playplex.config.BrandAndCountry

import javax.inject.Inject

/**
 * Switches the country between the one the user signed in with and the detected one, and records
 * when that changes the country.
 */
class CountryHandler @Inject constructor(
    private val brandAndCountry: BrandAndCountry,
    private val countryChangedHolder: CountryChangedHolder
) : CountryChangedProvider, CountryChangedUpdater by countryChangedHolder {

    fun clearCountryCode() = changeCountryCode("")

    fun updateCountryCodeWithGeoValue() = changeCountryCode(brandAndCountry.geoCountryCode)

    override fun didCountryChange() = countryChangedHolder.didCountryChange()

    private fun changeCountryCode(countryCode: String) {
        val previous = brandAndCountry.countryCode
        brandAndCountry.countryCode = countryCode
        if (!previous.equals(brandAndCountry.countryCode, ignoreCase = true)) {
            notifyCountryChanged()
        }
    }
}
