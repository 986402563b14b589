/*
 * Turns concurrent auth requests into at most one outstanding request to the client. fetchAuthInfo
 * creates a settable future under the mutex, posts the request runnable and a timeout on the
 * scheduler, and hands every caller that same future. The client answers through authInfoProvided
 * or authInfoFailed, which clear the pending flag, cancel the timeout and complete the future. A
 * successful result is reused until authCacheTime passes its timestamp, while a failure zeroes the
 * timestamp so the next fetch starts over. getAuthInfo blocks on the future and rethrows runtime
 * failures as AUTH_ERROR.
 */
package com.quadafen.android.auth;

import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quadafen.android.concurrent.WeakHandler;
import com.quadafen.concurrent.Scheduler;
import com.quadafen.concurrent.SettableSignallingFuture;
import com.quadafen.concurrent.SignallingExecutors;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.functional.Supplier;
import com.quadafen.log.PLog;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Utils;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Default AuthBridge implementation.
 *
 * Shares one pending auth request among concurrent callers, caches the
 * result for a configured time, and fails requests that are not answered
 * within the request timeout.
 */
public class AuthBridgeImpl extends AuthBridge {

    private static final String TAG = AuthBridgeImpl.class.getName();

    /**
     * Both defaults are milliseconds (5000 ms cache, 15000 ms timeout), matching the MILLISECONDS
     * units the delegating constructor passes.
     */
    private static final int DEFAULT_AUTH_CACHE_TIME          = 5 * 1000;
    private static final int DEFAULT_AUTH_REQUEST_TIMEOUT = 15 * 1000;

    private final Runnable                       requestTokenMethod;
    private final Supplier<AuthProvider>         authProviderSupplier;
    private final long                           authCacheTime;
    private final long                           authRequestTimeout;
    private final Object                         mutex       = new Object();
    /**
     * Posted once per new request; if the reply has not arrived after authRequestTimeout it fails
     * the call with a TimeoutException. The flag is read without the mutex, but authInfoFailed
     * re-checks it under the lock.
     */
    private final Runnable timeoutRunnable = () -> {
        if (this.authCallPending) {
            authInfoFailed(new TimeoutException("Waited more than " + AuthBridgeImpl.this.authRequestTimeout + "ms"));
        }
    };
    /**
     * authCall, authCallTimestamp and authCallPending are updated together inside the mutex;
     * pending is true from creation of a call until it is completed, and a timestamp of zero marks
     * the cached result as expired.
     */
    private       SettableSignallingFuture<AuthInfo> authCall;
    private long authCallTimestamp;
    private       boolean                              active      = false;
    private       boolean                              authCallPending;
    private final Scheduler scheduler;

    @Deprecated
    public AuthBridgeImpl(@NonNull Runnable requestToken, @NonNull Supplier<AuthProvider> authProviderSupplier) {
        this(requestToken, authProviderSupplier,
                DEFAULT_AUTH_CACHE_TIME   , TimeUnit.MILLISECONDS,
                DEFAULT_AUTH_REQUEST_TIMEOUT, TimeUnit.MILLISECONDS);
    }

    @Deprecated
    public AuthBridgeImpl(@NonNull Runnable requestToken,
                          @NonNull Supplier<AuthProvider> authProviderSupplier,
                          int authCacheTime,     @NonNull TimeUnit authCacheTimeUnit,
                          int authRequestTimeout, @NonNull TimeUnit authRequestTimeoutUnit) {
        this(requestToken, authProviderSupplier,
                authCacheTime, authCacheTimeUnit,
                authRequestTimeout, authRequestTimeoutUnit, null);
    }

    AuthBridgeImpl(@NonNull Runnable requestToken,
                   @NonNull Supplier<AuthProvider> authProviderSupplier,
                   long authCacheTime, @NonNull TimeUnit authCacheTimeUnit,
                   long authRequestTimeout, @NonNull TimeUnit authRequestTimeoutUnit,
                   @Nullable Scheduler scheduler) {
        this.authProviderSupplier = authProviderSupplier;
        this.authCacheTime    = authCacheTimeUnit   .toMillis(authCacheTime);
        this.authRequestTimeout = authRequestTimeoutUnit.toMillis(authRequestTimeout);
        this.requestTokenMethod = requestToken;

        // Without an injected scheduler, request, timeout and cancellation all go through a
        // WeakHandler on the main looper.
        this.scheduler = scheduler == null ? new WeakHandler(Looper.getMainLooper()) : scheduler;
    }

    @Override
    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public boolean getActive() {
        return active;
    }

    @NonNull @Override
    public AuthProvider getCurrentProvider() {
        AuthProvider provider = authProviderSupplier.get();
        return provider == null ? AuthProvider.NO_NAME : provider;
    }

    @NonNull @Override
    public AuthInfo getAuthInfo(boolean authRequired) throws PlayerException {
        PLog.v(TAG, String.format("getAuthInfo(authRequired=%b), active=%b",
                authRequired, active));

        if (active && authRequired) {
            try {
                // Blocks until the shared future completes; a reported failure surfaces here as
                // the RuntimeException built in authInfoFailed, whose cause holds the original
                // Throwable.
                return fetchAuthInfo(true).get();
            } catch (RuntimeException ex) {
                throw PlayerException.make(AUTH_ERROR, ex, localizedMessageFrom(ex));
            }
        } else {
            return AuthInfo.NO_AUTH;
        }
    }

    /**
     * Returns null when the cause is a PlayerException or TimeoutException, and otherwise the
     * cause's localized message, for use in the AUTH_ERROR exception.
     */
    @Nullable private String localizedMessageFrom(@NonNull RuntimeException ex) {
        Throwable cause = ex.getCause();

        if (cause instanceof PlayerException || cause instanceof TimeoutException) {
            return null;
        }

        return cause.getLocalizedMessage();
    }

    @NonNull
    @Override
    public SignallingFuture<AuthInfo> fetchAuthInfo(boolean authRequired) {
        PLog.v(TAG, String.format("fetchAuthInfo(authRequired=%b): active=%b",
                authRequired, active));

        if (active && authRequired) {
            final long now = System.currentTimeMillis();
            // Example: with a 5000 ms cache and now = 20000, timeLimit is 15000, so a call
            // completed at 16000 is reused and one completed at 14000 is replaced.
            final long timeLimit = now - authCacheTime;

            synchronized (mutex) {
                // Reuse while a request is still in flight or its result is fresh; otherwise start
                // a new call, which also drops any older completed one.
                if (authCall != null && (authCallPending || authCallTimestamp > timeLimit) ) {
                    PLog.d(TAG, "fetchAuthInfo: Reusing existing auth call");
                    return authCall;
                } else {
                    PLog.d(TAG, "fetchAuthInfo: Registering new auth call");
                    authCall = new SettableSignallingFuture<>();
                    authCallPending = true;
                }
            }

            // Posting happens outside the mutex, so only the caller that registered the new call
            // posts the request and its timeout.
            scheduler.post(requestTokenMethod);
            scheduler.postDelayed(timeoutRunnable, authRequestTimeout);

            PLog.i(TAG, "AuthInfo requested");
            return authCall;
        } else {
            return SignallingExecutors.completedFuture(AuthInfo.NO_AUTH);
        }
    }

    @Override
    public void authInfoProvided(AuthProvider mvpdProvider, AuthToken authToken) {
        authInfoProvided(mvpdProvider, authToken, null);
    }

    @Override
    public void authInfoProvided(AuthProvider mvpdProvider, AuthToken authToken, VIPToken vipToken) {
        PLog.v(TAG, String.format("authInfoProvided(%s, %s, %s)", mvpdProvider, authToken, vipToken));

        // Ignores late or duplicate replies once no call is pending; the condition is checked
        // again under the mutex.
        if (!authCallPending) {
            return;
        }

        AuthInfo authInfo = new AuthInfo() {
            @NonNull @Override public AuthProvider getMvpdProvider() { return Utils.withDefault(mvpdProvider, AuthProvider.NO_NAME); }

            @NonNull @Override public AuthToken getAuthToken() { return Utils.withDefault(authToken, AuthToken.NO_TOKEN); }

            @NonNull @Override public VIPToken getVIPToken() { return Utils.withDefault(vipToken, VIPToken.NO_TOKEN); }
        };
        // A missing provider fails the call instead; authInfoFailed clears the pending flag, so
        // the synchronized block below then does nothing and no info is cached.
        if (authInfo.getMvpdProvider() == AuthProvider.NO_NAME) {
            authInfoFailed(PlayerException.make(AUTH_ERROR));
        }

        long now = System.currentTimeMillis();
        PLog.v(TAG, String.format("authInfoProvided: reset timestamp to %d; info expires at %d", now, now + authCacheTime));

        synchronized (mutex) {
            if (authCallPending && authCall != null) {
                authCallPending = false;
                // The timeout is cancelled before completion so it cannot fail a call that has
                // already been answered.
                scheduler.removeCallbacks(timeoutRunnable);
                authCall.set(authInfo);
                // Starts the cache window that fetchAuthInfo compares against timeLimit.
                authCallTimestamp = now;
            }
        }
        PLog.i(TAG, "AuthInfo provided: " + authInfo);
    }

    @Override
    public void authInfoFailed(@NonNull Throwable ex) {
        PLog.v(TAG, String.format("authInfoFailed(%s)", ex));

        if (!authCallPending) {
            return;
        }

        PLog.v(TAG, "authInfoFailed: reset timestamp to 0; info expires immediately");

        synchronized (mutex) {
            if (!authCallPending || authCall == null) {
                return;
            }

            authCallPending = false;
            scheduler.removeCallbacks(timeoutRunnable);
            // The Throwable is wrapped in a RuntimeException; getAuthInfo catches that type and
            // reads its cause for the message.
            authCall.setException(new RuntimeException(ex));

            // With the flag cleared and the timestamp at zero, the next fetchAuthInfo sees no
            // fresh or pending call and posts a new request.
            authCallTimestamp = 0;
        }
    }

}
