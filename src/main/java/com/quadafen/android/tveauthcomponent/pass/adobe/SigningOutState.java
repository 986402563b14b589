package com.quadafen.android.tveauthcomponent.pass.adobe;

import android.support.annotation.NonNull;

import com.quadafen.android.tveauthcomponent.component.PassController;
import com.quadafen.android.tveauthcomponent.error.TVEException;

/**
 * Logout: a user no longer signed in is logged out; a session the library still holds cannot be
 * ended from here, and the logout fails.
 */
class SigningOutState extends State {

    SigningOutState(@NonNull PassController controller, @NonNull TVEAdobePass pass) {
        super(controller, pass);
    }

    @Override
    public void setAuthenticationStatus(int status, String errorCode) {
        pass.switchToReadyState();
        if (isSuccess(status)) {
            pass.getPassLogoutListener().onLogoutError(
                    new TVEException.Builder(TVEException.Code.GENERIC_ERROR, "The provider session is still open.")
                            .setLocalizedMessage(controller.getWrongMessage())
                            .build());
        } else {
            pass.hbaStatusRepository.setHbaStatus(false);
            pass.getPassLogoutListener().onLogoutSuccess();
        }
    }
}
