package com.quadafen.android.tveauthcomponent.pass.adobe;

import android.support.annotation.NonNull;

import com.quadafen.android.tveauthcomponent.component.PassController;

/**
 * Back to the picker during a login: a user already signed in ends the login; otherwise the chosen
 * provider is dropped and the authentication starts over, which asks for a provider again.
 */
class CheckNState extends State {

    CheckNState(@NonNull PassController controller, @NonNull TVEAdobePass pass) {
        super(controller, pass);
    }

    @Override
    public void setAuthenticationStatus(int status, String errorCode) {
        pass.isReturnToPicker = false;
        if (isSuccess(status)) {
            pass.switchToAuthenticatedState();
            pass.getPassLoginListener().onLoginSuccess();
        } else {
            clearProviderUnlessFreePreview();
            pass.switchToReadyState();
            pass.accessEnabler.setSelectedProvider(null);
            pass.getAuthorization();
        }
    }
}
