/*
 * Builds request URLs as strings for two services. Back-end URLs join baseUrl and a path, and
 * brandUrl always adds brand, lower-cased country, lower-cased environment name and device
 * parameters. Clientless URLs join clientlessBaseUrl, the percent-encoded requestor id and a path,
 * and always carry deviceId. Both bases get their trailing slash once in the constructor, and no
 * method changes the builder's fields. Two methods build a JSON body and an Authorization value
 * instead of URLs.
 */
package com.quadafen.android.tveauthcomponent.utils;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quadafen.android.tveauthcomponent.component.ElvisAction;
import com.quadafen.android.tveauthcomponent.component.FreePreviewManager;
import com.quadafen.android.tveauthcomponent.component.SharedEnvironment;
import com.quadafen.android.tveauthcomponent.model.MvpdExt;
import com.quadafen.android.tveauthcomponent.model.TVEConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;
import java.util.UUID;

/**
 * Builds the URLs of the component's back end (lists, features, international sign-in) and of
 * the clientless sign-in service, both under base URLs from the settings, with the brand,
 * country and device of the configuration.
 */
public class UrlBuilder {

    /**
     * Each constant's path is the segment getTVEListUrl puts after the base URL. Inside this
     * class, the name List means this enum, so java.util.List would need its full name.
     */
    public enum List {
        CONFIG("config"),
        WHITELIST("whitelist"),
        FEATURES("features");

        private final String path;

        List(String path) {
            this.path = path;
        }
    }

    @NonNull
    private final TVEConfiguration config;
    @NonNull
    private final DeviceType deviceType;
    @NonNull
    private final String baseUrl;
    @NonNull
    private final String clientlessBaseUrl;
    /**
     * Sent as deviceId on the free-preview, elvis and international token URLs and on every
     * clientless URL.
     */
    @NonNull
    private final String deviceId;

    public UrlBuilder(@NonNull TVEConfiguration config, @NonNull DeviceType deviceType, @NonNull String baseUrl,
                      @NonNull String clientlessBaseUrl, @NonNull String deviceId) {
        this.config = config;
        this.deviceType = deviceType;
        this.baseUrl = withSlash(baseUrl);
        this.clientlessBaseUrl = withSlash(clientlessBaseUrl);
        this.deviceId = deviceId;
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Uri.Builder percent-encodes each query value. Country and environment are lower-cased with
     * Locale.US so the device's default locale cannot alter the letters. For list CONFIG with
     * brand "x", country "US" and a phone, the result is baseUrl +
     * "config?brand=x&country=us&env=<environment name in lower case>&device=android".
     */
    private Uri.Builder brandUrl(String path) {
        return Uri.parse(baseUrl + path).buildUpon()
                .appendQueryParameter("brand", config.getBrand())
                .appendQueryParameter("country", config.getCountryCode().toLowerCase(Locale.US))
                .appendQueryParameter("env", config.getEnvironment().name().toLowerCase(Locale.US))
                .appendQueryParameter("device", deviceType.getQueryParamValue());
    }

    public String getTVEListUrl(List list) {
        return brandUrl(list.path).build().toString();
    }

    /**
     * The requestor is added after the four common parameters.
     */
    public String getProviderInfoUrl(String adobeRequestor) {
        return brandUrl("providers").appendQueryParameter("requestor", adobeRequestor).build().toString();
    }

    public String getSocialProvidersUrl() {
        return brandUrl("social").build().toString();
    }

    public String getTVETextsUrl() {
        // The language is read from the default locale on each call, so the URL follows any locale
        // change between calls.
        return brandUrl("texts").appendQueryParameter("lang", Locale.getDefault().getLanguage()).build().toString();
    }

    public String getFreePreviewUrl(FreePreviewManager.Action action, SharedEnvironment environment) {
        // The action's constant name, lower-cased, becomes the last path segment under
        // "freepreview/". The environment's network provider id is sent as its decimal string.
        return brandUrl("freepreview/" + action.name().toLowerCase(Locale.US))
                .appendQueryParameter("deviceId", deviceId)
                .appendQueryParameter("networkProviderId", String.valueOf(environment.getNetworkProviderId()))
                .build().toString();
    }

    public String getElvisUrl(ElvisAction action, @Nullable String mvpdId, boolean isAuthnRequired) {
        Uri.Builder builder = brandUrl("elvis/" + action.name().toLowerCase(Locale.US))
                .appendQueryParameter("deviceId", deviceId)
                .appendQueryParameter("authn", String.valueOf(isAuthnRequired));
        // mvpd is added only when an id is known, while authn is always present as "true" or
        // "false".
        if (mvpdId != null) {
            builder.appendQueryParameter("mvpd", mvpdId);
        }
        return builder.build().toString();
    }

    public String getIntWhitelistUrl() {
        return brandUrl("int/whitelist").build().toString();
    }

    /**
     * The primary user id is sent as the userId query parameter.
     */
    public String getIntSsoAccessTokenUrl(String primaryUserId) {
        return brandUrl("int/sso").appendQueryParameter("userId", primaryUserId).build().toString();
    }

    public String getIntAccessTokenUrl(String mvpdId, MvpdExt mvpd) {
        return brandUrl("int/token").appendQueryParameter("mvpd", mvpdId)
                .appendQueryParameter("deviceId", deviceId).build().toString();
    }

    public String getIntMetadataUrl() {
        return brandUrl("int/metadata").build().toString();
    }

    public JSONObject createJsonForMetadata(String timestamp, String email, String hash) {
        JSONObject body = new JSONObject();
        try {
            body.put("timestamp", timestamp);
            body.put("email", email);
            body.put("hash", hash);
        } catch (JSONException e) {
            // The keys are non-null literals and the values are strings, so put does not throw
            // here. The checked exception is turned into an unchecked one instead of being
            // declared.
            throw new IllegalStateException(e);
        }
        return body;
    }

    public String getIntCheckPermissionsUrl(String mvpdId, MvpdExt accessToken, String resourceId) {
        return brandUrl("int/check").appendQueryParameter("mvpd", mvpdId)
                .appendQueryParameter("resource", resourceId).build().toString();
    }

    public String getIntRefreshTokenUrl(String mvpdId, MvpdExt currentAccessToken) {
        return brandUrl("int/refresh").appendQueryParameter("mvpd", mvpdId).build().toString();
    }

    private Uri.Builder clientlessUrl(String requestorId, String path) {
        // Uri.encode keeps the requestor id inside one path segment. For example, requestor "ab c"
        // gives clientlessBaseUrl + "ab%20c/regcode?deviceId=..." for the registration URL.
        return Uri.parse(clientlessBaseUrl + Uri.encode(requestorId) + "/" + path).buildUpon()
                .appendQueryParameter("deviceId", deviceId);
    }

    public String getClientlessRegistrationUrl(String requestorId) {
        return clientlessUrl(requestorId, "regcode").build().toString();
    }

    public String getClientlessCheckAuthZUrl(String requestorId, String resourceId) {
        // authorize, authz and media carry the resource as a query parameter, while regcode, authn
        // and logout carry only deviceId.
        return clientlessUrl(requestorId, "authorize").appendQueryParameter("resource", resourceId).build().toString();
    }

    public String getClientlessRetrieveAuthNTokenUrl(String requestorId) {
        return clientlessUrl(requestorId, "authn").build().toString();
    }

    public String getClientlessRetrieveAuthZTokenUrl(String requestorId, String resourceId) {
        return clientlessUrl(requestorId, "authz").appendQueryParameter("resource", resourceId).build().toString();
    }

    public String getClientlessObtainMediaTokenUrl(String requestorId, String resourceId) {
        return clientlessUrl(requestorId, "media").appendQueryParameter("resource", resourceId).build().toString();
    }

    public String getClientlessLogoutUrl(String requestorId) {
        return clientlessUrl(requestorId, "logout").build().toString();
    }

    /**
     * The Authorization value of a clientless request: the verb, the requestor, a fresh nonce, the
     * time and the path asked for.
     */
    public String createClientlessAuthorizationValue(String requestorId, String verb, String path) {
        // Each call takes a new random UUID as the nonce and the current wall-clock milliseconds.
        // For example, verb "POST", requestor "r" and path "/regcode" give "POST requestor_id=r,
        // nonce=<uuid>, request_time=<millis>, request_uri=/regcode".
        return verb + " requestor_id=" + requestorId
                + ", nonce=" + UUID.randomUUID()
                + ", request_time=" + System.currentTimeMillis()
                + ", request_uri=" + path;
    }
}
