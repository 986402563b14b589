package com.quadafen.android.tveauthcomponent.deeplink;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quadafen.android.tveauthcomponent.error.TVEException;
import com.quadafen.android.tveauthcomponent.model.MvpdExt;

/**
 * Single sign-on from a deep link that carries another app's sign-in token. Redeeming the token
 * needs the SSO service, which this build does not reach: a valid link is answered with an error.
 */
public class SsoLoginManager {

    static final String PARAM_SSO_TOKEN = "ssoToken";

    public interface Callback {
        void onSuccess(@NonNull MvpdExt mvpd, @NonNull String authToken);

        void onError(@NonNull TVEException exception);
    }

    /** A link is an SSO link when it carries a non-empty SSO token. */
    public boolean isSsoDeepLink(@Nullable String deepLink) {
        if (deepLink == null) {
            return false;
        }
        Uri uri = Uri.parse(deepLink);
        String token = uri.isHierarchical() ? uri.getQueryParameter(PARAM_SSO_TOKEN) : null;
        return token != null && !token.isEmpty();
    }

    public void loginWithDeepLink(@NonNull String deepLink, @NonNull String resourceId, @NonNull Callback callback) {
        String message = isSsoDeepLink(deepLink) ? "The SSO service is not available." : "Deep link is not a valid SSO link.";
        callback.onError(new TVEException.Builder(TVEException.Code.GENERIC_ERROR, message).setLocalizedMessage(message).build());
    }
}
