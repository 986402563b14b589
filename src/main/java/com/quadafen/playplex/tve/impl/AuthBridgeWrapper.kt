/*
 * Adapts the TVE component to an AuthBridge. When the bridge asks for auth info, a media token is
 * fetched from the component, and its provider id, media token and VIP token are handed back to
 * that same bridge. If the fetch fails, the exception is reported to the bridge instead. The
 * current provider is read fresh from the supplied lambda on every query.
 */
package com.quadafen.playplex.tve.impl

import com.quadafen.android.auth.AuthBridge
import com.quadafen.android.auth.AuthProvider
import com.quadafen.android.auth.AuthToken
import com.quadafen.android.auth.VIPToken
import com.quadafen.android.tveauthcomponent.callback.TVEMediaTokenCallback
import com.quadafen.android.tveauthcomponent.component.TVEComponent
import com.quadafen.android.tveauthcomponent.error.TVEException
import com.quadafen.android.tveauthcomponent.model.TVEProvider
import com.quadafen.android.tveauthcomponent.model.TVEToken

class AuthBridgeWrapper(providerAccess: () -> TVEProvider?, tveComponent: TVEComponent) {
    /**
     * Assigned from create(), whose callbacks read this property only when they run, not when the
     * requestor is built.
     */
    val authBridge: AuthBridge = create(providerAccess, tveComponent)

    /*
     * AuthBridge is created via its factory static method
     */
    private fun create(providerAccess: () -> TVEProvider?, tveComponent: TVEComponent): AuthBridge {
        val authRequestor = object : AuthBridge.AuthRequestor() {
            override fun requestAuthInfo() {
                tveComponent.getMediaToken(object : TVEMediaTokenCallback {
                    override fun onReceivedMediaToken(token: TVEToken) {
                        // Each raw token string is wrapped by its type's make factory before being
                        // passed to the bridge.
                        authBridge.authInfoProvided(
                            AuthProvider.make(token.providerId),
                            AuthToken.make(token.mediaToken),
                            VIPToken.make(token.vipToken)
                        )
                    }

                    override fun errorHappened(exception: TVEException) {
                        authBridge.authInfoFailed(exception)
                    }
                })

            }

            // The lambda is evaluated on each call, so a null provider yields AuthProvider.NO_NAME
            // at that moment.
            override fun getCurrentProvider(): AuthProvider =
                providerAccess()?.let{
                    AuthProvider.make(it.id)
                } ?: AuthProvider.NO_NAME
        }
        return AuthBridge.make(authRequestor)
    }
}
