package com.quadafen.android.tveauthcomponent.pass.adobe;

import android.support.annotation.NonNull;
import android.util.Log;

import com.adobe.adobepass.accessenabler.api.AccessEnabler;
import com.adobe.adobepass.accessenabler.api.IAccessEnablerDelegate;
import com.adobe.adobepass.accessenabler.models.MetadataKey;
import com.quadafen.android.tveauthcomponent.component.PassController;
import com.quadafen.android.tveauthcomponent.error.TVEException;

/**
 * One step of TVEAdobePass: it is the AccessEnabler's delegate while the step runs and turns the
 * library's answers into the pass's listener calls. Answers a step does not expect are logged.
 */
abstract class State implements IAccessEnablerDelegate {

    private static final String LOG_TAG = "TVEAdobePass.State";

    @NonNull
    final PassController controller;
    @NonNull
    final TVEAdobePass pass;

    State(@NonNull PassController controller, @NonNull TVEAdobePass pass) {
        this.controller = controller;
        this.pass = pass;
    }

    static boolean isSuccess(int status) {
        return status == AccessEnabler.ACCESS_ENABLER_STATUS_SUCCESS;
    }

    @Override
    public void setRequestorComplete(int status) {
        Log.w(LOG_TAG, getClass().getSimpleName() + ": unexpected requestor status " + status);
    }

    @Override
    public void setAuthenticationStatus(int status, String errorCode) {
        Log.w(LOG_TAG, getClass().getSimpleName() + ": unexpected authentication status " + status + " " + errorCode);
    }

    /** Metadata the pass asks for is the user id: a null value means there is none. */
    @Override
    public void setMetadataStatus(MetadataKey key, String value) {
        if (value == null) {
            pass.getPassUserIdListener().onUserIdRequestFailed();
        } else {
            pass.getPassUserIdListener().onUserIdReceived(value);
        }
    }

    /** Not signed in: the provider and token are dropped, unless a free preview holds them. */
    void clearProviderUnlessFreePreview() {
        if (!controller.isFPWorkingNow() && !controller.isElvisWorkingNow()) {
            pass.environment.setCurrentMvpd(null);
            pass.environment.setToken(null);
        }
    }

    TVEException notAuthenticated(String errorCode) {
        return new TVEException.Builder(TVEException.Code.GENERIC_ERROR, "User is not authenticated: " + errorCode)
                .setLocalizedMessage(controller.getNotAuthenticatedMessage())
                .setMvpd(pass.environment.getCurrentMvpd())
                .build();
    }
}
