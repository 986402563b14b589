/*
 * Backs a developer screen for choosing brand and country. A brand config is read once from a raw
 * JSON resource on an IO thread, parsed with Gson and cached for every instance. When the
 * lifecycle is created, the result fills brandConfig, and the bindable brand, country and TVE-name
 * values are derived from it. restartWithBrandAndCountryCode writes the selections back to the
 * helper and closes the activity.
 */
package com.quadafen.playplex.settings.dev

import android.arch.lifecycle.DefaultLifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.databinding.Bindable
import com.google.gson.Gson
import com.quadafen.playplex.R
import com.quadafen.playplex.config.BrandAndCountry
import com.quadafen.playplex.config.BrandConfig
import com.quadafen.playplex.databinding.ObservableViewModel
import com.quadafen.playplex.databinding.delegates.bindable
import com.quadafen.playplex.error.exception.UnsupportedMarketException
import com.quadafen.playplex.main.country.CountryChangedUpdater
import com.quadafen.playplex.navigation.Navigator
import com.quadafen.playplex.utils.PlayPlexUtils
import com.quadafen.playplex.utils.delegates.disposable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class BrandAndCountryViewModel(
    private val navigator: Navigator,
    private val brandAndCountryHelper: BrandAndCountry,
    private val countryChangedUpdater: CountryChangedUpdater
) : ObservableViewModel(), DefaultLifecycleObserver {

    /**
     * The starting value is read from the helper once, when the view model is built.
     */
    @get:Bindable
    var selectedCountry by bindable(brandAndCountryHelper.countryCode)

    @get:Bindable
    var selectedBrand by bindable(brandAndCountryHelper.configFeedBrand)

    /**
     * Stays null until the cached config arrives in onCreate.
     */
    @get:Bindable
    var brandConfig: BrandConfig? by bindable(null)
        private set

    private var brandConfigDisposable by disposable()

    /**
     * Returns the TVE name of the first region whose feed brand equals selectedBrand. With no
     * config yet or no matching region it falls back to selectedBrand, so an unknown brand "x"
     * yields "x".
     */
    @Bindable("selectedBrand", "brandConfig")
    fun getBrandNameForTve() = brandConfig?.let { config ->
        config.regions.find {
            it.feeds.brand == selectedBrand
        }?.brandNameForTve
    } ?: selectedBrand

    /**
     * A brand shared by several regions appears once, and the set is empty until the config loads.
     */
    @get:Bindable("brandConfig")
    val brands: Set<String>
        get() = brandConfig?.let { config ->
            config.regions.map {
                it.feeds.brand
            }.toSet()
        } ?: emptySet()

    @get:Bindable("brandConfig")
    val countries: Set<String>
        get() = brandConfig?.let { config ->
            config.regions.flatMap {
                it.countryCodes
            }.toSet()
        } ?: emptySet()

    fun restartWithBrandAndCountryCode() {
        // Each value is trimmed before it is stored. If a setter throws
        // UnsupportedMarketException, the assignments after it are skipped, so the helper can end
        // up with a mix of old and new values.
        try {
            brandAndCountryHelper.configFeedBrand = selectedBrand.trim()
            brandAndCountryHelper.configTveBrand = getBrandNameForTve().trim()
            brandAndCountryHelper.countryCode = selectedCountry.trim()
        } catch (e: UnsupportedMarketException) {
            // Ignored; the activity is still closed below
        }

        countryChangedUpdater.notifyCountryChanged()
        navigator.finishCurrentActivity()
    }

    override fun onCreate(owner: LifecycleOwner) {
        // The Single delivers on the main thread, so brandConfig is assigned there.
        brandConfigDisposable = brandConfigObservable.subscribeBy(
            onSuccess = {
                brandConfig = it
            }
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        brandConfigDisposable = null
    }

    companion object {
        /**
         * cache() makes the read and parse run on the first subscription only, and later
         * subscribers get the stored result.
         */
        private val brandConfigObservable = Single.just(R.raw.dev_brand_config)
            .subscribeOn(Schedulers.io())
            .map {
                val gson = Gson()
                val json = PlayPlexUtils.readFile(it)
                gson.fromJson(json, BrandConfig::class.java)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .cache()
    }
}
