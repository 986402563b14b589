/*
 * Relays events from the TVE authentication component to the app's own listeners through one
 * shared singleton instance. The component reaches it in two ways: through the overridden delegate
 * methods, and through the three adapter objects built by asTVECheckStatusCallback,
 * asTVELoginCallback and asTVELogoutCallback. Each adapter records the subscriber on the
 * DelegateCallbacks handler, informs reporting where relevant, then notifies its own listener
 * list. Errors from all three adapters funnel into errorHappened. That method logs the error,
 * tells the country handler, and then routes the error either to the handler or to
 * tveErrorCallback.
 */
package com.quadafen.playplex.tve.impl

import android.support.v4.app.Fragment

import com.quadafen.android.tveauthcomponent.callback.TVECheckStatusCallback
import com.quadafen.android.tveauthcomponent.callback.TVELoginCallback
import com.quadafen.android.tveauthcomponent.callback.TVELogoutCallback
import com.quadafen.android.tveauthcomponent.error.TVEException
import com.quadafen.android.tveauthcomponent.error.TVEMessage
import com.quadafen.android.tveauthcomponent.model.TVESubscriber
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.main.country.TveCountryHandler
import com.quadafen.playplex.tve.TveReportingDelegate
import com.quadafen.playplex.tve.TveUtils
import com.quadafen.playplex.tve.interfaces.DelegateCallbacks
import com.quadafen.playplex.tve.interfaces.TveConfigurationCompleted
import com.quadafen.playplex.tve.interfaces.TveErrorCallback
import com.quadafen.playplex.tve.interfaces.TveLoginCallback
import com.quadafen.playplex.tve.interfaces.TveLoginFormPreparedCallback
import com.quadafen.playplex.tve.interfaces.TveLogoutCallback
import com.quadafen.playplex.tve.interfaces.TveMessageCallback
import com.quadafen.playplex.tve.interfaces.TveNoAuthZCallback
import com.quadafen.playplex.tve.interfaces.TveStatusCallback
import com.quadafen.playplex.tve.interfaces.TveUIEventCallback
import com.quadafen.playplex.utils.NullObjectUtils

import dagger.Lazy

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TveDelegate : TveDeprecatedComponentDelegateMethods {

    private val reportingDelegate: TveReportingDelegate
    /**
     * Consulted only for errors whose code is not INITIALIZATION_ERROR; while null, those errors
     * are only logged and passed to the country handler.
     */
    var tveErrorCallback: TveErrorCallback? = null
    /**
     * Callers add to and remove from these public lists directly. Loops that go through
     * defensiveCopy let a listener unregister itself mid-dispatch; the loops over
     * loginFormPreparedListeners, tveMessageListener and uiButtonListeners iterate the live list.
     */
    val loginListeners: MutableList<TveLoginCallback> = mutableListOf()
    val loginFormPreparedListeners: MutableList<TveLoginFormPreparedCallback> = mutableListOf()
    val statusListeners: MutableList<TveStatusCallback> = mutableListOf()
    val logoutListeners: MutableList<TveLogoutCallback> = mutableListOf()
    val uiButtonListeners: MutableList<TveUIEventCallback> = mutableListOf()
    val configurationCompletedListeners: MutableList<TveConfigurationCompleted> = mutableListOf()
    val tveMessageListener: MutableList<TveMessageCallback> = mutableListOf()
    val noAuthZListeners: MutableList<TveNoAuthZCallback> = mutableListOf()
    private val exceptionHandler: ExceptionHandler
    private val tveUtils: TveUtils
    /**
     * Wrapped in Lazy, so the country handler is first obtained when an error reaches
     * errorHappened.
     */
    private val countryHandler: Lazy<TveCountryHandler>
    /**
     * Starts as EMPTY, so events that arrive before setCallbackHandler still have a receiver and
     * need no null checks.
     */
    private var callbacks = DelegateCallbacks.EMPTY

    @Inject
    constructor(
          reportingDelegate: TveReportingDelegate
        , exceptionHandler: ExceptionHandler
        , tveUtils: TveUtils
        , countryHandler: Lazy<TveCountryHandler>
    ) {
        this.reportingDelegate = reportingDelegate
        this.exceptionHandler = exceptionHandler
        this.tveUtils = tveUtils
        this.countryHandler = countryHandler;
    }

    fun setCallbackHandler(callbacks: DelegateCallbacks) {
        this.callbacks = NullObjectUtils.getOrDefault(callbacks, DelegateCallbacks.EMPTY)
    }

    /**
     * The handler gets the subscriber before onInitialized, so it can read it there; reporting and
     * the configuration listeners are notified afterwards.
     */
    override fun initializationCompleted(tveSubscriber: TVESubscriber) {
        callbacks.setSubscriber(tveSubscriber)
        callbacks.onInitialized()
        reportingDelegate.initializationCompleted(tveSubscriber)
        for (configurationCompletedListener in defensiveCopy(configurationCompletedListeners)) {
            configurationCompletedListener.initializationCompleted(tveSubscriber)
        }
    }

    /**
     * Each call returns a new adapter, but every adapter shares this delegate's handler and
     * listener lists, so extra instances behave identically.
     */
    fun asTVECheckStatusCallback(): TVECheckStatusCallback {
        return object : TVECheckStatusCallback {
            override fun errorHappened(exception: TVEException) {
                this@TveDelegate.errorHappened(exception)
            }

            override fun checkStatusCompleted(subscriber: TVESubscriber) {
                // Unlike login, a status check only stores the subscriber and notifies
                // statusListeners; reporting is not told.
                callbacks.setSubscriber(subscriber)
                for (statusListener in defensiveCopy(statusListeners)) {
                    statusListener.checkStatusCompleted(subscriber)
                }
            }
        }
    }

    fun asTVELoginCallback(): TVELoginCallback {
        return object : TVELoginCallback {
            override fun errorHappened(exception: TVEException) {
                this@TveDelegate.errorHappened(exception)
            }

            override fun loginCompleted(subscriber: TVESubscriber) {
                callbacks.setSubscriber(subscriber)
                for (loginListener in defensiveCopy(loginListeners)) {
                    loginListener.loginCompleted(subscriber)
                }
                reportingDelegate.loginCompleted(subscriber)
                // Example: a logged-in subscriber with isD2CSupported false sets the flag true. A
                // D2C build, or a subscriber not logged in, sets it false. TveLoginMessageHelper
                // reads and clears this flag.
                tveUtils.successMessagePending = subscriber.isLoggedIn && !tveUtils.isD2CSupported
            }
        }
    }

    fun asTVELogoutCallback(): TVELogoutCallback {
        return object : TVELogoutCallback {
            override fun errorHappened(exception: TVEException) {
                this@TveDelegate.errorHappened(exception)
            }

            override fun onLogoutCompleted(subscriber: TVESubscriber) {
                // The stored subscriber is cleared whatever subscriber the component passes in.
                callbacks.setSubscriber(null)
                reportingDelegate.logoutCompleted()
                for (logoutListener in defensiveCopy(logoutListeners)) {
                    logoutListener.logoutCompleted()
                }
            }
        }
    }

    override fun loginFormPrepared(fragment: Fragment) {
        reportingDelegate.onLoginFormPrepared()
        callbacks.loginFormPrepared(fragment)
        for (loginFormPrepared in loginFormPreparedListeners) {
            loginFormPrepared.loginFormPrepared(fragment)
        }
    }

    /**
     * Every error is first logged and reported to the country handler. INITIALIZATION_ERROR then
     * goes only to the handler; any other code goes only to tveErrorCallback.
     */
    override fun errorHappened(e: TVEException) {
        exceptionHandler.handleException("TVE Error", e)
        countryHandler.get().onTveError()
        if (e.code == TVEException.Code.INITIALIZATION_ERROR) {
            callbacks.onInitializationError()
        } else if (tveErrorCallback != null) {
            tveErrorCallback!!.onTVEException(e)
        }
    }

    override fun onDisplayMessage(tveMessage: TVEMessage) {
        val localizedMessage = tveMessage.localizedMessage
        // Example: a USER_NOT_AUTHORIZED message with two no-authZ listeners is consumed by them
        // and returns early. With zero such listeners, onNoAuthZAndLoggedOut returns false and the
        // message listeners receive it like any other type.
        if (tveMessage.type == TVEMessage.MessageType.USER_NOT_AUTHORIZED
                && onNoAuthZAndLoggedOut(localizedMessage)) {
            return
        }
        for (tveMessageCallback in tveMessageListener) {
            tveMessageCallback.onMessageReceived(tveMessage)
        }
    }

    /**
     * Returns true as soon as at least one listener has been invoked, whatever that listener does
     * with the message.
     */
    private fun onNoAuthZAndLoggedOut(tveMessage: String): Boolean {
        var any = false
        for (authZListener in defensiveCopy(noAuthZListeners)) {
            authZListener.userNotAuthenticatedAndLoggedOut(tveMessage)
            any = true
        }
        return any
    }

    override fun learnMoreButtonClicked() {
        for (uiButtonListener in uiButtonListeners) {
            uiButtonListener.learnMoreButtonClicked()
        }
    }

    override fun watchNowButtonClicked() {
        for (uiButtonListener in uiButtonListeners) {
            uiButtonListener.watchNowButtonClicked()
        }
    }

    internal fun userStatusChanged(newUserLoggedIn: Boolean) {
        // Iterates a snapshot, the same as checkStatusCompleted, so a listener reacting to the
        // change may unregister itself.
        for (statusListener in defensiveCopy(statusListeners)) {
            statusListener.statusChanged(newUserLoggedIn)
        }
    }

    override fun freePreviewHasJustExpired() {
        // ignored
    }

    override fun onUserIdChange(userId: String?) {
        // ignored
    }

    fun onSignInClicked() {
        reportingDelegate.onSignInClicked()
    }

    /**
     * A new ArrayList snapshot decouples the loop from later add or remove calls on the source
     * list.
     */
    private fun <T> defensiveCopy(listeners: List<T>): Iterable<T> {
        return ArrayList<T>(listeners)
    }
}
