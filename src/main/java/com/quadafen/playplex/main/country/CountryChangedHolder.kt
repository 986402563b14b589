package com.quadafen.playplex.main.country

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Remembers that the country changed until a screen has handled it.
 */
@Singleton
class CountryChangedHolder @Inject constructor() : CountryChangedProvider, CountryChangedUpdater {
    private var countryChanged = false

    override fun didCountryChange() = countryChanged

    override fun notifyCountryChangeHandled() {
        countryChanged = false
    }

    override fun notifyCountryChanged() {
        countryChanged = true
    }
}
