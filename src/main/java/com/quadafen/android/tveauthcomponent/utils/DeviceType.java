package com.quadafen.android.tveauthcomponent.utils;

/**
 * Kind of device the component runs on; it picks the sign-in flow and the "device" parameter of
 * the component's requests.
 */
public enum DeviceType {
    PHONE("android"),
    TABLET("androidtablet"),
    ANDROID_TV("androidtv"),
    FIRE_TV("firetv");

    private final String queryParamValue;

    DeviceType(String queryParamValue) {
        this.queryParamValue = queryParamValue;
    }

    public String getQueryParamValue() {
        return queryParamValue;
    }

    public boolean isTablet() {
        return this == TABLET;
    }

    public boolean isFireTv() {
        return this == FIRE_TV;
    }

    public boolean isTv() {
        return this == ANDROID_TV || this == FIRE_TV;
    }

    /**
     * TVs sign in with an activation code entered on another screen, so no provider login page is
     * shown in the app's flow.
     */
    public boolean isLoginPageHandledByOs() {
        return isTv();
    }
}
