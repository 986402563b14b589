package com.quadafen.android.auth;

import android.support.annotation.NonNull;

import com.quadafen.android.R;
import com.quadafen.concurrent.SignallingExecutors;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Time;

/**
 * The AuthBridge gives classes a uniform way to make authentication requests.
 *
 * When a request is made, the authentication bridge passes a message indicating
 * that a request is required via a simple {@code Runnable} interface.
 *
 * When the authentication layer has retrieved the information, it should
 * provide the {@code AuthInfo} by calling {@code authInfoProvided}.  If a
 * failure occurs, call {@code authInfoFailed}.
 *
 * The {@code AuthBridge} will manage multiple concurrent requests, posting the
 * authentication request only once, and notifying all clients when a reply is
 * received or fails, failing requests that exceed a configured timeout.
 *
 * For the sake of performance, the {@code AuthBridge} will keep the
 * authentication information for a specified period of time.
 */
public abstract class AuthBridge {

    /**
     * Shared error code for authorization failures; AuthBridgeImpl wraps failed requests in a
     * PlayerException with this code.
     */
    public static final ErrorCode AUTH_ERROR = new ErrorCode("AUTH_ERROR", "Authorization failed", R.string.auth_error);

    /**
     * Uses the AuthBridgeImpl defaults: replies are cached for 5 s and requests time out after 15
     * s.
     */
    public static AuthBridge make(@NonNull AuthRequestor requestor) {
        return new AuthBridgeImpl(requestor::requestAuthInfo, requestor::getCurrentProvider);
    }

    /**
     * Passes a null scheduler, so the request and timeout callbacks are posted to the main looper.
     */
    public static AuthBridge make(@NonNull AuthRequestor requestor, @NonNull Time.Seconds cacheTime, @NonNull Time.Seconds requestTimeout) {
        return new AuthBridgeImpl(requestor::requestAuthInfo, requestor::getCurrentProvider, cacheTime.value(), cacheTime.unit(),
                requestTimeout.value(), requestTimeout.unit(), null);
    }

    /**
     * Bridge for callers without authentication: every lookup answers NO_AUTH at once, the
     * requestor is never called, and notifications are ignored.
     */
    public static final AuthBridge NO_BRIDGE = new AuthBridge() {
        @Override public void setActive(boolean active) {}
        // Always inactive, which matches the NO_AUTH answers below.
        @Override public boolean getActive() { return false; }

        @NonNull @Override public AuthInfo getAuthInfo(boolean
                authRequired) { return AuthInfo.NO_AUTH; }

        @NonNull @Override public SignallingFuture<AuthInfo>
        fetchAuthInfo(boolean authRequired) {
            // Already completed, so callers never wait on it.
            return SignallingExecutors.completedFuture(AuthInfo.NO_AUTH);
        }

        @NonNull @Override public AuthProvider getCurrentProvider() {
            return AuthProvider.NO_NAME;
        }

        @Override
        public void authInfoProvided(AuthProvider mvpdProvider, AuthToken authToken) {

        }

        @Override
        public void authInfoProvided(AuthProvider mvpdProvider, AuthToken authToken, VIPToken vipToken) {

        }

        @Override public void authInfoFailed(@NonNull Throwable ex) {}
    };

    /**
     * Set the active state of the AuthBridge.  Changes to the active state do not directly affect in-flight requests.
     *
     * Best practice is to set the active state prior to making any requests.
     *
     * When the AuthBridge is inactive, no auth info is requested and {@code AuthInfo.NO_AUTH} is returned.
     * The active state of a new AuthBridge is {@code false}, meaning that it is initially inactive.
     *
     * @param active The "on" state of the AuthBridge.
     */
    public abstract void setActive(boolean active);

    /**
     * Returns the value last passed to setActive; false for a new bridge.
     */
    public abstract boolean getActive();

    /**
     * Get the authentication information.
     *
     * @param authRequired Get authRequired data only if it is true.
     * @return The auth info; if (authRequired==false), no data should be present.
     * @throws PlayerException When an error occurs.
     */
    @NonNull
    @Deprecated
    abstract public AuthInfo getAuthInfo(boolean authRequired) throws PlayerException;

    /**
     * Asynchronously fetch authentication information
     *
     * If authRequired==false, no call is actually posted for the auth info and the SignallingFuture
     * is already completed with no data.
     *
     * @param authRequired Fetch authRequired data only if it is true.
     * @return The future auth info; if (authRequired==false), no data should be present.
     */
    @NonNull
    @Deprecated
    abstract public SignallingFuture<AuthInfo> fetchAuthInfo(boolean authRequired);

    /**
     * Never null; AuthBridgeImpl returns AuthProvider.NO_NAME when the requestor supplies null.
     */
    @NonNull
    @Deprecated
    abstract public AuthProvider getCurrentProvider();

    /** Entry-point. Send this notification when AuthInfo is available. */
    @Deprecated
    abstract public void authInfoProvided(AuthProvider mvpdProvider, AuthToken authToken);

    /**
     * Entry-point that also carries a VIP token; in AuthBridgeImpl the two-argument form forwards
     * here with a null VIP token.
     */
    abstract public void authInfoProvided(AuthProvider mvpdProvider, AuthToken authToken, VIPToken vipToken);

    /** Entry-point. Send this notification when AuthInfo is not available. */
    abstract public void authInfoFailed(@NonNull Throwable ex);

    /** Clients provide implementation of AuthRequestor to receive auth info requests. */
    public static abstract class AuthRequestor {
        /** Get the current authentication provider from the client. */
        @NonNull
        public abstract AuthProvider getCurrentProvider();
        /**
         * Invoked by the AuthBridge to request authentication information from
         * the client.  The client should eventually invoke one of {@code authInfoProvided} or {@code
         * authInfoFailed}.
         */
        public abstract void requestAuthInfo();
    }

}
