package com.quadafen.playplex.utils

import com.quadafen.playplex.config.BrandAndCountry
import java.util.Locale

/**
 * The locale of the device and the country the app is configured for.
 */
interface LocaleDetails {
    val deviceLocale: Locale
    val countryCode: String
}

class DefaultLocaleAndCountryLocaleDetails(private val brandAndCountry: BrandAndCountry) : LocaleDetails {
    override val deviceLocale: Locale get() = Locale.getDefault()
    override val countryCode: String get() = brandAndCountry.countryCode
}
