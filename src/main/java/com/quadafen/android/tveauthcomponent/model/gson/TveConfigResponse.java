/*
 * Gson target holding the brand's requestor and resource ids, its display name, a success-screen
 * flag and identity settings. The two flags are boxed Booleans, so a caller must check them for
 * null before unboxing.
 */
package com.quadafen.android.tveauthcomponent.model.gson;

/**
 * The component back end's configuration for a brand, as Gson reads it. Absent values are null.
 */
public class TveConfigResponse implements IJSONResponse {

    private String requestorId;
    private String resourceId;
    private String brandDisplayName;
    private Boolean successScreen;
    private Boolean identityIsActive;
    private String identityBrand;
    private String identityApp;
    private String identityEnv;
    private String identityFBPermissions;

    public String getRequestorId() { return requestorId; }

    public String getResourceId() { return resourceId; }

    public String getBrandDisplayName() { return brandDisplayName; }

    /**
     * Returns the boxed value, so auto-unboxing a missing value throws NullPointerException.
     */
    public Boolean isSuccessScreenAvailable() { return successScreen; }

    public Boolean getIdentityIsActive() { return identityIsActive; }

    public String getIdentityBrand() { return identityBrand; }

    public String getIdentityApp() { return identityApp; }

    public String getIdentityEnv() { return identityEnv; }

    public String getIdentityFBPermissions() { return identityFBPermissions; }

    @Override
    public String toString() {
        // Includes only requestorId, resourceId and brandDisplayName; the flags and identity
        // fields are left out.
        return "TveConfigResponse{requestorId=" + requestorId + ", resourceId=" + resourceId
                + ", brandDisplayName=" + brandDisplayName + "}";
    }
}
