/*
 * Declares what a sign-in method must offer the rest of the component. Every action method returns
 * void, so its outcome arrives later through one of five listener kinds, each set by a setter and
 * read back by a getter. Besides the actions, the login-flow methods let a caller ask whether a
 * login flow is under way. They also let it end that flow by finishing, cancelling, resetting or
 * failing it.
 */
package com.quadafen.android.tveauthcomponent.component;

import android.support.annotation.NonNull;

import com.quadafen.android.tveauthcomponent.error.LoginException;
import com.quadafen.android.tveauthcomponent.error.TVEException;
import com.quadafen.android.tveauthcomponent.model.MvpdExt;
import com.quadafen.android.tveauthcomponent.providers.ProvidersLoader;

/**
 * One way of signing in with a TV provider (Adobe Pass on the device, or clientless with an
 * activation code). The controller's tasks drive it and hear the outcome through its listeners.
 */
public interface TVEPass {

    @NonNull
    ProvidersLoader.WhitelistType getWhitelistType();

    void initialize();

    void checkAuthentication();

    @Deprecated
    void checkAuthenticationAndAuthorization();

    void getAuthenticationToken();

    void getMediaToken();

    void getAuthorization();

    void signOut();

    void retrieveUserId();

    void returnToPicker();

    void setSelectedProvider(String providerId);

    void recallMvpd(@NonNull MvpdExt mvpd);

    /** Whether the features (free preview, special free preview) apply to this pass. */
    boolean usesFeatures();

    boolean isLoginFlow();

    void loginFlowFinished();

    void resetFlow();

    void loginFlowCancelled();

    /**
     * Takes the same LoginException type that PassLoginListener.onLoginError hands on.
     */
    void loginFlowError(LoginException exception);

    void setInitializationListener(PassInitializationListener listener);

    void setLoginListener(PassLoginListener listener);

    void setLogoutListener(PassLogoutListener listener);

    void setCheckStatusListener(PassCheckStatusListener listener);

    void setUserIdListener(PassUserIdListener listener);

    /**
     * The getters are marked non-null, so callers may use the returned listener without a null
     * check.
     */
    @NonNull
    PassInitializationListener getPassInitializationListener();

    @NonNull
    PassLoginListener getPassLoginListener();

    @NonNull
    PassLogoutListener getPassLogoutListener();

    @NonNull
    PassCheckStatusListener getPassCheckStatusListener();

    @NonNull
    PassUserIdListener getPassUserIdListener();

    /**
     * Each listener pairs a success call with a failure call. A login failure brings a
     * LoginException, while initialization, logout and status failures bring a TVEException. A
     * failed user-id request brings no cause at all.
     */
    interface PassInitializationListener {
        void onInitialized();

        void onInitializationError(TVEException exception);
    }

    interface PassLoginListener {
        void onLoginSuccess();

        void onLoginError(LoginException exception);
    }

    interface PassLogoutListener {
        void onLogoutSuccess();

        void onLogoutError(TVEException exception);
    }

    interface PassCheckStatusListener {
        void onCheckStatusSuccess();

        void onCheckStatusError(TVEException exception);
    }

    interface PassUserIdListener {
        void onUserIdReceived(String userId);

        void onUserIdRequestFailed();
    }
}
