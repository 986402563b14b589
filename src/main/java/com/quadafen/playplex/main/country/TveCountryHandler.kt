/*
 * Keeps the stored country code in step with TV provider sign-in. When isEuDsmEnabled is on,
 * onReady registers login and logout listeners with the authentication service. A login refreshes
 * the code from the geo value. A logout or onTveError clears the code and then runs the registered
 * observer Actions, but only if CountryHandler reports a change. The interface methods at the
 * bottom delegate to the same CountryHandler.
 */
package com.quadafen.playplex.main.country

import com.quadafen.android.tveauthcomponent.model.TVESubscriber
import com.quadafen.playplex.FeaturesConfig
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService
import com.quadafen.playplex.tve.interfaces.TveLoginCallback
import com.quadafen.playplex.tve.interfaces.TveLogoutCallback

import io.reactivex.functions.Action

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TveCountryHandler @Inject constructor(
    private val countryHandler: CountryHandler,
    private val tveService: ITveAuthenticationService,
    private val featuresConfig: FeaturesConfig
) : CountryChangedUpdater, CountryChangedProvider {
    /**
     * Stops onReady from registering the callbacks twice and stops clear from unregistering
     * callbacks that were never registered.
     */
    private var isRegistered = false
    /**
     * A set, so adding the same Action twice keeps one entry; addObserver and removeObserver
     * return whether the set changed.
     */
    private val observers = mutableSetOf<Action>()

    /**
     * Held as one instance so that unregisterLogoutListener receives the same object that was
     * registered.
     */
    private val logoutCallback = object : TveLogoutCallback {
        override fun logoutCompleted() {
            countryHandler.clearCountryCode()
            // Observers fire only if clearing actually changed the country, so a logout with no
            // change stays silent.
            notifyObserversIfCountryChanged()
        }
    }

    fun addObserver(observer: Action) = observers.add(observer)

    fun removeObserver(observer: Action) = observers.remove(observer)

    /**
     * A TVE error is handled exactly like a completed logout: the code is cleared and observers
     * may be notified.
     */
    fun onTveError() {
        logoutCallback.logoutCompleted()
    }

    private fun notifyObserversIfCountryChanged() {
        if (didCountryChange()) {
            for (action in observers) {
                action.run()
            }
        }
    }

    private val loginCallback = object : TveLoginCallback {
        override fun loginCompleted(subscriber: TVESubscriber?) {
            // Unlike logout, a login only refreshes the code and notifies no observers.
            countryHandler.updateCountryCodeWithGeoValue()
        }
    }

    fun onReady() {
        // With the feature flag off, nothing is registered and isRegistered stays false, so a
        // later call can still register.
        if (!isRegistered && featuresConfig.isEuDsmEnabled) {
            tveService.registerLoginListener(loginCallback)
            tveService.registerLogoutListener(logoutCallback)
            isRegistered = true
        }
    }

    fun clear() {
        if (isRegistered) {
            tveService.unregisterLoginListener(loginCallback)
            tveService.unregisterLogoutListener(logoutCallback)
            isRegistered = false
        }
    }

    override fun didCountryChange() = countryHandler.didCountryChange()

    override fun notifyCountryChangeHandled() {
        countryHandler.notifyCountryChangeHandled()
    }

    override fun notifyCountryChanged() {
        countryHandler.notifyCountryChanged()
    }

}
