/*
 * Declares the contract for the authentication service: whether it is configured and its auth
 * bridge, startup and status checks, sign-in, sign-out and back actions, an optional login
 * fragment, and sign-in from a single sign-on deep-link intent with a check that such an intent is
 * valid.
 */
package com.quadafen.playplex.tve.interfaces

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment

import com.quadafen.android.auth.AuthBridge
import com.quadafen.android.tveauthcomponent.callback.TVELoginCallback

interface ITveAuthenticationService : TveProviderInfo, TveAuthenticationServiceCallbacks {

    // config information
    val isConfigured: Boolean
    val authBridge: AuthBridge

    // system calls to start
    fun initialize()
    fun checkStatus()

    // segments
    fun signIn()
    fun signOut(context: Context)
    fun backButtonClick()

    // child components
    val tveFragment: Fragment?

    // native bridging
    fun signInWithDeepLinkIntent(deepLinkIntent: Intent, tveLoginCallback: TVELoginCallback)

    fun isValidSsoDeepLinkIntent(deepLinkIntent: Intent?): Boolean
}
