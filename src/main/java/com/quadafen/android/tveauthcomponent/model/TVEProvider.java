package com.quadafen.android.tveauthcomponent.model;

/**
 * A TV provider (MVPD) as the host app sees it: its id, name, logos and the name used in reports.
 */
public interface TVEProvider {

    /** Provider id under which the component signs in a 24-hour free preview. */
    String FREE_PREVIEW_PROVIDER_ID = "free_preview";

    /** Provider id under which the component signs in the special free preview. */
    String SPECIAL_FREE_PREVIEW_PROVIDER_ID = "special_free_preview";

    String getId();

    String getDisplayName();

    String getPickerLogoUrl();

    String getDefaultLogoUrl();

    String getCobrandingLogoUrl();

    String getLogoutLogoUrl();

    String getReportingName();
}
