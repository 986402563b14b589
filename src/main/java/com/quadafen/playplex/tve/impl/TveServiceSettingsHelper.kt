/*
 * Turns the authentication service's state into settings-screen text and actions. The action label
 * and the click handler follow the same three-way choice: not configured, able to sign out, or
 * sign in. Provider name and logo are exposed only for logged-in users, and listener registration
 * is split between create/destroy and resume calls.
 */
package com.quadafen.playplex.tve.impl

import android.content.Context

import com.quadafen.playplex.R
import com.quadafen.playplex.tve.TveUtils
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService
import com.quadafen.playplex.tve.interfaces.TveConfigurationCompleted
import com.quadafen.playplex.tve.interfaces.TveLoginCallback
import com.quadafen.playplex.tve.interfaces.TveLoginFormPreparedCallback
import com.quadafen.playplex.tve.interfaces.TveLogoutCallback

import javax.inject.Inject

class TveServiceSettingsHelper @Inject constructor(
    private val tveService: ITveAuthenticationService,
    private val context: Context,
    private val tveUtils: TveUtils,
    private val tveLoginTypeResolver: TVELoginTypeResolver
) {
    /**
     * Example: configured and logged in with a PREVIEW_24H login gives sign_in_with_credentials,
     * because canSignOut is false.
     */
    fun getTVEActionText(): Int {
        val id = when {
            !tveService.isConfigured -> R.string.please_wait
            canSignOut() -> R.string.sign_out
            else -> R.string.sign_in_with_credentials
        }
        return id
    }

    /**
     * A logged-in PREVIEW_24H login cannot sign out, so the screen offers sign-in instead.
     */
    fun canSignOut(): Boolean =
        tveService.isLoggedIn() && (tveLoginTypeResolver.getLoginType() != TVELoginTypes.PREVIEW_24H)

    /**
     * Matches getTVEActionText branch for branch, so the click does what the label says.
     */
    fun onTVEActionButtonClicked() = when {
            !tveService.isConfigured -> {
                tveUtils.showConfigurationNoCompletedToast()
            }
            canSignOut() -> {
                tveService.signOut(context)
            }
            else -> tveService.signIn()
        }

    /**
     * Unlike getTVEProviderName, this returns the name for any login type or D2C setting.
     */
    fun getTVEProviderNameOrDefault(): String =
        if (tveService.isLoggedIn()) {
            tveService.getCurrentProviderName()
        } else {
            context.getString(R.string.not_logged_in)
        }

    fun getTVEProviderName(): String = if (canDisplayProviderName()) tveService.getCurrentProviderName() else ""

    /**
     * Empty string when logged out or when the service has no logo.
     */
    fun getCurrentProviderImage() =
        if (tveService.isLoggedIn()) {
            tveService.getCurrentProviderImage() ?: ""
        } else ""

    /**
     * Requires a logged-in STANDARD login without D2C support; otherwise getTVEProviderName
     * returns an empty string.
     */
    private fun canDisplayProviderName(): Boolean {
        return tveService.isLoggedIn() &&
                tveLoginTypeResolver.getLoginType() == TVELoginTypes.STANDARD &&
                !tveUtils.isD2CSupported
    }

    /**
     * Pairs with unregisterListenersOnDestroy, which must receive the same three instances to
     * remove them.
     */
    fun registerListenersOnCreate(loginListener: TveLoginCallback,
                                  registerListener: TveLogoutCallback,
                                  tveConfigurationCompleted: TveConfigurationCompleted) {
        tveService.registerLoginListener(loginListener)
        tveService.registerLogoutListener(registerListener)
        tveService.registerConfigurationListener(tveConfigurationCompleted)
    }

    fun unregisterListenersOnDestroy(loginListener: TveLoginCallback,
                                     registerListener: TveLogoutCallback,
                                     tveConfigurationCompleted: TveConfigurationCompleted) {
        tveService.unregisterLoginListener(loginListener)
        tveService.unregisterLogoutListener(registerListener)
        tveService.unregisterConfigurationListener(tveConfigurationCompleted)
    }

    fun registerListenersOnResume(loginFormPreparedCallback: TveLoginFormPreparedCallback) {
        tveService.registerLoginFormPreparedListener(loginFormPreparedCallback)
    }

    /**
     * Removes the listener added by registerListenersOnResume; pass the same instance.
     */
    fun unregisterListenersOnResume(loginFormPreparedCallback: TveLoginFormPreparedCallback) {
        tveService.unregisterLoginFormPreparedListener(loginFormPreparedCallback)
    }
}
