package com.quadafen.android.bento.constants;

/**
 * Each event constant's value is spelled exactly like its field name. The event name is carried in
 * the TVE_INTENT_EXTRA extra and is compared as an exact string, so changing a value breaks
 * matching with the sender even if the field name stays. The optional payload is carried under
 * TVE_INTENT_PAYLOAD.
 */
public class TVEBroadcastEventsConstants {

    /**
     * Intent filter action constant
     */
    public static final String TVE_INTENT = "com.quadafen.tveauthcomponent.TVE_EVENT";

    /**
     * Intent extra constant which is intent's event name
     */
    public static final String TVE_INTENT_EXTRA = "TVE_INTENT_NAME";

    /**
     * Intent extra which is optional for some events and has TVE event payload
     */
    public static final String TVE_INTENT_PAYLOAD = "TVE_INTENT_PAYLOAD";

    /**
     * TVE Auth component loading events were completed and it can be control by the rest of the app
     */
    public static final String COMPONENT_LOADED = "COMPONENT_LOADED";

    /**
     * Initial user TVE Event status identified
     */
    public static final String TVE_HANDLE_INITIAL_USER_STATUS = "TVE_HANDLE_INITIAL_USER_STATUS";

    /**
     * Final "Free Preview" status is expired
     */
    public static final String TVE_HANDLE_FREEPREVIEW_HAS_JUST_EXPIRED = "TVE_HANDLE_FREEPREVIEW_HAS_JUST_EXPIRED";

    /**
     * MVPD SSO successful sign in requested
     */
    public static final String TVE_HANDLE_SSO_LOGIN_COMPLETED_MESSAGE = "TVE_HANDLE_SSO_LOGIN_COMPLETED_MESSAGE";

    /**
     * SSO MVPD Picked event
     */
    public static final String TVE_HANDLE_SSO_SIGN_IN_PAGE_MESSAGE = "TVE_HANDLE_SSO_SIGN_IN_PAGE_MESSAGE";

    /**
     * Elvis locked status
     */
    public static final String TVE_HANDLE_ELVIS_LOCKED_MESSAGE = "TVE_HANDLE_ELVIS_LOCKED_MESSAGE";

    /**
     * Elvis Succeed method
     */
    public static final String TVE_HANDLE_ELVIS_SUCCEED_METHOD_MESSAGE = "TVE_HANDLE_ELVIS_SUCCEED_METHOD_MESSAGE";

    /**
     * Elvis Picked method
     */
    public static final String TVE_HANDLE_ELVIS_PICKED_METHOD_MESSAGE = "TVE_HANDLE_ELVIS_PICKED_METHOD_MESSAGE";

    /**
     * Elvis expired status
     */
    public static final String TVE_HANDLE_ELVIS_EXPIRED_MESSAGE = "TVE_HANDLE_ELVIS_EXPIRED_MESSAGE";

    /**
     * Free preview succeed method
     */
    public static final String TVE_HANDLE_FREEPREVIEW_SUCCEED_METHOD_MESSAGE = "TVE_HANDLE_FREEPREVIEW_SUCCEED_METHOD_MESSAGE";

    /**
     * Free preview picked method
     */
    public static final String TVE_HANDLE_FREEPREVIEW_PICKED_METHOD_MESSAGE = "TVE_HANDLE_FREEPREVIEW_PICKED_METHOD_MESSAGE";

    /**
     * Get current provider
     */
    public static final String TVE_GET_CURRENT_PROVIDER_MESSAGE = "TVE_GET_CURRENT_PROVIDER_MESSAGE";

    /**
     * Provider selected
     */
    public static final String TVE_HANDLE_PROVIDER_SELECTED_MESSAGE = "TVE_HANDLE_PROVIDER_SELECTED_MESSAGE";

    /**
     * Provider not listed
     */
    public static final String TVE_HANDLE_PROVIDER_NOT_SELECTED_MESSAGE = "TVE_HANDLE_PROVIDER_NOT_SELECTED_MESSAGE";

    /**
     * D2C Succeed message
     */
    public static final String TVE_HANDLE_D2C_SUBSCRIBE_SUCCEED_MESSAGE = "TVE_HANDLE_D2C_SUBSCRIBE_SUCCEED_MESSAGE";

    /**
     * D2C subscription state clicked
     */
    public static final String TVE_HANDLE_D2C_SUBSCRIBE_CLICKED_MESSAGE = "TVE_HANDLE_D2C_SUBSCRIBE_CLICKED_MESSAGE";

    /**
     * D2C loaded
     */
    public static final String TVE_HANDLE_D2C_SUBSCRIBE_PAGE_COMPLETED_MESSAGE = "TVE_HANDLE_D2C_SUBSCRIBE_PAGE_COMPLETED_MESSAGE";

    /**
     * Get provider sign in page
     */
    public static final String TVE_HANDLE_GET_SIGN_IN_PAGE_MESSAGE = "TVE_HANDLE_GET_SIGN_IN_PAGE_MESSAGE";

    /**
     * Signed in (if "Provider Selected" message available - signed in with provider)
     */
    public static final String TVE_HANDLE_LOGIN_COMPLETED_MESSAGE = "TVE_HANDLE_LOGIN_COMPLETED_MESSAGE";

    /**
     * EZPass provider sign in selected
     */
    public static final String TVE_HANDLE_EZPASS_SIGN_IN_PAGE_MESSAGE = "TVE_HANDLE_EZPASS_SIGN_IN_PAGE_MESSAGE";

    /**
     * Signed in with EZPass provider
     */
    public static final String TVE_HANDLE_EZPASS_LOGIN_COMPLETED_MESSAGE = "TVE_HANDLE_EZPASS_LOGIN_COMPLETED_MESSAGE";

    /**
     * Any error appeared
     */
    public static final String TVE_HANDLE_ERROR_HAPPENED_MESSAGE = "TVE_HANDLE_ERROR_HAPPENED_MESSAGE";

    /**
     * Logout process has been complete
     */
    public static final String TVE_LOGOUT_COMPLETED_MESSAGE = "TVE_LOGOUT_COMPLETED_MESSAGE";
}
