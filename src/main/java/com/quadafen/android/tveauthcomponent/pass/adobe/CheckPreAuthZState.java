package com.quadafen.android.tveauthcomponent.pass.adobe;

import android.support.annotation.NonNull;

import com.quadafen.android.tveauthcomponent.component.PassController;

/**
 * Status check: the answer tells whether the user is signed in; either way the check succeeds,
 * and a user who is not signed in has no provider.
 */
class CheckPreAuthZState extends State {

    @NonNull
    private final String resourceId;

    CheckPreAuthZState(@NonNull PassController controller, @NonNull TVEAdobePass pass, @NonNull String resourceId) {
        super(controller, pass);
        this.resourceId = resourceId;
    }

    @Override
    public void setAuthenticationStatus(int status, String errorCode) {
        if (isSuccess(status)) {
            pass.switchToAuthenticatedState();
        } else {
            clearProviderUnlessFreePreview();
            pass.switchToReadyState();
        }
        pass.getPassCheckStatusListener().onCheckStatusSuccess();
    }
}
