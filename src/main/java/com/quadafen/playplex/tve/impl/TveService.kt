/*
 * Wraps a TVE component as the app's authentication service. It initializes the component with a
 * configuration built from brand, country, environment and device type, retries a failed
 * initialization, and forwards login, logout, status checks and deep-link logins to it. Results
 * come back through the TveDelegate, which calls onInitialized, onInitializationError,
 * loginFormPrepared and setSubscriber here. Provider details and the auth bridge read the current
 * subscriber and report a provider only while that subscriber is logged in.
 */
package com.quadafen.playplex.tve.impl

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.support.v4.app.Fragment

import com.quadafen.android.auth.AuthBridge
import com.quadafen.android.tveauthcomponent.callback.TVELoginCallback
import com.quadafen.android.tveauthcomponent.component.TVEComponent
import com.quadafen.android.tveauthcomponent.error.TVEException
import com.quadafen.android.tveauthcomponent.model.TVEConfiguration
import com.quadafen.android.tveauthcomponent.model.TVESubscriber
import com.quadafen.android.tveauthcomponent.utils.IDeviceTypeDetector
import com.quadafen.playplex.Workarounds
import com.quadafen.playplex.config.BrandAndCountry
import com.quadafen.playplex.tve.TveUtils
import com.quadafen.playplex.tve.interfaces.DelegateCallbacks
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService
import com.quadafen.playplex.tve.interfaces.TveAuthenticationServiceCallbacks
import com.quadafen.playplex.utils.Environment
import com.quadafen.playplex.utils.log.Log

/**
 * Listener registration from TveAuthenticationServiceCallbacks is delegated to a
 * TveCallbacksDelegateAdapter built on the same delegate that receives the component's results.
 */
class TveService(
    private val applicationInstance: Application,
    private val brandAndCountryHelper: BrandAndCountry,
    private val delegate: TveDelegate,
    private val tveComponent: TVEComponent,
    private val tveUtils: TveUtils,
    private val environment: Environment,
    private val deviceTypeDetector: IDeviceTypeDetector
) : ITveAuthenticationService,
    DelegateCallbacks,
    TveAuthenticationServiceCallbacks by TveCallbacksDelegateAdapter(delegate) {

    override var isConfigured: Boolean = false
        private set

    override var tveFragment: Fragment? = null
        private set

    override val authBridge: AuthBridge get() = authBridgeWrapper.authBridge

    override fun getCurrentProviderImage(): String? = providerIfLoggedIn(subscriber)?.defaultLogoUrl

    override fun getCurrentProviderImageColored(): String? = providerIfLoggedIn(subscriber)?.pickerLogoUrl

    override fun getCurrentProviderName(): String = providerIfLoggedIn(subscriber)?.displayName ?: ""

    override fun getProviderId(): String = providerIfLoggedIn(subscriber)?.id ?: ""

    override fun isLoggedIn(): Boolean = isLoggedIn(subscriber)

    private val reinitializeTask = Runnable { initialize() }

    /**
     * Registers this service with the delegate so component results are routed back here; it runs
     * before the properties declared below are initialized.
     */
    init {
        delegate.setCallbackHandler(this)
    }

    /**
     * The provider lambda reads subscriber at call time, so the wrapper always sees the latest
     * value set through setSubscriber.
     */
    private val authBridgeWrapper = AuthBridgeWrapper(providerAccess = { providerIfLoggedIn(subscriber) },
        tveComponent = tveComponent)

    private var subscriber: TVESubscriber? = null

    /**
     * Notifies the delegate only when the logged-in state flips: going from null to a logged-out
     * subscriber is silent, while going from logged-out to logged-in reports true.
     */
    override fun setSubscriber(subscriber: TVESubscriber?) {
        val wasLoggedIn = isLoggedIn(this.subscriber)
        val isLoggedIn = isLoggedIn(subscriber)
        this.subscriber = subscriber
        if (wasLoggedIn != isLoggedIn) {
            delegate.userStatusChanged(isLoggedIn)
        }
    }

    private fun isLoggedIn(tveSubscriber: TVESubscriber?) = tveSubscriber?.isLoggedIn == true

    /**
     * A logged-out subscriber yields null even if it carries a provider, which keeps every
     * provider getter empty.
     */
    private fun providerIfLoggedIn(tveSubscriber: TVESubscriber?) =
        if (isLoggedIn(tveSubscriber)) tveSubscriber?.provider else null

    /**
     * Counts every initialize call, including the first, so it limits total attempts rather than
     * only retries.
     */
    private var initializeAttempt = 0
    /**
     * Example: the first initialize sets the count to 1; errors at counts 1 to 4 each schedule a
     * retry 10 seconds later, and an error at count 5 only logs, so there are five attempts in
     * all.
     */
    override fun onInitializationError() {
        if (initializeAttempt < MAX_REINITIALIZE_ATTEMPT) {
            Handler().postDelayed(reinitializeTask, TVE_INITIALIZE_DELAY)
        } else {
            Log.e("TVE component has reached maximum reinitialize attempt ($MAX_REINITIALIZE_ATTEMPT)")
        }
    }

    override fun onInitialized() {
        isConfigured = true
        authBridge.setActive(true)
    }

    override fun loginFormPrepared(fragment: Fragment) {
        tveFragment = fragment
    }

    override fun backButtonClick() {
        if (isConfigured) {
            tveComponent.backButtonClick()
        }
    }

    override fun initialize() {
        initializeAttempt++
        tveComponent.initialize(buildTveConfig(), delegate)
    }

    override fun signIn() {
        // Signs in only when configured; otherwise shows the not-completed toast.
        if (!isConfigured.not()) {
            signInInternal()
        } else {
            tveUtils.showConfigurationNoCompletedToast()
        }
    }

    override fun signOut(context: Context) {
        // With D2C support, sign-out opens the account page in the Play Store app in a new task
        // instead of logging out of the component.
        if (tveUtils.isD2CSupported) {
            val intent = Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account"))
            intent.setPackage("com.android.vending")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } else {
            tveComponent.logout(delegate.asTVELogoutCallback())
        }
    }

    override fun checkStatus() {
        // An exception thrown synchronously by checkStatus is logged and swallowed; results
        // otherwise arrive through the delegate's callback.
        try {
            tveComponent.checkStatus(delegate.asTVECheckStatusCallback())
        } catch (e: Exception) {
            Log.e("tve error", e)
        }
    }

    @SuppressLint("CheckResult")
    override fun isValidSsoDeepLinkIntent(deepLinkIntent: Intent?): Boolean =
        deepLinkIntent?.let { tveComponent.validateDeepLinkForSso(it) } ?: false

    override fun signInWithDeepLinkIntent(deepLinkIntent: Intent, tveLoginCallback: TVELoginCallback) {
        // Wraps the caller's callback so a successful deep-link login also reaches the delegate
        // after the caller; errors go only to the caller.
        val internalTveLoginCallback = object : TVELoginCallback {
            override fun loginCompleted(subscriber: TVESubscriber) {
                tveLoginCallback.loginCompleted(subscriber)
                delegate.asTVELoginCallback().loginCompleted(subscriber)
            }

            override fun errorHappened(exception: TVEException) {
                tveLoginCallback.errorHappened(exception)
            }
        }
        // Runs with the current login form fragment, which may be null, before the deep-link login
        // starts.
        Workarounds.destroyTveFragment(tveFragment)
        tveComponent.loginWithDeepLink(deepLinkIntent, internalTveLoginCallback)
    }

    private fun buildTveConfig(): TVEConfiguration {
        val builder = TVEConfiguration.Builder(brandAndCountryHelper.configTveBrand,
            brandAndCountryHelper.countryCode)
            .setEnvironment(environment.tveEnvironment)
            .setEnforcedDeviceType(deviceTypeDetector.getDeviceType())

        // D2C_ONLY mode is set with the billing account passed as the base64 public key.
        if (tveUtils.isD2CSupported) {
            builder.setMode(TVEConfiguration.MODE.D2C_ONLY)
            builder.setBase64PublicKey(tveUtils.billingAccount)
        }

        return builder.build()
    }

    private fun signInInternal() {
        delegate.onSignInClicked()
        tveComponent.login(delegate.asTVELoginCallback())
    }

    companion object {
        private const val MAX_REINITIALIZE_ATTEMPT = 5
        private const val TVE_INITIALIZE_DELAY = 10_000L
    }
}
