/*
 * Delegate for the login step. It reads the current provider from the pass environment whenever
 * the library reports an authentication status.
 */
package com.quadafen.android.tveauthcomponent.pass.adobe;

import android.support.annotation.NonNull;

import com.quadafen.android.tveauthcomponent.component.PassController;
import com.quadafen.android.tveauthcomponent.error.LoginException;
import com.quadafen.android.tveauthcomponent.model.MvpdExt;

/**
 * Login: without a chosen provider the user must pick one; with one, its answer ends the login
 * in success or in an authentication error.
 */
class AuthenticatingState extends State {

    AuthenticatingState(@NonNull PassController controller, @NonNull TVEAdobePass pass) {
        super(controller, pass);
    }

    @Override
    public void setAuthenticationStatus(int status, String errorCode) {
        MvpdExt provider = pass.environment.getCurrentMvpd();
        // Success counts only with a provider. It records that the login flow passed and the
        // provider last used, then moves to the authenticated state before notifying the listener,
        // so the listener sees the new state.
        if (isSuccess(status) && provider != null) {
            controller.getPrefs().writeBoolean("IS_LOGIN_FLOW_PASSED", true);
            controller.getPrefs().setLastMVPDLoggedInWith(provider.getId());
            pass.switchToAuthenticatedState();
            pass.getPassLoginListener().onLoginSuccess();
        } else if (provider == null || !pass.isLoginFlow()) {
            // A failure with no provider, or one outside a login flow, asks for provider selection
            // instead of reporting the library's error code.
            pass.getPassLoginListener().onLoginError(new LoginException(LoginException.ErrorCode.PROVIDER_SELECTION_REQUIRED));
        } else {
            // Reached only by a failure inside a login flow with a provider picked. The library's
            // error code goes into the cause's message.
            pass.getPassLoginListener().onLoginError(
                    new LoginException(LoginException.ErrorCode.GENERIC_AUTHENTICATION_ERROR, notAuthenticated(errorCode)));
        }
    }
}
