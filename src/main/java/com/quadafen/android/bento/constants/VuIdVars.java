/*
 * Holds the VUID settings: a service host and an API path kept as separate strings, plus key names
 * such as vmn_vuid and brandProfileId.
 */
package com.quadafen.android.bento.constants;

public final class VuIdVars {

    private VuIdVars() {}

    // VUID
    public static final String ANDROID_ID = "androidid";
    public static final String VIP_SERVICE_URL = "auth.id.service.example";
    public static final String VIP_API_PATH = "/v1/auth/gen";
    public static final String VMN_VUID = "vmn_vuid";
    public static final String VIP_BRAND_PROFILE_ID = "brandProfileId";
}
