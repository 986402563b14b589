package com.quadafen.android.tveauthcomponent.utils;

import android.support.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.quadafen.android.networkingutil.GzipGsonRequest;
import com.quadafen.android.networkingutil.NetworkUtils;
import com.quadafen.android.networkingutil.VolleyListener;
import com.quadafen.android.tveauthcomponent.component.ElvisAction;
import com.quadafen.android.tveauthcomponent.component.FreePreviewManager;
import com.quadafen.android.tveauthcomponent.component.SharedEnvironment;
import com.quadafen.android.tveauthcomponent.model.MvpdExt;
import com.quadafen.android.tveauthcomponent.model.gson.ElvisResponse;
import com.quadafen.android.tveauthcomponent.model.gson.FPResponse;
import com.quadafen.android.tveauthcomponent.model.gson.FeaturesListResponse;
import com.quadafen.android.tveauthcomponent.model.gson.IJSONResponse;
import com.quadafen.android.tveauthcomponent.model.gson.MvpdListResponse;
import com.quadafen.android.tveauthcomponent.model.gson.ProviderInfoResponse;
import com.quadafen.android.tveauthcomponent.model.gson.SocialMvpdResponse;
import com.quadafen.android.tveauthcomponent.model.gson.TVETextsResponse;
import com.quadafen.android.tveauthcomponent.model.gson.TveConfigResponse;
import com.quadafen.android.tveauthcomponent.model.gson.international.IntCheckResponse;
import com.quadafen.android.tveauthcomponent.model.gson.international.IntProvidersListResponse;
import com.quadafen.android.tveauthcomponent.model.gson.international.IntTokenResponse;
import com.quadafen.android.tveauthcomponent.requests.ClientlessJsonObjectRequest;
import com.quadafen.android.tveauthcomponent.requests.TVEJsonObjectRequest;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class that contains all the network requests boilerplate
 */
public class BackEnd {

    /**
     * Tag set only on the free preview and elvis POST requests, so cancelRequestsByTag with this
     * value cancels just those two kinds and leaves every untagged request running.
     */
    public static final String FEATURES_TAG =
            "com.quadafen.android.tveauthcomponent.FEATURES_TAG";

    /**
     * Every callback receives either onSuccess or onError from these request paths. A success
     * whose handler throws is routed to onError by DefaultListener, so such a callback can see
     * both.
     */
    public interface TveResponseCallback<T> extends ErrorResponseCallback {

        void onSuccess(T response);
    }

    public interface TveArrayResponseCallback<T extends IJSONResponse>
            extends ErrorResponseCallback {

        void onSuccess(List<T> response);
    }

    public interface JsonObjectCallback<T extends JSONObject> extends ErrorResponseCallback {

        void onSuccess(T response);
    }

    /**
     * Errors always arrive as VolleyError, including local JSON failures, which are wrapped before
     * being reported.
     */
    public interface ErrorResponseCallback<T extends VolleyError> {

        void onError(VolleyError error);
    }

    private RequestQueue queue;
    private UrlBuilder builder;
    private Gson gson;
    /**
     * Matches every request in the queue, tagged or not. Tag-based cancelling cannot reach
     * untagged requests, and this filter can.
     */
    private RequestQueue.RequestFilter allRequestsFilter =
            new RequestQueue.RequestFilter() {
                @Override public boolean apply(Request<?> request) {
                    return true;
                }
            };
    private SharedPreferencesUtils sharedPreferencesUtils;

    public BackEnd(
            final RequestQueue queue,
            final UrlBuilder builder,
            final Gson gson,
            final SharedPreferencesUtils sharedPreferencesUtils) {
        // All four collaborators are required. Failing here keeps a null from surfacing later
        // inside a network callback.
        if (queue == null || builder == null || gson == null || sharedPreferencesUtils == null) {
            throw new NullPointerException(
                    "queue == null || "
                            + "urlBuilder == null || "
                            + "gson == null || "
                            + "sharedPreferencesUtils == null");
        }
        this.queue = queue;
        this.gson = gson;
        this.builder = builder;
        this.sharedPreferencesUtils = sharedPreferencesUtils;
    }

    /**
     * Cancel any request with a tag.
     *
     * @param tag the tag to filter by.
     */
    public void cancelRequestsByTag(@NonNull String tag) {
        // Only requests whose tag equals this value are cancelled. Volley rejects a null tag,
        // hence @NonNull.
        queue.cancelAll(tag);
    }

    /**
     * Triggers a new config call
     *
     * @param callback
     */
    public void getConfigResponse(final TveResponseCallback<TveConfigResponse> callback) {
        // Config, whitelist, features, provider info and texts are all plain GETs with no tag and
        // the default retry policy.
        scheduleNetworkRequest(builder.getTVEListUrl(UrlBuilder.List.CONFIG),
                TveConfigResponse.class,
                callback);
    }

    /**
     * Triggers a new whitelist call
     *
     * @param callback
     */
    public void getWhitelistResponse(final TveResponseCallback<MvpdListResponse> callback) {
        scheduleNetworkRequest(builder.getTVEListUrl(UrlBuilder.List.WHITELIST),
                MvpdListResponse.class,
                callback);
    }

    /**
     * Triggers a new features call
     *
     * @param callback
     */
    public void getFeaturelistResponse(final TveResponseCallback<FeaturesListResponse> callback) {
        scheduleNetworkRequest(builder.getTVEListUrl(UrlBuilder.List.FEATURES),
                FeaturesListResponse.class,
                callback);
    }

    /**
     * Triggers a new provider info call
     *
     * @param callback
     */
    public void getProviderInfoResponse(final TveResponseCallback<ProviderInfoResponse> callback,
                                        String adobeRequestor) {
        scheduleNetworkRequest(builder.getProviderInfoUrl(adobeRequestor),
                ProviderInfoResponse.class,
                callback);
    }

    /**
     * Triggers a request for the social providers list
     */
    public void getSocialProvidersResponse(final TveArrayResponseCallback<SocialMvpdResponse> callback) {
        // This endpoint returns a JSON array, so it needs its own request type. The array is
        // handed to the callback as a List.
        final Request<SocialMvpdResponse[]> request =
                new SocialMvpdRequest(callback, builder.getSocialProvidersUrl(), gson);
        setDefaultRetryPolicyAndAddToQueue(request);
    }

    /**
     * Get the component texts json
     */
    public void getArcTextsResponse(TveResponseCallback<TVETextsResponse> callback) {
        scheduleNetworkRequest(builder.getTVETextsUrl(),
                TVETextsResponse.class,
                callback);
    }

    /**
     * Performs the actual freepreview network request
     *
     * @param callback       to be notified of the result
     * @param action         free preview action {@link FreePreviewManager.Action}
     * @param sharedEnvId    to be user as identifier
     */
    public void getFreePreviewActionResponse(
            final TveResponseCallback<FPResponse> callback,
            FreePreviewManager.Action action,
            SharedEnvironment sharedEnvId) {

        // POST tagged with FEATURES_TAG so it can be cancelled as a group with the elvis calls.
        scheduleNetworkRequest(Request.Method.POST,
                FEATURES_TAG,
                builder.getFreePreviewUrl(action, sharedEnvId),
                FPResponse.class,
                callback);
    }

    /**
     * Performs the actual elvis network request
     *
     * @param callback to be notified of the result
     * @param action   elvis action {@link ElvisAction}
     * @param mvpdId   to be user as parameter in the call
     * @param isAuthnRequired to filter action /authn
     */
    public void getElvisActionResponse(
            final TveResponseCallback<ElvisResponse> callback,
            ElvisAction action,
            String mvpdId,
            boolean isAuthnRequired) {

        scheduleNetworkRequest(Request.Method.POST,
                FEATURES_TAG,
                builder.getElvisUrl(action, mvpdId, isAuthnRequired),
                ElvisResponse.class,
                callback);
    }

    /**
     * Performs the actual elvis network request
     *
     * @param callback to be notified of the result
     * @param action   elvis action {@link ElvisAction}
     * @param isAuthnRequired to filter action /authn
     */
    public void getElvisActionResponse(
            final TveResponseCallback<ElvisResponse> callback,
            ElvisAction action,
            boolean isAuthnRequired) {

        // Passes a null mvpdId on to the URL builder.
        getElvisActionResponse(callback,
                action,
                null,
                isAuthnRequired);
    }

    /**
     * International mode - get fetch operations. In this mode this fetch allows checking of the MVPD availability
     * and its MVPD ids and check particular MVPD and user authorization
     */
    public void getIntWhitelistResponse(final TveResponseCallback<IntProvidersListResponse> callback) {
        // International calls are POSTs with no tag. Only cancelAllRequests can cancel them.
        scheduleNetworkRequest(Request.Method.POST, null,
                builder.getIntWhitelistUrl(),
                IntProvidersListResponse.class,
                callback);
    }

    /**
     * International mode - Retrieving SSO Access Token, a single use token that is used to retrieve an MVPD specific Access Token
     */
    public void getIntSsoAccessTokenResponse(@NonNull final String primaryUserId,
                                             @NonNull final TveResponseCallback<IntTokenResponse> callback) {

        scheduleNetworkRequest(Request.Method.POST, null,
                builder.getIntSsoAccessTokenUrl(primaryUserId),
                IntTokenResponse.class,
                callback);
    }

    /**
     * International mode - Retrieving an Access Token from an SSO Access Token and the MVPD's SSO token
     */
    public void getIntAccessTokenResponse(final TveResponseCallback<IntTokenResponse> callback,
                                          final String mvpdId,
                                          final MvpdExt mvpdExt) {

        scheduleNetworkRequest(Request.Method.POST, null,
                builder.getIntAccessTokenUrl(mvpdId, mvpdExt),
                IntTokenResponse.class,
                callback);
    }

    /**
     * International mode - Retrieving user related metadata.
     *
     * @param userEmail
     * @param vipHash
     * @param vipTimestamp
     * @param callback
     */
    public void getIntUserMetadata(String userEmail, String vipHash, String vipTimestamp,
                                   final JsonObjectCallback<JSONObject> callback) {
        String url = builder.getIntMetadataUrl();
        // The builder takes the timestamp first, then the email, then the hash, which differs from
        // this method's parameter order.
        JSONObject body = builder.createJsonForMetadata(vipTimestamp, userEmail, vipHash);

        // A plain Volley JsonObjectRequest, not the gzip Gson path, so the caller gets the raw
        // JSONObject with no model mapping.
        Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST, url, body,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        callback.onSuccess(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        callback.onError(error);
                    }
                });
        setDefaultRetryPolicyAndAddToQueue(request);
    }

    /**
     * International mode - Checking if token has permissions to access resource.
     *
     * @param callback
     * @param mvpdId
     * @param accessToken
     * @param resourceId
     */
    public void getIntCheckResponse(final TveResponseCallback<IntCheckResponse> callback,
                                    final String mvpdId,
                                    final MvpdExt accessToken,
                                    final String resourceId) {

        scheduleNetworkRequest(Request.Method.POST, null,
                builder.getIntCheckPermissionsUrl(mvpdId, accessToken, resourceId),
                IntCheckResponse.class,
                callback);

    }

    /**
     * International mode - Refreshing MVPD specific Access Token
     *
     * @param callback
     * @param mvpdId
     * @param currentAccessToken
     */
    public void getIntRefreshResponse(final TveResponseCallback<IntTokenResponse> callback,
                                      final String mvpdId,
                                      final MvpdExt currentAccessToken) {

        scheduleNetworkRequest(Request.Method.POST, null,
                builder.getIntRefreshTokenUrl(mvpdId, currentAccessToken),
                IntTokenResponse.class,
                callback);
    }

    //region Clientless Requests

    /**
     * Clientless - Request that returns the ID of the current registration that can be used to perform authentication
     *
     * @param callback The callback to notify with either a response or an error
     */
    public void getClientlessRegistrationResponse(@NonNull final String mvpdId,
                                                  @NonNull final JsonObjectCallback<JSONObject> callback) {

        final String url = builder.getClientlessRegistrationUrl(mvpdId);
        // The authorization value is computed from the HTTP verb and path, so the verb here must
        // match the request method below. Changing one without the other breaks the pairing.
        final String authKey =
                builder.createClientlessAuthorizationValue(mvpdId, "POST", "/regcode");
        final ClientlessJsonObjectRequest request =
                new ClientlessJsonObjectRequest(Request.Method.POST, url,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                callback.onSuccess(response);
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                callback.onError(error);
                            }
                        }, authKey);
        setDefaultRetryPolicyAndAddToQueue(request);
    }

    /**
     * Clientless - Request that returns the Authorization and the MVPD ID
     *
     * @param registrationId
     * @param callback       The callback to notify with either a response or an error
     */
    public void getClientlessCheckAuthZResponse(@NonNull final String mvpdId,
                                                @NonNull final String registrationId,
                                                @NonNull final JsonObjectCallback<JSONObject> callback) {

        final String url = builder.getClientlessCheckAuthZUrl(mvpdId, registrationId);
        final String authKey =
                builder.createClientlessAuthorizationValue(mvpdId, "GET", "/authorize");
        // This constructor form takes no method while the authorization value is built for GET
        // /authorize. It has to issue a GET for the two to agree. The same holds for the authn,
        // authz and media requests.
        final ClientlessJsonObjectRequest request =
                new ClientlessJsonObjectRequest(url,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                callback.onSuccess(response);
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                callback.onError(error);
                            }
                        }, authKey);
        setDefaultRetryPolicyAndAddToQueue(request);
    }

    /**
     * Clientless - Request that obtains an AuthN token for the identified MVPD.
     *
     * @param mvpdId The mvpd ID to use to obtain the AuthN token
     * @param callback The callback to notify with either a response or an error
     */
    public void getClientlessAuthNTokenResponse(@NonNull final String mvpdId,
                                                @NonNull final JsonObjectCallback<JSONObject> callback) {

        final String url = builder.getClientlessRetrieveAuthNTokenUrl(mvpdId);
        final String authKey =
                builder.createClientlessAuthorizationValue(mvpdId, "GET", "/authn");
        final ClientlessJsonObjectRequest request =
                new ClientlessJsonObjectRequest(url,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                callback.onSuccess(response);
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                callback.onError(error);
                            }
                        }, authKey);
        // Only the authn and authz token retrievals use the clientless retry policy. Every other
        // request uses the default one.
        setClientlessRetryPolicyAndAddToQueue(request);
    }

    /**
     * Clientless - Request that obtains an AuthZ token for the identified MVPD
     *
     * @param mvpdId The mvpd ID of the user
     * @param code   The MVPD Code to use to obtain the AuthZ token
     * @param callback The callback to notify with either a response or an error
     */
    public void getClientlessAuthZTokenResponse(@NonNull final String mvpdId,
                                                @NonNull final String code,
                                                @NonNull final JsonObjectCallback<JSONObject> callback) {

        final String url = builder.getClientlessRetrieveAuthZTokenUrl(mvpdId, code);
        final String authKey =
                builder.createClientlessAuthorizationValue(mvpdId, "GET", "/authz");
        final ClientlessJsonObjectRequest request =
                new ClientlessJsonObjectRequest(url,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                callback.onSuccess(response);
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                callback.onError(error);
                            }
                        }, authKey);
        setClientlessRetryPolicyAndAddToQueue(request);
    }

    /**
     * Clientless - Request that obtains a MediaToken for the specified resource.
     *
     * @param mvpdId     The mvpd ID of the user
     * @param resourceId The resource ID that the MediaToken will be valid for
     * @param callback The callback to notify with either a response or an error
     */
    public void getClientlessMediaTokenResponse(@NonNull final String mvpdId,
                                                @NonNull final String resourceId,
                                                @NonNull final JsonObjectCallback<JSONObject> callback) {

        final String url = builder.getClientlessObtainMediaTokenUrl(mvpdId, resourceId);
        final String authKey =
                builder.createClientlessAuthorizationValue(mvpdId, "GET", "/media");
        final ClientlessJsonObjectRequest request =
                new ClientlessJsonObjectRequest(url,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                callback.onSuccess(response);
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                callback.onError(error);
                            }
                        }, authKey);
        setDefaultRetryPolicyAndAddToQueue(request);
    }

    /**
     * Clientless - Request that ends the current registration and unlinks the current user
     */
    public void getClientlessLogoutResponse(@NonNull final String mvpdId,
                                            @NonNull final JsonObjectCallback<JSONObject> callback) {

        final String url = builder.getClientlessLogoutUrl(mvpdId);
        final String authKey =
                builder.createClientlessAuthorizationValue(mvpdId, "DELETE", "/logout");
        final ClientlessJsonObjectRequest request =
                new ClientlessJsonObjectRequest(Request.Method.DELETE, url,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                callback.onSuccess(response);
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                callback.onError(error);
                            }
                        }, authKey);
        setDefaultRetryPolicyAndAddToQueue(request);
    }

    /**
     * Clientless - Request that allows you to verify receipt information for in-app purchases.
     *
     * @param platformPurchasesUrl The url of the new platform purchases TVE call to use.
     * @param receipt  The receipt token to use for validating purchases
     * @param callback The callback to notify with a response or an error
     */
    public void getVIPPurchaseVerificationResponse(
            String platformPurchasesUrl,
            @NonNull final String receipt,
            @NonNull final JsonObjectCallback<JSONObject> callback) {

        try {
            // The receipt must be a JSON object holding packageName, productId and purchaseToken.
            // If parsing fails or a field is missing, a JSONException is thrown and reported
            // through callback.onError before anything is queued.
            final JSONObject purchaseObj = JSONObjectInstrumentation.init(receipt);

            final JSONObject jsonParams = new JSONObject();
            jsonParams.put("platform", "android");
            jsonParams.put("appId", purchaseObj.getString("packageName"));
            jsonParams.put("inAppProductId", purchaseObj.getString("productId"));
            jsonParams.put("purchaseToken", purchaseObj.getString("purchaseToken"));
            // With org.json, putting a null value removes the key, so a missing stored id means
            // the body is sent without userId.
            jsonParams.put("userId", sharedPreferencesUtils.getBentoVUID());
            // The full receipt string is sent alongside the fields extracted from it.
            jsonParams.put("receipt", receipt);

            // The path is appended by plain concatenation, so the base URL must end with a slash.
            // For example "v1/" + "purchases" gives "v1/purchases".
            final TVEJsonObjectRequest request = new TVEJsonObjectRequest(
                    Request.Method.POST,
                    platformPurchasesUrl + "purchases",
                    jsonParams,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            callback.onSuccess(response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            callback.onError(error);
                        }
                    });
            setDefaultRetryPolicyAndAddToQueue(request);

        } catch (JSONException e) {
            // Reported synchronously on the calling thread, not from the queue's delivery thread.
            callback.onError(new VolleyError(e));
        }
    }

    /**
     * Clientless - Request that allows you to verify that the given Media Token is still valid.
     *
     * @param platformPurchasesUrl The url of the new platform purchases TVE call to use.
     * @param mediaToken           The token to verify
     * @param callback             The callback to notify with a response or an error
     */
    public void getVIPTokenValidationResponse(
            String platformPurchasesUrl,
            @NonNull final String mediaToken,
            @NonNull final JsonObjectCallback<JSONObject> callback) {

        // Any JSONException is reported through the callback synchronously and no request is
        // queued.
        try {
            final JSONObject jsonParams = new JSONObject();
            jsonParams.put("mediaToken", mediaToken);

            final TVEJsonObjectRequest request = new TVEJsonObjectRequest(
                    Request.Method.POST,
                    platformPurchasesUrl + "purchases/validate",
                    jsonParams,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            callback.onSuccess(response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            callback.onError(error);
                        }
                    });
            setDefaultRetryPolicyAndAddToQueue(request);

        } catch (JSONException e) {
            callback.onError(new VolleyError(e));
        }
    }

    //endregion Clientless Requests

    public UrlBuilder getUrlBuilder() {
        return builder;
    }

    public void cancelAllRequests() {
        // Cancels everything in the injected queue, including requests added through it by other
        // code, not only those created here.
        queue.cancelAll(allRequestsFilter);
    }

    /**
     * Adapts a TveResponseCallback to Volley's listener. The same instance serves both success and
     * error delivery for one request.
     */
    private static class DefaultListener<T> implements VolleyListener<T> {

        private final TveResponseCallback<T> callback;

        DefaultListener(final TveResponseCallback<T> callback) {
            this.callback = callback;
        }

        /**
         * An async callback that will be notified when the request completes
         */
        @Override
        public void onResponse(T response) {
            // An exception thrown by the callback's own success handling is caught, so it does not
            // propagate out of Volley's response delivery.
            try {
                callback.onSuccess(response);
            } catch (Exception e) {
                // The callback has already received onSuccess at this point and now also receives
                // onError for the same response.
                onErrorResponse(new VolleyError(e));
            }
        }

        /**
         * Forwards the error to the callback
         */
        @Override
        public void onErrorResponse(VolleyError error) {
            callback.onError(error);
        }
    }

    /**
     * GET with no tag and the default retry policy, parsed as an array through the gzip Gson
     * request.
     */
    private static class SocialMvpdRequest extends GzipGsonRequest<SocialMvpdResponse[]> {

        SocialMvpdRequest(
                final TveArrayResponseCallback<SocialMvpdResponse> callback,
                @NonNull final String url,
                final Gson gson) {
            super(Request.Method.GET, gson, url, SocialMvpdResponse[].class,
                    createListener(callback));
        }

        /**
         * Create a Volley Listener which delegates the sync callbacks into the given
         * no volley callback
         * @param callback The callback to be notified when the operation completes
         * @return The volley delegating listener
         */
        private static DefaultListener<SocialMvpdResponse[]> createListener(TveArrayResponseCallback<SocialMvpdResponse> callback) {
            return new DefaultListener<>(toArrayCallback(callback));
        }

        /**
         * The callback with a list will be converted internally into an array based one
         * @param callback The callback with a list
         * @return An array based callback that will convert into a list the given callback
         */
        private static TveResponseCallback<SocialMvpdResponse[]> toArrayCallback(
                final TveArrayResponseCallback<SocialMvpdResponse> callback) {
            return new TveResponseCallback<SocialMvpdResponse[]>() {
                @Override public void onSuccess(SocialMvpdResponse[] response) {
                    // Arrays.asList returns a fixed-size view backed by the array, so add or
                    // remove on it throws. A null array throws NullPointerException here, which
                    // DefaultListener turns into onError.
                    callback.onSuccess(Arrays.asList(response));
                }
                @Override public void onError(VolleyError error) {
                    callback.onError(error);
                }
            };
        }
    }

    private void setDefaultRetryPolicyAndAddToQueue(Request<?> request) {
        setRetryPolicyAndAddToQueue(request, NetworkUtils.getDefaultRetryPolicy());
    }

    private void setClientlessRetryPolicyAndAddToQueue(Request<?> request) {
        setRetryPolicyAndAddToQueue(request, NetworkUtils.getClientlessRetryPolicy());
    }

    private void setRetryPolicyAndAddToQueue(Request<?> request, RetryPolicy retryPolicy) {
        // The policy is set before the request is added, because the queue may dispatch it as soon
        // as it is added.
        request.setRetryPolicy(retryPolicy);
        queue.add(request);
    }

    private <T extends IJSONResponse> void scheduleNetworkRequest(
            final String url,
            final Class<T> clazz,
            final TveResponseCallback<T> callback) {

        // Convenience form: GET with no tag.
        scheduleNetworkRequest(Request.Method.GET, null, url, clazz, callback);
    }

    private <T extends IJSONResponse> void scheduleNetworkRequest(
            final int requestMethod,
            final String tag,
            final String url,
            final Class<T> clazz,
            final TveResponseCallback<T> callback) {

        final VolleyListener<T> listener = new DefaultListener<>(callback);
        final Request<T> getRequest = new GzipGsonRequest<>(requestMethod,
                gson,
                url,
                clazz,
                listener);

        // A null tag leaves the request untagged, so cancelRequestsByTag never matches it.
        if (tag != null) {
            getRequest.setTag(tag);
        }

        setDefaultRetryPolicyAndAddToQueue(getRequest);
    }
}
