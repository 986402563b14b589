/*
 * Declares the authentication operations available on a PassController: initialize, status check,
 * login (including one started from a deep link URI), logout and media token retrieval. Each of
 * these reports its result through the callback it is given. It also keeps @Deprecated overloads
 * that take no callback.
 */
package com.quadafen.android.tveauthcomponent.component;

import android.support.annotation.NonNull;

import com.quadafen.android.tveauthcomponent.callback.TVECheckStatusCallback;
import com.quadafen.android.tveauthcomponent.callback.TVEInitializationCallback;
import com.quadafen.android.tveauthcomponent.callback.TVELoginCallback;
import com.quadafen.android.tveauthcomponent.callback.TVELogoutCallback;
import com.quadafen.android.tveauthcomponent.callback.TVEMediaTokenCallback;

public interface ApiController extends PassController{

    void initialize(@NonNull TVEInitializationCallback tveInitializationCallback);

    void checkStatus(@NonNull TVECheckStatusCallback callback);

    @Deprecated
    void checkStatus(boolean isWorking);

    void login(@NonNull TVELoginCallback callback);

    void loginWithDeepLink(@NonNull String deepLinkUri, @NonNull TVELoginCallback callback);

    @Deprecated
    void login();

    void logout(@NonNull TVELogoutCallback callback);

    @Deprecated
    void logout();

    void getMediaToken(@NonNull TVEMediaTokenCallback callback);
}
