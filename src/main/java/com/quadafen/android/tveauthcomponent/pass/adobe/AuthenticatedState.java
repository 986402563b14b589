package com.quadafen.android.tveauthcomponent.pass.adobe;

import android.support.annotation.NonNull;

import com.quadafen.android.tveauthcomponent.component.PassController;

/**
 * Signed in with a provider: the user id and the media token for the resource can be asked for.
 */
class AuthenticatedState extends State {

    @NonNull
    private final String resourceId;

    AuthenticatedState(@NonNull PassController controller, @NonNull TVEAdobePass pass, @NonNull String resourceId) {
        super(controller, pass);
        this.resourceId = resourceId;
    }

    @Override
    public void setAuthenticationStatus(int status, String errorCode) {
        if (!isSuccess(status)) {
            clearProviderUnlessFreePreview();
            pass.switchToReadyState();
        }
    }
}
