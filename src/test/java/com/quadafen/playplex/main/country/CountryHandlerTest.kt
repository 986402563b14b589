/*
 * The handler works on a BrandAndCountryHelper backed by its own shared preferences file and on a
 * CountryChangedHolder that carries the change flag. Clearing a selected country that differs from
 * the detected one falls back to the detected code and raises the flag once. Handling the change
 * lowers the flag, and applying the same geo value again leaves it down.
 */
package com.quadafen.playplex.main.country

import android.app.Application
import android.content.Context

import com.quadafen.playplex.config.BrandAndCountryHelper
import com.quadafen.playplex.config.BrandConfig
import com.quadafen.playplex.settings.dev.DevSettings

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The plain Application keeps the app's own application class out of the test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountryHandlerTest {

    private val brandAndCountry = BrandAndCountryHelper(
        RuntimeEnvironment.getApplication().getSharedPreferences("country_test", Context.MODE_PRIVATE),
        BrandConfig(),
        object : DevSettings {
            // Reading a throwing member would fail the test, while the others return an empty feed
            // version with every option off.
            override val feedType get() = throw UnsupportedOperationException()
            override val feedVersion = ""
            override val tVEEnvironment get() = throw UnsupportedOperationException()
            override val liveTVForAllUsersStatus get() = throw UnsupportedOperationException()
            override val isSearchServiceEnabled = false
            override val isLiveTvForTvEnabled = false
            override val isAllowAllCountriesEnabled = false
        })
    private val holder = CountryChangedHolder()
    private val handler = CountryHandler(brandAndCountry, holder)

    @Test
    fun signingOutOfAnotherCountryFallsBackToTheDetectedOneAndFlagsTheChangeOnce() {
        brandAndCountry.geoCountryCode = "US"
        brandAndCountry.countryCode = "GB"

        handler.clearCountryCode()

        assertEquals("US", brandAndCountry.countryCode)
        assertTrue(holder.didCountryChange())
        handler.notifyCountryChangeHandled()
        assertFalse(holder.didCountryChange())

        // The country already equals the geo value, so applying it again raises no change.
        handler.updateCountryCodeWithGeoValue()
        assertFalse(holder.didCountryChange())
    }
}
