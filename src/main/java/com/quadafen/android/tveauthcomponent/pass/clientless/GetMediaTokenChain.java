/*
 * Runs a sequence of asynchronous back-end requests that ends in a media token for the configured
 * requester and resource. Each step sends one request and, from its callback, either starts the
 * next step or ends the chain. The authentication check yields a provider id, which the pass
 * resolves before authorization is checked. A missing or expired authorization leads to a
 * re-authorize request, and success from either leads to the media-token request. HTTP status
 * codes of failed requests choose the error path, and provider-related errors sign the user out
 * before they are reported to the listener.
 */
package com.quadafen.android.tveauthcomponent.pass.clientless;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.android.volley.VolleyError;
import com.quadafen.android.tveauthcomponent.component.TVEPass;
import com.quadafen.android.tveauthcomponent.error.TVEException;
import com.quadafen.android.tveauthcomponent.model.MvpdExt;
import com.quadafen.android.tveauthcomponent.utils.BackEnd;
import com.quadafen.android.tveauthcomponent.utils.ConfigManager;
import com.quadafen.android.tveauthcomponent.utils.CryptoUtils;

import org.json.JSONException;
import org.json.JSONObject;

class GetMediaTokenChain implements ClientlessApiChain<TVEPass.PassCheckStatusListener> {
    private static final String TAG = "GetMediaTokenChain";
    /**
     * These are compared with the HTTP status of failed requests, and the same number means
     * different things in different steps: 404 means not authenticated for the authentication
     * check but not authorized for the authorization check.
     */
    private static final int CHECK_AUTHENTICATION_ERROR_CODE_NOT_AUTHENTICATED = 404;
    private static final int CHECK_AUTHENTICATION_ERROR_CODE_EXPIRED = 410;
    private static final int CHECK_AUTHORIZATION_ERROR_CODE_NOT_AUTHENTICATED = 412;
    private static final int CHECK_AUTHORIZATION_ERROR_CODE_AUTHORIZATION_EXPIRED = 410;
    private static final int CHECK_AUTHORIZATION_ERROR_CODE_NOT_AUTHORIZED = 404;
    private static final int RE_AUTHORIZE_ERROR_CODE_DENIED = 403;

    @NonNull
    private final TVEClientlessPass pass;
    @NonNull
    private final BackEnd backEnd;
    @NonNull
    private final ConfigManager configManager;
    /**
     * Receives the chain's outcome through onCheckStatusSuccess or onCheckStatusError.
     */
    @NonNull
    private final TVEPass.PassCheckStatusListener listener;

    GetMediaTokenChain(@NonNull final TVEClientlessPass pass, @NonNull final BackEnd backEnd,
                       @NonNull final ConfigManager configManager,
                       @NonNull final TVEPass.PassCheckStatusListener listener) {
        this.pass = pass;
        this.configManager = configManager;
        this.backEnd = backEnd;
        this.listener = listener;
    }

    @Override
    public void execute() {
        // Nothing is sent before execute is called, and each later step is started only from the
        // previous step's callback.
        stepCheckAuthentication();
    }

    private void stepCheckAuthentication() {
        final BackEnd.JsonObjectCallback callback = new BackEnd.JsonObjectCallback<JSONObject>() {
            @Override
            public void onSuccess(final JSONObject jsonObject) {
                Log.d(TAG, "Authentication received: " + jsonObject);
                // The mvpd field of the authentication response names the selected provider. If it
                // is missing, getJsonPropertySafe throws, and the chain stops without calling the
                // listener.
                final String selectedProvider = getJsonPropertySafe(jsonObject, "mvpd");
                stepSetSelectedProvider(selectedProvider);
            }

            @Override
            public void onError(final VolleyError volleyError) {
                Log.e(TAG, "Failed to check authentication.", volleyError);
                handleNetworkError(volleyError, new HttpCodeHandler() {
                    @Override
                    public void handleCode(final int code) {
                        // For example, a 410 clears the pass's provider user and reports the
                        // not-authenticated error, while a 500 reports a network error.
                        if (code == CHECK_AUTHENTICATION_ERROR_CODE_NOT_AUTHENTICATED ||
                                code == CHECK_AUTHENTICATION_ERROR_CODE_EXPIRED) {
                            finishWithNotAuthenticatedError();
                        } else {
                            finishWithNetworkError();
                        }
                    }
                });
            }
        };

        backEnd.getClientlessAuthNTokenResponse(configManager.getRequesterId(), callback);
    }

    /**
     * Hands the provider id to the pass, which reports through the callback whether it matched a
     * provider.
     */
    private void stepSetSelectedProvider(@NonNull final String selectedProvider) {
        final TVEClientlessPass.MvpdCallback callback = new TVEClientlessPass.MvpdCallback() {
            @Override
            public void onMvpdUpdated(final MvpdExt mvpd) {
                stepCheckAuthorization(mvpd);
            }

            @Override
            public void onMvpdNotFound() {
                // An unknown provider signs the user out before the unsupported-provider error
                // reaches the listener.
                final TVEException error = pass.getUnsupportedProviderError();
                stepSignOut(error);
            }
        };

        pass.setMvpd(selectedProvider, callback);
    }

    private void stepCheckAuthorization(@NonNull final MvpdExt selectedProvider) {
        final BackEnd.JsonObjectCallback callback = new BackEnd.JsonObjectCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                Log.d(TAG, "Authorization received: " + jsonObject);
                // The response body is only logged, and reaching onSuccess is enough to move on to
                // the media token.
                stepGetMediaToken();
            }

            @Override
            public void onError(VolleyError volleyError) {
                Log.e(TAG, "Failed to check authorization.", volleyError);
                handleNetworkError(volleyError, new HttpCodeHandler() {
                    @Override
                    public void handleCode(int code) {
                        // A 404 or 410 triggers a re-authorize attempt with the same provider. A
                        // 412 means the user is no longer authenticated, and any other status is a
                        // network error.
                        if (code == CHECK_AUTHORIZATION_ERROR_CODE_AUTHORIZATION_EXPIRED ||
                                code == CHECK_AUTHORIZATION_ERROR_CODE_NOT_AUTHORIZED) {
                            stepReAuthorize(selectedProvider);
                        } else if (code == CHECK_AUTHORIZATION_ERROR_CODE_NOT_AUTHENTICATED) {
                            finishWithNotAuthenticatedError();
                        } else {
                            finishWithNetworkError();
                        }
                    }
                });
            }
        };

        backEnd.getClientlessAuthZTokenResponse(configManager.getRequesterId(),
                configManager.getResourceId(), callback);
    }

    /**
     * The provider is used here only to build the denial error if the request is refused.
     */
    private void stepReAuthorize(@NonNull final MvpdExt selectedProvider) {
        final BackEnd.JsonObjectCallback callback = new BackEnd.JsonObjectCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                Log.d(TAG, "Re-authorized: " + jsonObject);
                stepGetMediaToken();
            }

            @Override
            public void onError(final VolleyError error) {
                Log.e(TAG, "Failed to re-authorize user.", error);
                handleNetworkError(error, new HttpCodeHandler() {
                    @Override
                    public void handleCode(int code) {
                        // A 403 signs the user out, then reports the pass's no-authorization error
                        // built from the provider and the Volley error.
                        if (code == RE_AUTHORIZE_ERROR_CODE_DENIED) {
                            final TVEException tveError = pass.getNoAuthZError(selectedProvider, error);
                            stepSignOut(tveError);
                        } else {
                            finishWithNetworkError();
                        }
                    }
                });
            }
        };

        backEnd.getClientlessCheckAuthZResponse(configManager.getRequesterId(),
                configManager.getResourceId(), callback);
    }

    private void stepGetMediaToken() {
        final BackEnd.JsonObjectCallback callback = new BackEnd.JsonObjectCallback<JSONObject>() {
            @Override
            public void onSuccess(final JSONObject jsonObject) {
                Log.d(TAG, "Media token received: " + jsonObject);
                // userId is stored as read, while serializedToken is Base64-decoded into the token
                // string before both are stored.
                final String userId = getJsonPropertySafe(jsonObject, "userId");
                final String token = CryptoUtils.base64DecodeToString(
                        getJsonPropertySafe(jsonObject, "serializedToken"));
                finishWithSuccess(userId, token);
            }

            @Override
            public void onError(final VolleyError volleyError) {
                Log.e(TAG, "Failed to get media token.", volleyError);
                // This request has no status-code handling, so any failure is reported as a
                // network error.
                finishWithNetworkError();
            }
        };

        backEnd.getClientlessMediaTokenResponse(configManager.getRequesterId(),
                configManager.getResourceId(), callback);
    }

    /**
     * The logout listener is set before signOut is called. Both logout outcomes report the
     * original cause, and the logout error itself is not passed on.
     */
    private void stepSignOut(@NonNull final TVEException cause) {
        final TVEPass.PassLogoutListener callback = new TVEPass.PassLogoutListener() {
            @Override
            public void onLogoutSuccess() {
                finishWithError(cause);
            }

            @Override
            public void onLogoutError(final TVEException logoutError) {
                finishWithError(cause);
            }
        };

        pass.setLogoutListener(callback);
        pass.signOut();
    }

    /**
     * Returns the string value of a required field. A missing field is logged and rethrown as an
     * unchecked RuntimeException, which propagates out of the callback that called it.
     */
    private String getJsonPropertySafe(final JSONObject json, @NonNull final String propertyName) {
        try {
            return json.getString(propertyName);
        } catch (JSONException e) {
            Log.e(TAG, "Failed to parse JSON.", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * When there is no network response, as with a Volley timeout or no connection, the status
     * code is unknown. The step's handler is then skipped and a network error is reported.
     */
    private void handleNetworkError(@Nullable final VolleyError error,
                                    @NonNull final HttpCodeHandler handler) {
        if (error == null || error.networkResponse == null) {
            finishWithNetworkError();
        } else {
            handler.handleCode(error.networkResponse.statusCode);
        }
    }

    private void finishWithNotAuthenticatedError() {
        // Clears the pass's provider user before the not-authenticated error is reported.
        pass.clearMvpdUser();
        finishWithError(pass.getNoAuthNError());
    }

    private void finishWithNetworkError() {
        finishWithError(pass.getNetworkError());
    }

    /**
     * Every error path ends here, so the listener sees errors only through onCheckStatusError.
     */
    private void finishWithError(@NonNull final TVEException error) {
        listener.onCheckStatusError(error);
    }

    private void finishWithSuccess(@NonNull final String userId, @NonNull final String token) {
        // The user id and token are stored and the change is announced before success is reported,
        // so the pass already holds them when onCheckStatusSuccess runs.
        pass.setUserId(userId);
        pass.setToken(token);
        pass.sendUserIdChanged();
        listener.onCheckStatusSuccess();
    }

    /**
     * Lets each step map a failed request's HTTP status to its own next action. handleNetworkError
     * calls it only when a status code exists.
     */
    private interface HttpCodeHandler {
        void handleCode(final int code);
    }
}
