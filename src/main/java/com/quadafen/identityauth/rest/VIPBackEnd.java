/*
 * Sends the app's authentication backend calls through a shared Volley RequestQueue and reports
 * each outcome to a ResponseCallback. Three calls are GETs whose parameters go into URLs built by
 * RestURLManager. Four are POSTs whose JSON bodies are serialized with the injected Gson and sent
 * with one static header map. Every request gets the same retry policy in
 * setDefaultRetryPolicyAndAddToQueue before it is queued, and every failure goes through
 * parseVolleyError. The methods only enqueue and return, so the results arrive later through the
 * callback.
 */
package com.quadafen.identityauth.rest;

import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.quadafen.android.networkingutil.CustomBodyGzipGsonRequest;
import com.quadafen.android.networkingutil.GzipGsonRequest;
import com.quadafen.android.networkingutil.NetworkUtils;
import com.quadafen.identityauth.model.gson.ApiResponse;
import com.quadafen.identityauth.model.gson.AppConfig;
import com.quadafen.identityauth.model.gson.ArouTokenResponse;
import com.quadafen.identityauth.model.gson.AuthenticationRequest;
import com.quadafen.identityauth.model.gson.AuthenticationResponse;
import com.quadafen.identityauth.model.gson.ErrorResponse;
import com.quadafen.identityauth.model.gson.PasswordResetRequest;
import com.quadafen.identityauth.model.gson.Principal;
import com.quadafen.identityauth.model.gson.ProviderAuthRequest;
import com.quadafen.identityauth.util.Logger;

import java.util.HashMap;
import java.util.Map;

public class VIPBackEnd {

    private static final String TAG = VIPBackEnd.class.getSimpleName();

    private static final String PROTOCOL_CHARSET = "utf-8";
    /**
     * Resolves to "application/json; charset=utf-8".
     */
    private static final String PROTOCOL_CONTENT_TYPE =
            String.format("application/json; charset=%s", PROTOCOL_CHARSET);
    /**
     * A static mutable map filled once in the static initializer and passed to each POST request,
     * so a change to it would alter the headers of every POST from every instance.
     */
    private static final Map<String, String> postHeaders = new HashMap<>();

    static {
        postHeaders.put("Content-Type", PROTOCOL_CONTENT_TYPE);
        postHeaders.put("Accept", "application/json");
        postHeaders.put("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_9_5) AppleWebKit/537.36");
        postHeaders.put("Accept-Language", "en-US,ru;q=0.8");
    }

    /**
     * A single queue is shared by all calls, so requests from one instance compete with anything
     * else using the same queue.
     */
    private final RequestQueue queue;
    private final RestURLManager urlManager;
    /**
     * Used for both request bodies and error parsing, and passed to each request class to parse
     * the success response.
     */
    private final Gson gson;

    public VIPBackEnd(RequestQueue queue, RestURLManager urlManager, Gson gson) {
        this.queue = queue;
        this.urlManager = urlManager;
        this.gson = gson;
    }

    public void getConfigurationResponse(final ResponseCallback<AppConfig> callback) {

        // The check runs before the URL is built, so a null callback throws without queuing
        // anything.
        if (callback == null) {
            throw new IllegalArgumentException("Callback is required.");
        }

        String configURL = urlManager.getVIPappConfigURL();
        GzipGsonRequest<AppConfig> request = new GzipGsonRequest<>(
                Request.Method.GET,
                gson,
                configURL,
                AppConfig.class,
                new Response.Listener<AppConfig>() {
                    @Override
                    public void onResponse(AppConfig appConfig) {
                        // Hands over the object parsed by the request class.
                        callback.onSuccess(appConfig);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // The callback's onError may receive null when the error has no parseable
                        // body.
                        callback.onError(parseVolleyError(volleyError));
                    }
                }
        );
        setDefaultRetryPolicyAndAddToQueue(request);
    }

    public void getTokenPrincipalResponse(final String deviceToken, final String providerName, final ResponseCallback<Principal> callback) {
        if (callback == null) {
            throw new IllegalArgumentException("Callback is required.");
        }

        // How the token and provider name are encoded into the URL is decided by the URL manager.
        String tokenPrincipalURL = urlManager.getTokenPrincipalURL(deviceToken, providerName);
        GzipGsonRequest<Principal> request = new GzipGsonRequest<>(
                Request.Method.GET,
                gson,
                tokenPrincipalURL,
                Principal.class,
                new Response.Listener<Principal>() {
                    @Override
                    public void onResponse(Principal principal) {
                        callback.onSuccess(principal);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        callback.onError(parseVolleyError(volleyError));
                    }
                }
        );
        setDefaultRetryPolicyAndAddToQueue(request);
    }

    public void sendResetTokenToEmail(final String email, final ResponseCallback<ApiResponse> callback) {
        if (callback == null) {
            throw new IllegalArgumentException("Callback is required.");
        }

        // The email goes into the URL of a GET request, not into a body.
        String sendResetPassURL = urlManager.getSendResetPasswordEmailURL(email);
        GzipGsonRequest<ApiResponse> request = new GzipGsonRequest<>(
                Request.Method.GET,
                gson,
                sendResetPassURL,
                ApiResponse.class,
                new Response.Listener<ApiResponse>() {
                    @Override
                    public void onResponse(ApiResponse response) {
                        callback.onSuccess(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        callback.onError(parseVolleyError(volleyError));
                    }
                }
        );
        //set retry policy and add to queue
        setDefaultRetryPolicyAndAddToQueue(request);
    }

    public void getApeAccessTokenResponse(final AuthenticationRequest registrationRequest,
                                          final ResponseCallback<AuthenticationResponse> callback) {
        if (callback == null) {
            throw new IllegalArgumentException("Callback is required.");
        }

        String loginApeURL = urlManager.getLoginApeURL();
        // Any non-null gson passes the instanceof test, so the body is serialized through
        // GsonInstrumentation.toJson with the injected Gson.
        final String requestBody = !(gson instanceof Gson) ? gson.toJson(registrationRequest) : GsonInstrumentation.toJson(gson, registrationRequest);
        // Unlike GzipGsonRequest, this constructor takes the URL before the HTTP method and also
        // takes the header map and prebuilt body string.
        CustomBodyGzipGsonRequest<AuthenticationResponse> request = new CustomBodyGzipGsonRequest<>(
                gson,
                loginApeURL,
                Request.Method.POST,
                AuthenticationResponse.class,
                postHeaders,
                requestBody,
                new Response.Listener<AuthenticationResponse>() {
                    @Override
                    public void onResponse(AuthenticationResponse response) {
                        callback.onSuccess(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        callback.onError(parseVolleyError(volleyError));
                    }
                }
        );
        setDefaultRetryPolicyAndAddToQueue(request);
    }

    public void getAuthTokenResponse(final String providerName,
                                     final ProviderAuthRequest providerAuthRequest,
                                     final ResponseCallback<ArouTokenResponse> callback) {
        if (callback == null) {
            throw new IllegalArgumentException("Callback is required.");
        }

        String authURL = urlManager.getAuthWithVIPURL(providerName);
        // The provider name selects the URL, and the ProviderAuthRequest becomes the POST body.
        final String requestBody = !(gson instanceof Gson) ? gson.toJson(providerAuthRequest) : GsonInstrumentation.toJson(gson, providerAuthRequest);
        CustomBodyGzipGsonRequest<ArouTokenResponse> request = new CustomBodyGzipGsonRequest<>(
                gson,
                authURL,
                Request.Method.POST,
                ArouTokenResponse.class,
                postHeaders,
                requestBody,
                new Response.Listener<ArouTokenResponse>() {
                    @Override
                    public void onResponse(ArouTokenResponse response) {
                        callback.onSuccess(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        callback.onError(parseVolleyError(volleyError));
                    }
                }
        );
        setDefaultRetryPolicyAndAddToQueue(request);
    }

    public void getSubmitRegistrationResponse(final AuthenticationRequest authRequest,
                                              final ResponseCallback<AuthenticationResponse> callback) {
        if (callback == null) {
            throw new IllegalArgumentException("Callback is required.");
        }

        String signupURL = urlManager.getSignUpApeURL();
        // Uses the same request and response types as the login call, but a different URL.
        final String requestBody = !(gson instanceof Gson) ? gson.toJson(authRequest) : GsonInstrumentation.toJson(gson, authRequest);
        CustomBodyGzipGsonRequest<AuthenticationResponse> request = new CustomBodyGzipGsonRequest<>(
                gson,
                signupURL,
                Request.Method.POST,
                AuthenticationResponse.class,
                postHeaders,
                requestBody,
                new Response.Listener<AuthenticationResponse>() {
                    @Override
                    public void onResponse(AuthenticationResponse response) {
                        callback.onSuccess(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        callback.onError(parseVolleyError(volleyError));
                    }
                }
        );
        //set retry policy and add to queue
        setDefaultRetryPolicyAndAddToQueue(request);
    }

    public void getResetPasswordResponse(final PasswordResetRequest passwordResetRequest,
                                         final ResponseCallback<ApiResponse> callback) {
        if (callback == null) {
            throw new IllegalArgumentException("Callback is required.");
        }

        String resetPassURL = urlManager.getResetPasswordURL();
        // The request body is serialized once, before the request is created.
        final String requestBody = !(gson instanceof Gson) ? gson.toJson(passwordResetRequest) : GsonInstrumentation.toJson(gson, passwordResetRequest);
        CustomBodyGzipGsonRequest<ApiResponse> request = new CustomBodyGzipGsonRequest<>(
                gson,
                resetPassURL,
                Request.Method.POST,
                ApiResponse.class,
                postHeaders, requestBody,
                new Response.Listener<ApiResponse>() {
                    @Override
                    public void onResponse(ApiResponse response) {
                        callback.onSuccess(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        callback.onError(parseVolleyError(volleyError));
                    }
                }
        );
        //set retry policy and add to queue
        setDefaultRetryPolicyAndAddToQueue(request);
    }

    /**
     * The policy is set before add so that it is already in place once the queue can dispatch the
     * request.
     */
    private void setDefaultRetryPolicyAndAddToQueue(Request request) {
        request.setRetryPolicy(NetworkUtils.getDefaultRetryPolicy());
        queue.add(request);
    }

    @Nullable
    @VisibleForTesting
    ErrorResponse parseVolleyError(VolleyError error) {
        ErrorResponse errorResponse = null;
        try {
            // Failures with no HTTP response, or a response with no body, skip parsing and leave
            // errorResponse null.
            if (error.networkResponse != null && error.networkResponse.data != null) {
                // The bytes are decoded with the platform default charset, and the result is
                // parsed as an ErrorResponse with the same Gson branching used for request bodies.
                String jsonError = new String(error.networkResponse.data);
                // handle error messaging
                errorResponse = !(gson instanceof Gson) ? gson.fromJson(jsonError, ErrorResponse.class) : GsonInstrumentation.fromJson(gson, jsonError, ErrorResponse.class);
            }
        } catch (Exception e) {
            // Any parse failure is swallowed and null is returned, and the original VolleyError is
            // passed to the log call in place of the caught exception.
            Logger.d(TAG, "Error parsing response. Error is: ", error);
        }
        return errorResponse;
    }

    /**
     * Each method in this class requires a non-null implementation, and onError's argument can be
     * null.
     */
    public interface ResponseCallback<T> {
        /**
         * @param response Response object.
         */
        void onSuccess(T response);

        /**
         * @param error Error object.
         */
        void onError(ErrorResponse error);
    }

}
