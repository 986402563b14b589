package com.quadafen.android.auth;

import android.support.annotation.NonNull;

/**
 * What the authentication layer answered: the TV provider, its media token and the VIP token.
 */
public interface AuthInfo {

    /** Answer when no authentication is needed or the bridge is inactive: no provider, no tokens. */
    AuthInfo NO_AUTH = new AuthInfo() {
        @NonNull @Override public AuthProvider getMvpdProvider() { return AuthProvider.NO_NAME; }

        @NonNull @Override public AuthToken getAuthToken() { return AuthToken.NO_TOKEN; }

        @NonNull @Override public VIPToken getVIPToken() { return VIPToken.NO_TOKEN; }

        @Override public String toString() { return "AuthInfo.NO_AUTH"; }
    };

    @NonNull
    AuthProvider getMvpdProvider();

    @NonNull
    AuthToken getAuthToken();

    @NonNull
    VIPToken getVIPToken();
}
