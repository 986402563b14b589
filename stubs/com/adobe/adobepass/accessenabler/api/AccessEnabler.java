// Stand-in for Adobe Pass AccessEnabler, a TV-provider sign-in service that no registry serves. It
// never signs anyone in: setting the requestor succeeds, and every authentication request is
// answered through the delegate as "not authenticated"; user metadata comes back empty.
package com.adobe.adobepass.accessenabler.api;

import android.content.Context;

import com.adobe.adobepass.accessenabler.models.MetadataKey;

import java.util.ArrayList;

public class AccessEnabler {
    public static final int ACCESS_ENABLER_STATUS_ERROR = 0;
    public static final int ACCESS_ENABLER_STATUS_SUCCESS = 1;
    public static final String USER_NOT_AUTHENTICATED_ERROR = "User Not Authenticated";
    /** The sign-out redirect, URL-encoded as the app compares it. */
    public static final String ADOBEPASS_REDIRECT_URL = "adobepass%3A%2F%2Fredirect";

    private final Context context;
    private IAccessEnablerDelegate delegate;
    private boolean https;
    private String requestorId;
    private String signedRequestorId;
    private ArrayList<String> spUrls;
    private String selectedProvider;

    private AccessEnabler(Context context) {
        this.context = context;
    }

    public void setDelegate(IAccessEnablerDelegate delegate) {
        this.delegate = delegate;
    }

    public void useHttps(boolean https) {
        this.https = https;
    }

    public void setRequestor(String requestorId, String signedRequestorId, ArrayList<String> spUrls) {
        this.requestorId = requestorId;
        this.signedRequestorId = signedRequestorId;
        this.spUrls = spUrls;
        if (delegate != null) {
            delegate.setRequestorComplete(ACCESS_ENABLER_STATUS_SUCCESS);
        }
    }

    public void checkAuthentication() {
        answerNotAuthenticated();
    }

    public void getAuthentication() {
        answerNotAuthenticated();
    }

    public void getAuthenticationToken() {
        answerNotAuthenticated();
    }

    /** A null provider clears the selection; a chosen provider's sign-in never succeeds. */
    public void setSelectedProvider(String providerId) {
        selectedProvider = providerId;
        if (providerId != null) {
            answerNotAuthenticated();
        }
    }

    public void getMetadata(MetadataKey key) {
        if (delegate != null) {
            delegate.setMetadataStatus(key, null);
        }
    }

    private void answerNotAuthenticated() {
        if (delegate != null) {
            delegate.setAuthenticationStatus(ACCESS_ENABLER_STATUS_ERROR, USER_NOT_AUTHENTICATED_ERROR);
        }
    }

    public static class Factory {
        private Factory() {
        }

        public static AccessEnabler getInstance(Context context) throws AccessEnablerException {
            return new AccessEnabler(context);
        }
    }
}
