/*
 * Maps symbolic names to the text of TVE authentication reporting: user status labels, provider
 * tokens, property names, activity names, action texts and login funnel step names. Nothing here
 * runs, but several values overlap as text, which matters wherever they are compared.
 */
package com.quadafen.android.bento.constants;

/**
 * Every field is public static but not final, so none is a compile-time constant: none can be a
 * switch case label, and an assignment anywhere changes the value for all later readers. With no
 * private constructor, the class can be instantiated.
 */
public class TVEVars {

    // Initial User status
    public static String USER_UNAUTH = "TVE unauthorized user";
    public static String USER_GUEST = "guest user";
    /**
     * Same text as SFPS_USER_SUCCEED, so a string comparison cannot tell these two apart.
     */
    public static String USER_FP_AUTH = "TVE sfps authenticated user";
    public static String USER_SUCCEED_FP ="TVE 24h preview user";
    /**
     * USER_EXP and USER_LOCKED are USER_FP_AUTH followed by pass expired or pass locked, so a
     * startsWith test on USER_FP_AUTH matches all three.
     */
    public static String USER_EXP = "TVE sfps authenticated user pass expired";
    public static String USER_EXP_FP = "TVE 24H preview user pass expired";
    public static String USER_LOCKED = "TVE sfps authenticated user pass locked";
    public static String USER_AUTH = "TVE authenticated user";

    public static String SFPS_USER_SUCCEED = "TVE sfps authenticated user";
    public static String SSO_USER_AUTH = "TVE SSO authenticated user";
    public static String ZPASS_USER_AUTH = "TVE ZPass authenticated user";
    /**
     * Same text as USER_AUTH, so an equality check cannot separate the two.
     */
    public static String D2C_AUTH_STAT = "TVE authenticated user";

    //TVE Constants
    public static String CHANNEL = "TVE";
    public static String TVE_ORIGIN_DEFAULT = "ORIGIN_UNSET";
    public static String TVE_LOGIN_FUNNEL_STEP_DEFAULT = "TVE_STEP_UNSET";
    /**
     * Shares the words not available with NOMVPD_ACTION, but case and the leading colon differ, so
     * equals treats them as different.
     */
    public static String PROVIDER_NONE_AVAILABLE = "not available";
    public static String PROVIDER_NONE = "NO_MVPD";

    // Props
    public static String TVE_USR_STAT = "v.tveUsrStat";
    public static String TVE_AUTH_EXPIRED = "v.authExpired";
    public static String TVE_MVPD = "v.tveMVPD";
    public static String SOC_METHOD = "v.socMethod";
    public static String ERROR_CODE = "v.tveErrCode";
    public static String AUTH_DAYS = "v.authDays";
    public static String TVE_STEP = "v.tveStep";
    public static String AUTH_SUCCESS_DATE = "v.authSuccessDate";

    /**
     * These keys are the property names above without the v. prefix, e.g. authDays against
     * v.authDays.
     */
    public static String AUTH_SUCCESS_DATE_KEY = "authSuccessDate";
    public static String AUTH_DAYS_KEY = "authDays";
    public static String HBA_STATUS_KEY =  "hbaStatus";
    /**
     * Holds two colons, so it already spans two segments: the fps token and the sign-in text.
     */
    public static String AUTH_ACTION_FP = ":fps:Successful Sign-in";

    public static String AUTH_SUCCESS_DATE_NOT_AVAILABLE = "Not Available";

    // Activity
    public static String TVE_PREFFIX = "TVE:";
    public static String LOCKED = "locked";
    public static String EXPIRED = "exp";
    public static String HBA_MVPD = "HBA";
    /**
     * A contains test for fps also matches sfps, the ELVIS_PROVIDER_PASSED token, and every status
     * string holding it.
     */
    public static String FREE_PREVIEW_PROVIDER = "fps";
    public static String ELVIS_PROVIDER_PASSED = "sfps";
    public static String ELVIS_PROVIDER = "xfinity";
    public static String D2C_PROVIDER = "Direct To Consumer";

    // Activity Names
    public static String SUCCESSFUL_LOGIN_NAME = "Successful login";
    public static String NOMVPD_ACTION = ":Not available";

    // Activities
    public static String SIGN_IN_PAGE_ACTIVITY = "tveAuthStart"; //Step 1
    public static String ZPASS_SIGN_IN_PAGE_ACTIVITY = "tvezpassAuthStart";
    public static String SSO_SIGN_IN_PAGE_ACTIVITY = "tveSSOAuthStart"; //Optional step 1
    public static String PROVIDER_SELECTED_ACTIVITY = "tveMVPDPick"; //Step 2
    public static String ELVIS_PICKED_ACTIVITY = "tveElvisSocialPick";
    public static String FP_PICKED_ACTIVITY = "tveFPSAuthstart";
    public static String SIGN_ON_COMPLETE_ACTIVITY = "tveSignComplete"; //Step 3
    public static String ZPASS_SIGN_ON_COMPLETE_ACTIVITY = "tvezpassSignComplete";
    public static String SSO_SIGN_ON_COMPLETE_ACTIVITY = "tveSSOSignComplete"; //Optional step 3
    public static String ELVIS_SUCCEED_ACTIVITY = "tveElvisSignComplete";
    public static String FP_SUCCEED_ACTIVITY = "tveFPSSignComplete";
    public static String HBA_SIGN_ON_COMPLETE_ACTIVITY = "tveHBASignComplete";
    public static String ELVIS_LOCKED_ACTIVITY = "tveElvisLock";
    public static String HBA_ELVIS_SUCCEED_ACTIVITY = "tveElvisHBASignComplete";
    public static String ELVIS_EXPIRED_ACTIVITY = "tveElvisExp";
    public static String FP_EXP_ACTIVITY = "tveFPSExp";
    public static String PROVIDER_NOT_LISTED_ACTIVITY = "tveMVPDnotListed";
    public static String SIGN_OUT_COMPLETE_ACTIVITY = "tveLogout"; //Step 3
    public static String ERROR_ACTIVITY = "tveError";
    public static String D2C_SUB_START_ACTIVITY = "tveD2CSubStart";
    public static String D2C_FLOW_START_ACTIVITY = "tveD2CFlowStart";
    public static String D2C_SUB_SUCCEEDED_ACTIVITY = "tveD2CSignComplete";
    /**
     * The only activity name here that does not start with tve.
     */
    public static String AUTH_CHECK_ACTIVITY = "userAuthCheck";
    public static String LOGIN_FUNNEL_EXIT_ACTIVITY = "tveFunnelExit";

    // Events
    public static String SIGN_IN_PAGE_ACTION = ":MVPD Selector"; //Step 1
    /**
     * Most action texts start with a colon; MVPD_ACTION_HBA_ELVIS_PICKED, SIGN_OUT_ACTION and the
     * funnel step names do not.
     */
    public static String ZPASS_SIGN_IN_PAGE_ACTION = ":ZPass MVPD Selector";
    public static String SSO_SIGN_IN_PAGE_ACTION = ":SSO MVPD Selector"; //Step 1 Optional
    public static String MVPD_ACTION = ":MVPD Auth-Request"; //Step 2
    public static String MVPD_ACTION_ELVIS_PICKED = ":auth provider pick";
    public static String MVPD_ACTION_HBA_ELVIS_PICKED = "Elvis HBA";

    public static String MVPD_ACTION_ELVIS_LOCKED = ":auth provider:locked";
    public static String MVPD_ACTION_ELVIS_EXP = ":auth provider access expiration";

    public static String SUCCESSFUL_AUTH_ACTION = ":Successful login"; // Step 3
    public static String ZPASS_SUCCESSFUL_AUTH_ACTION = ":ZPass Successful login";
    public static String SSO_SUCCESSFUL_AUTH_ACTION = ":SSO Successful login"; // Step 3 Optional
    public static String HBA_SUCCESSFUL_AUTH_ACTION = ":HBA Successful login";

    //OUTLIER
    public static String SIGN_OUT_ACTION = "Logout";

    public static String ERROR_ACTION = ":Error";
    // evars
    public static  String EVAR_24HR_PREVIEW = "a 24-hour preview";

    //Sign up funnel/Overlay funnel actions
    // STEP 5 - Optional
    public static String D2C_SUB_START = ":D2C Sub Start";

    // Optional step
    public static String D2C_FLOW_START = ":D2C Overlay Flow:Start";

    public static String D2C_SUB_SUCCEEDED = ":d2c johnny cash:successful login";

    //TVE login funnel event types
    public static String LOGIN_FUNNEL_EXIT_ACTION = ":Funnel Exit";
    /**
     * Step names are plain titles with no colon, unlike LOGIN_FUNNEL_EXIT_ACTION;
     * TVE_LOGIN_FUNNEL_STEP_DEFAULT equals none of them.
     */
    public static String LOGIN_FUNNEL_STEP_SELECT_PROVIDER = "Select Provider";
    public static String LOGIN_FUNNEL_STEP_FREE_PREVIEW_PICKED = "Free Preview Picked";
    public static String LOGIN_FUNNEL_STEP_FREE_D2C_SUBSCRIBE_PAGE = "D2C Subscribe";
    public static String LOGIN_FUNNEL_STEP_ELVIS_PICKED = "Elvis Picked";
    public static String LOGIN_FUNNEL_STEP_SIGN_IN = "Provider Sign In";
    public static String LOGIN_FUNNEL_STEP_PROVIDER_NOT_LISTED = "Provider Not Listed";

    //Expiration
    public static String EXP_LINK_NAME = "TVE Expiration";
}
