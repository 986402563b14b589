/*
 * Builds the identity service's endpoint URLs by appending fixed paths to one base URL.
 * Caller-supplied parts, such as the provider name, device token and email, are percent-encoded
 * with Uri.encode so each stays a single path segment or query value.
 */
package com.quadafen.identityauth.rest;

import android.net.Uri;

/**
 * The identity service's endpoints, under one base URL.
 */
public class RestURLManager {

    private final String baseUrl;

    public RestURLManager(String baseUrl) {
        // A trailing slash is added when missing so every getter can append a bare path; base "x"
        // becomes "x/", so getLoginApeURL gives "x/login".
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    public String getVIPappConfigURL() {
        return baseUrl + "config";
    }

    public String getTokenPrincipalURL(String deviceToken, String providerName) {
        return baseUrl + "principal/" + Uri.encode(providerName) + "/" + Uri.encode(deviceToken);
    }

    public String getSendResetPasswordEmailURL(String email) {
        return baseUrl + "password/reset?email=" + Uri.encode(email);
    }

    public String getLoginApeURL() {
        return baseUrl + "login";
    }

    public String getAuthWithVIPURL(String providerName) {
        return baseUrl + "auth/" + Uri.encode(providerName);
    }

    public String getSignUpApeURL() {
        return baseUrl + "signup";
    }

    public String getResetPasswordURL() {
        return baseUrl + "password";
    }
}
