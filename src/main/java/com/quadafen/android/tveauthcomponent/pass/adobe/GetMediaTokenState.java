/*
 * Delegate that answers a status request through the pass's check-status listener. Success moves
 * the pass to the authenticated state, and the outcome then depends on whether the environment
 * already holds a token. CheckNZState reuses it unchanged.
 */
package com.quadafen.android.tveauthcomponent.pass.adobe;

import android.support.annotation.NonNull;

import com.quadafen.android.tveauthcomponent.component.PassController;
import com.quadafen.android.tveauthcomponent.error.TVEException;

/**
 * Media token for the resource: only a signed-in user holding a token gets it.
 */
class GetMediaTokenState extends State {

    /**
     * Package-visible; here it is read only to name the resource in the error message.
     */
    @NonNull
    final String resourceId;

    GetMediaTokenState(@NonNull PassController controller, @NonNull TVEAdobePass pass, @NonNull String resourceId) {
        super(controller, pass);
        this.resourceId = resourceId;
    }

    @Override
    public void setAuthenticationStatus(int status, String errorCode) {
        if (!isSuccess(status)) {
            // Failure resets the provider and the state before reporting, so the listener already
            // sees the pass as ready.
            clearProviderUnlessFreePreview();
            pass.switchToReadyState();
            pass.getPassCheckStatusListener().onCheckStatusError(notAuthenticated(errorCode));
            return;
        }
        pass.switchToAuthenticatedState();
        // A user who is signed in but has no token gets USER_NOT_AUTHORIZED_ERROR, carrying the
        // current provider.
        if (pass.environment.getToken() == null) {
            pass.getPassCheckStatusListener().onCheckStatusError(
                    new TVEException.Builder(TVEException.Code.USER_NOT_AUTHORIZED_ERROR, "No media token for " + resourceId)
                            .setLocalizedMessage(controller.getNoAuthZMessage())
                            .setMvpd(pass.environment.getCurrentMvpd())
                            .build());
        } else {
            pass.getPassCheckStatusListener().onCheckStatusSuccess();
        }
    }
}
