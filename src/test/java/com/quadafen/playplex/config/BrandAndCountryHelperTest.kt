/*
 * Checks how BrandAndCountryHelper turns a country code into a region and brand names using the
 * brand_config raw resource. A country that belongs to no region throws UnsupportedMarketException
 * unless the dev setting allows all countries, in which case it falls back to "us". Every helper
 * is built from the same parsed config and the same "brand_test" preferences file, and a stub
 * DevSettings varies only the allow-all flag.
 */
package com.quadafen.playplex.config

import android.app.Application
import android.content.Context

import com.google.gson.Gson
import com.quadafen.android.tveauthcomponent.model.TVEConfiguration
import com.quadafen.playplex.R
import com.quadafen.playplex.data.network.ApiTypes
import com.quadafen.playplex.error.exception.UnsupportedMarketException
import com.quadafen.playplex.settings.ApiSwitchOptions
import com.quadafen.playplex.settings.dev.DevSettings

import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrandAndCountryHelperTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Parsed once per test instance with Gson; use closes the reader even if parsing throws.
     */
    private val brandConfig: BrandConfig = context.resources.openRawResource(R.raw.brand_config)
        .bufferedReader().use { Gson().fromJson(it, BrandConfig::class.java) }

    /**
     * Both helpers in a single test share the "brand_test" preferences.
     */
    private fun helper(allowAllCountries: Boolean = false) = BrandAndCountryHelper(
        context.getSharedPreferences("brand_test", Context.MODE_PRIVATE),
        brandConfig,
        devSettings(allowAllCountries))

    @Test
    fun countryPicksItsRegionFromTheBrandConfiguration() {
        val helper = helper()
        helper.geoCountryCode = "de"

        helper.initialize("de")

        // Under this config "de" lies in region "eu", whose feed and TVE brands are both
        // "playplexeu"; the country code is kept as given, lowercase.
        assertEquals("eu", helper.region)
        assertEquals("playplexeu", helper.configFeedBrand)
        assertEquals("playplexeu", helper.configTveBrand)
        assertEquals("de", helper.countryCode)
    }

    @Test
    fun unknownCountryIsAnUnsupportedMarketUnlessAllCountriesAreAllowed() {
        try {
            helper().initialize("BR")
            fail("BR is in no region")
        } catch (e: UnsupportedMarketException) {
            // The exception carries the code exactly as passed, here uppercase "BR".
            assertEquals("BR", e.countryCode)
        }

        val helper = helper(allowAllCountries = true)
        helper.initialize("BR")
        // With all countries allowed, BR, which belongs to no region, gets region "us".
        assertEquals("us", helper.region)
    }

    /**
     * feedType and tVEEnvironment throw when read, so any read of them during initialize would
     * fail the test.
     */
    private fun devSettings(allowAllCountries: Boolean) = object : DevSettings {
        override val feedType: ApiTypes get() = throw UnsupportedOperationException()
        override val feedVersion = ""
        override val tVEEnvironment: TVEConfiguration.Environment get() = throw UnsupportedOperationException()
        override val liveTVForAllUsersStatus = ApiSwitchOptions.API
        override val isSearchServiceEnabled = false
        override val isLiveTvForTvEnabled = false
        override val isAllowAllCountriesEnabled = allowAllCountries
    }
}
