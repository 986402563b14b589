/*
 * Sends analytics beacons to Adobe through AdobeAnalyticsWrapper and mirrors each action or state
 * beacon as an Event.MEGABACON_DATA_READY notification. Lifecycle callbacks start and pause Adobe
 * lifecycle collection, fetch the Marketing Cloud ID and advertising ID, and send an app-launch
 * beacon. The TVE callbacks build maps of "v."-prefixed context data. Each one that passes its
 * guards hands its map to onADMSTrackAction, which adds time spent, the visitor ID and the MID,
 * sends it to Adobe, then strips the prefix for the mirrored copy. Shared state covers page
 * variables, TVE login custom data, the current login funnel step, and a static timer whose
 * seconds persist in shared preferences.
 */
package com.quadafen.android.bento.receiver;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;

import com.adobe.mobile.Config;
import com.adobe.mobile.MobilePrivacyStatus;
import com.adobe.mobile.Visitor;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.quadafen.android.bento.constants.ReportTypes;
import com.quadafen.android.bento.constants.TVEVars;
import com.quadafen.android.bento.event.Event;
import com.quadafen.android.bento.event.EventReceiver;
import com.quadafen.android.bento.facade.Facade;
import com.quadafen.android.bento.util.SharedPrefEditor;
import com.quadafen.android.bento.util.StringUtil;
import com.quadafen.android.bento.util.VuIdUtil;
import com.quadafen.android.bento.vo.AdobeContextDataVO;
import com.quadafen.android.bento.vo.AppConfig;
import com.quadafen.android.bento.vo.TVEverywhereVO;
import com.quadafen.android.bento.wrapper.AdobeAnalyticsWrapper;
import com.quadafen.android.util.JSONUtility;
import com.quadafen.log.PLog;
import com.quadafen.util.ClassLoaderUtil;
import com.quadafen.util.Strings;
import com.quadafen.util.Utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Callable;

/**
 * Most handlers only assemble a HashMap and pass it to onADMSTrackAction, so a new TVE beacon
 * usually copies an existing handler and changes its keys. Keys starting with "v." are Adobe
 * context data and lose that prefix in the mirrored beacon, while a plain trackAction key names
 * the Adobe action.
 */
public class AdobeAnalytics extends EventReceiver {

    /**
     * Process-wide stopwatch for seconds spent between tracked actions. A startTime of 0 means not
     * running. The running total survives restarts because stop writes it to shared preferences
     * under v.timespent, the same name the beacon field uses.
     */
    private static class TimeSpendTimer {

        /**
         * Static, so every AdobeAnalytics instance shares one timer; getInstance creates it lazily
         * on first use.
         */
        private static TimeSpendTimer timerInstance = null;

        /**
         * Wall-clock millis of the last start call, or 0 when stopped; stop zeroes it so a second
         * stop adds no time.
         */
        private long startTime = 0;

        protected TimeSpendTimer() {
        }

        public static TimeSpendTimer getInstance() {
            if (timerInstance == null) {
                timerInstance = new TimeSpendTimer();
            }
            return timerInstance;
        }

        /**
         * Calling start again overwrites the earlier start without adding that span to the stored
         * total.
         */
        public void start() {
            startTime = System.currentTimeMillis();
        }

        /**
         * Returns the stored seconds plus the seconds since start, counting any started span under
         * one second as 1. Example: stored 30 and started 2,400 ms ago adds 2, so 32 is returned;
         * with resetValue false 32 is written back, with true 0 is written and only the caller
         * holds the 32. If the timer was not started, the stored value is returned unchanged. A
         * failing preference write goes to the Facade's exception handler, and the computed value
         * is still returned.
         */
        public synchronized long stop(Context applicationContext, boolean resetValue) {
            Long duration = 0l;
            SharedPrefEditor prefs = Facade.getInstance().getSharedPref();
            duration = prefs.getLong("v.timespent");
            if (startTime != 0) {
                // Integer division truncates, so 2,999 ms counts as 2 seconds.
                long diffTime = (System.currentTimeMillis() - startTime) / 1000;
                if (diffTime < 1) {
                    diffTime = 1;
                }
                duration += diffTime;
                startTime = 0;
            }
            try {
                if (resetValue) {
                    prefs.setValue("v.timespent", Long.valueOf(0));
                } else {
                    prefs.setValue("v.timespent", duration);
                }
            } catch (Exception e) {
                Facade.getInstance().handleException(e);
            }
            return duration;
        }

        /**
         * Reports the total and begins a new span at once, so consecutive beacons each carry the
         * seconds since the previous one rather than a growing total.
         */
        public long stopAndReset(Context context) {
            long duration = stop(context, true);
            start();
            return duration;
        }

    }

    /**
     * Receives every Adobe track call; onADMSTrackAction and onADMSTrackState are its only callers
     * here.
     */
    private AdobeAnalyticsWrapper adobeAnalyticsWrapper;
    private final String TAG = Utils.generateTagFor(this);
    /**
     * Makes the setup in onActivityCreated run once per instance, on the first activity created
     * after the app has launched.
     */
    private boolean hasSetContext;
    /**
     * Read only by trackMBAppLifecycleData; assigned in onActivityCreated just before that call.
     */
    private SharedPrefEditor prefs;

    /**
     * Page variables merged last into most TVE beacons, so their keys override any same-named key
     * set earlier in the handler. Replaced as a whole by onPageVarsLoaded.
     */
    private HashMap<String, String> pageVars = new HashMap<String, String>();
    /**
     * Extra TVE login fields merged into login-flow beacons before pageVars, and emptied when the
     * funnel is exited.
     */
    private HashMap<String, String> tveLoginCustomData = new HashMap<String, String>();

    /**
     * Last funnel position reached. The page, provider, Elvis, free-preview and D2C handlers set
     * it, and only onTVELoginFunnelExited reads it to name where the user left.
     */
    private String tveLoginFunnelStep = TVEVars.TVE_LOGIN_FUNNEL_STEP_DEFAULT;

    /**
     * Set in onAppConfigLoaded and cleared by onDisableReporting; the other handlers read the
     * config fresh from the Facade each time.
     */
    AppConfig appConfig;

    public AdobeAnalytics(AdobeAnalyticsWrapper adobeAnalyticsWrapper) {
        this.adobeAnalyticsWrapper = adobeAnalyticsWrapper;
    }

    /**
     * Public entry that runs the same setup as the app-launched callback.
     */
    public void initSDK() {
        onAppLaunched();
    }

    @Override
    protected void onAppLaunched() {
        // Starts the MCID lookup on a background thread and returns immediately, then sends the
        // component version beacon through onADMSTrackAction.
        retrieveAdobeMarketingCloudId();
        trackComponentVersionCheck();
        //Privacy status starts as unknown
        Config.setPrivacyStatus(MobilePrivacyStatus.MOBILE_PRIVACY_STATUS_UNKNOWN);
    }

    /**
     * Guarded so it runs once, and only after the Facade reports the app launched. Calls before
     * that do nothing, and the check is made again on the next activity creation.
     */
    @Override
    protected void onActivityCreated() {
        if (!hasSetContext && Facade.getInstance().hasAppLaunched()) {
            hasSetContext = true;
            // prefs has to be set before trackMBAppLifecycleData, which reads and writes the
            // install and crash flags through it.
            prefs = Facade.getInstance().getSharedPref();
            trackMBAppLifecycleData();

            // The timer starts here rather than at launch, so time spent counts from the first
            // activity.
            if (Facade.getInstance().getAppConfig().omnitureTimeSpentTrackingEnabled) {
                TimeSpendTimer.getInstance().start();
            }
        }
    }

    @Override
    protected void onActivityResumed() {
        PLog.i(TAG, "onActivityResumed invoking collectLifecycleData");
        // Resumes Adobe lifecycle collection for the current activity, passing the Facade's
        // lifecycle context data converted to a map by JSONUtility.
        Config.collectLifecycleData(Facade.getInstance().getActivity(),
                JSONUtility.objectToHashMap(Facade.getInstance().getLifeCycleContextData()));
    }

    @Override
    protected void onActivityPaused() {
        PLog.i(TAG, "onActivityPaused invoking pauseCollectingLifecycleData");
        // Pairs with collectLifecycleData in onActivityResumed.
        Config.pauseCollectingLifecycleData();
    }

    @Override
    protected void onApplicationBackgrounded() {
        PLog.i(TAG, "onActivityInBackground");
        PLog.i(TAG, "omnitureTimeSpentTrackingEnabled = " + Facade.getInstance().getAppConfig().omnitureTimeSpentTrackingEnabled);
        // With time tracking on, backgrounding sends a timeSpentAppClose action; onADMSTrackAction
        // then attaches the seconds since the last beacon and restarts the timer.
        if (Facade.getInstance().getAppConfig().omnitureTimeSpentTrackingEnabled) {
            final HashMap<String, Object> data = new HashMap<String, Object>();
            data.put("trackAction", "timeSpentAppClose");
            data.put("v.activity", "timeSpentAppClose");
            onADMSTrackAction(data);
        }
    }

    /**
     * Central path for action beacons. It changes the caller's map in place: it adds v.timespent,
     * drops pageName, forces v.pv to FALSE, pulls out trackAction as the Adobe action name, and
     * adds the visitor ID and MID. It then sends the rest as context data. A map without
     * trackAction is ignored entirely, so the timer is left untouched.
     */
    @Override
    protected void onADMSTrackAction(final HashMap<String, Object> data) {
        if (data == null || !data.containsKey("trackAction")) {
            return;
        }

        if (Facade.getInstance().getAppConfig().omnitureTimeSpentTrackingEnabled) {
            // stopAndReset consumes the timer, so each beacon's v.timespent covers only the span
            // since the previous tracked call.
            data.put("v.timespent", TimeSpendTimer.getInstance().stopAndReset(Facade.getInstance().getContext()));
        }
        data.remove("pageName");
        data.put("v.pv", "FALSE");
        // Removing trackAction before the send keeps the action name out of the context data; the
        // cast expects a String.
        String trackAction = (String) data.remove("trackAction");
        // Adds exactly one of v.vuid or v.coppa_vuid, overwriting that key if the map already held
        // it.
        data.putAll(addVuid());

        data.put("v.MID", AdobeContextDataVO.getMcId());
        adobeAnalyticsWrapper.trackAction(trackAction, data);

        // Read after the Adobe send; a beacon with no v.activity gets a null beaconType in the
        // mirrored copy.
        String activity = (String) data.get("v.activity");
        // The mirrored copy drops null values and the v. prefix, so v.channel becomes channel. It
        // then gains a UTC timestamp, the application ID and beaconType.
        HashMap<String, Object> megaBaconData = removeNamespace(data);
        if (megaBaconData != null) {
            megaBaconData.put("timeStamp", Facade.getInstance().getCurrentTimeUTC());
            megaBaconData.put("appId", Facade.getInstance().getApplicationId());
            megaBaconData.put("beaconType", activity);
        }

        Facade.getInstance().sendNotification(Event.MEGABACON_DATA_READY, megaBaconData);
    }

    /**
     * Same steps as onADMSTrackAction, but keyed by trackState, sent as an Adobe state, and
     * without forcing v.pv to FALSE.
     */
    @Override
    protected void onADMSTrackState(final HashMap<String, Object> data) {
        if (data == null || !data.containsKey("trackState")) {
            return;
        }

        if (Facade.getInstance().getAppConfig().omnitureTimeSpentTrackingEnabled) {
            data.put("v.timespent", TimeSpendTimer.getInstance().stopAndReset(Facade.getInstance().getContext()));
        }
        data.remove("pageName");
        String trackState = (String) data.remove("trackState");
        data.putAll(addVuid());

        data.put("v.MID", AdobeContextDataVO.getMcId());
        adobeAnalyticsWrapper.trackState(trackState, data);

        String activity = (String) data.get("v.activity");
        HashMap<String, Object> megaBaconData = removeNamespace(data);
        if (megaBaconData != null) {
            megaBaconData.put("timeStamp", Facade.getInstance().getCurrentTimeUTC());
            megaBaconData.put("appId", Facade.getInstance().getApplicationId());
            megaBaconData.put("beaconType", activity);
        }

        Facade.getInstance().sendNotification(Event.MEGABACON_DATA_READY, megaBaconData);
    }

    /**
     * Keeps the caller's map by reference, so later changes to it show up in subsequent beacons.
     */
    @Override
    public void onPageVarsLoaded(final HashMap<String, String> pageVars) {
        this.pageVars = pageVars;
    }

    /**
     * A null argument is stored as an empty map, so the putAll calls in the login handlers never
     * receive null. The map is kept by reference, so the clear in onTVELoginFunnelExited empties
     * the caller's map too.
     */
    @Override
    public void onTveLoginCustomDataLoaded(final HashMap<String, String> data) {
        if (data != null) {
            this.tveLoginCustomData = data;
        } else {
            tveLoginCustomData = new HashMap<String, String>();
        }
    }

    @Override
    public void onAppConfigLoaded() {
        appConfig = Facade.getInstance().getAppConfig();
        // The advertising ID task goes to Adobe only for non-COPPA apps with the feature enabled;
        // otherwise it is never submitted.
        if (!appConfig.isCoppaCompliant && appConfig.adobeAdvertisingIdentifierEnabled) {
            retrieveAdobeAdvertiserId();
        }
    }
    /**
     * Builds a one-entry map in the instance initializer of an anonymous HashMap subclass.
     * Non-COPPA apps get v.vuid, with the string undefined when VuIdUtil returns null. COPPA apps
     * get v.coppa_vuid from the brand user ID, with undefined when StringUtil.isDefined rejects
     * it.
     */
    public HashMap<String, Object> addVuid() {

            return new HashMap<String, Object>() {
                {
                    if (!Facade.getInstance().getAppConfig().isCoppaCompliant) {
                        String vuid = VuIdUtil.getVuId();

                        put("v.vuid", vuid == null ? "undefined" : vuid);
                    } else {
                        if (StringUtil.isDefined(Facade.getInstance().getBrandUserId())) {
                            put("v.coppa_vuid", Facade.getInstance().getBrandUserId());
                        } else {
                            put("v.coppa_vuid", "undefined");
                        }
                    }
                }

            };
    }

    /**
     * Entering the sign-in page resets the funnel step to provider selection. TVE_STEP joins the
     * prefix, the current TVE origin and the action suffix with no separator added here. Custom
     * login data goes in before pageVars, so a page variable with the same key wins.
     */
    @Override
    public void onTVESignInPageLoaded() {
        tveLoginFunnelStep = TVEVars.LOGIN_FUNNEL_STEP_SELECT_PROVIDER;
        final HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("trackAction", TVEVars.SIGN_IN_PAGE_ACTIVITY);
        data.put("v.channel", TVEVars.CHANNEL);
        data.put(TVEVars.TVE_MVPD, TVEVars.PROVIDER_NONE);
        data.put(TVEVars.TVE_STEP, TVEVars.TVE_PREFFIX + Facade.getInstance().getTveOrigin() + TVEVars.SIGN_IN_PAGE_ACTION);
        data.put("v.activity", TVEVars.SIGN_IN_PAGE_ACTIVITY);
        data.put("v.TimeStamp", Facade.getInstance().getCurrentTimeUTC());
        data.putAll(tveLoginCustomData);
        data.putAll(pageVars);

        onADMSTrackAction(data);
    }

    /**
     * Reports the step stored by whichever funnel handler ran last. It merges no custom login
     * data, and clears it after the send so the next login flow starts without stale fields.
     */
    @Override
    public void onTVELoginFunnelExited() {
        final HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("trackAction", TVEVars.LOGIN_FUNNEL_EXIT_ACTIVITY);
        data.put("v.channel", TVEVars.CHANNEL);
        data.put("v.activity", TVEVars.LOGIN_FUNNEL_EXIT_ACTIVITY);
        data.put(TVEVars.TVE_STEP, TVEVars.TVE_PREFFIX + tveLoginFunnelStep + TVEVars.LOGIN_FUNNEL_EXIT_ACTION);
        data.put("v.TimeStamp", Facade.getInstance().getCurrentTimeUTC());
        data.putAll(pageVars);
        onADMSTrackAction(data);
        // clear any state variables that need to be cleared out
        tveLoginCustomData.clear();
    }

    /**
     * Like onTVESignInPageLoaded but with the ZPass constants, and it leaves tveLoginFunnelStep
     * unchanged.
     */
    @Override
    public void onTVEZPassSignInPageLoaded() {
        final HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("trackAction", TVEVars.ZPASS_SIGN_IN_PAGE_ACTIVITY);
        data.put("v.channel", TVEVars.CHANNEL);
        data.put(TVEVars.TVE_MVPD, TVEVars.PROVIDER_NONE);
        data.put(TVEVars.TVE_STEP, TVEVars.TVE_PREFFIX + Facade.getInstance().getTveOrigin() + TVEVars.ZPASS_SIGN_IN_PAGE_ACTION);
        data.put("v.activity", TVEVars.ZPASS_SIGN_IN_PAGE_ACTIVITY);
        data.put("v.TimeStamp", Facade.getInstance().getCurrentTimeUTC());
        data.putAll(tveLoginCustomData);
        data.putAll(pageVars);

        onADMSTrackAction(data);
    }

    /**
     * Records the provider with the Facade before the check, so a provider whose lower-case form
     * equals ELVIS_PROVIDER_PASSED is still stored even though no beacon is sent for it. A missing
     * auth success date stays in the Adobe map as null and is dropped from the mirrored copy.
     */
    @Override
    public void onTVEZPassLoginComplete(final HashMap<String, Object> vars) {
        if (vars == null) {
            return;
        }
        String provider = (String) vars.get("provider");
        String authSuccessDate = (String) vars.get(TVEVars.AUTH_SUCCESS_DATE_KEY);
        Facade.getInstance().setTVEProvider(provider);
        if (provider.toLowerCase().equals(TVEVars.ELVIS_PROVIDER_PASSED)) {
            return;
        }
        final HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("trackAction", TVEVars.ZPASS_SIGN_ON_COMPLETE_ACTIVITY);
        data.put("v.channel", TVEVars.CHANNEL);
        data.put(TVEVars.TVE_MVPD, provider);
        data.put(TVEVars.TVE_STEP, TVEVars.TVE_PREFFIX + Facade.getInstance().getTveOrigin() + TVEVars.ZPASS_SUCCESSFUL_AUTH_ACTION);
        data.put("v.activity", TVEVars.ZPASS_SIGN_ON_COMPLETE_ACTIVITY);
        data.put(TVEVars.TVE_USR_STAT, TVEVars.ZPASS_USER_AUTH);
        data.put(TVEVars.AUTH_SUCCESS_DATE, authSuccessDate);
        data.put("v.TimeStamp", Facade.getInstance().getCurrentTimeUTC());
        data.putAll(tveLoginCustomData);
        data.putAll(pageVars);

        onADMSTrackAction(data);
    }

    /**
     * Same as the plain sign-in page but with the SSO constants. It also logs the assembled map
     * before onADMSTrackAction adds its own fields.
     */
    @Override
    public void onTVESSOSignInPageLoaded() {
        tveLoginFunnelStep = TVEVars.LOGIN_FUNNEL_STEP_SELECT_PROVIDER;
        final HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("trackAction", TVEVars.SSO_SIGN_IN_PAGE_ACTIVITY);
        data.put("v.channel", TVEVars.CHANNEL);
        data.put(TVEVars.TVE_MVPD, TVEVars.PROVIDER_NONE);
        data.put(TVEVars.TVE_STEP, TVEVars.TVE_PREFFIX + Facade.getInstance().getTveOrigin() + TVEVars.SSO_SIGN_IN_PAGE_ACTION);
        data.put("v.activity", TVEVars.SSO_SIGN_IN_PAGE_ACTIVITY);
        data.put("v.TimeStamp", Facade.getInstance().getCurrentTimeUTC());
        data.putAll(tveLoginCustomData);
        data.putAll(pageVars);
        PLog.i(TAG, "onTVESSOSignInPageLoaded: " + Strings.printCollection(data));
        onADMSTrackAction(data);
    }

    /**
     * Same flow as onTVEZPassLoginComplete with the SSO constants, plus a log of the assembled
     * map.
     */
    @Override
    public void onTVESSOLoginComplete(final HashMap<String, Object> vars) {
        if (vars == null) {
            return;
        }
        String provider = (String) vars.get("provider");
        String authSuccessDate = (String) vars.get(TVEVars.AUTH_SUCCESS_DATE_KEY);
        Facade.getInstance().setTVEProvider(provider);
        if (provider.toLowerCase().equals(TVEVars.ELVIS_PROVIDER_PASSED)) {
            return;
        }
        final HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("trackAction", TVEVars.SSO_SIGN_ON_COMPLETE_ACTIVITY);
        data.put("v.channel", TVEVars.CHANNEL);
        data.put(TVEVars.TVE_MVPD, provider);
        data.put(TVEVars.TVE_STEP, TVEVars.TVE_PREFFIX + Facade.getInstance().getTveOrigin() + TVEVars.SSO_SUCCESSFUL_AUTH_ACTION);
        data.put("v.activity", TVEVars.SSO_SIGN_ON_COMPLETE_ACTIVITY);
        data.put(TVEVars.TVE_USR_STAT, TVEVars.SSO_USER_AUTH);
        data.put(TVEVars.AUTH_SUCCESS_DATE, authSuccessDate);
        data.put("v.TimeStamp", Facade.getInstance().getCurrentTimeUTC());
        data.putAll(tveLoginCustomData);
        data.putAll(pageVars);
        PLog.i(TAG, "onTVESSOLoginComplete: " + Strings.printCollection(data));
        onADMSTrackAction(data);
    }

    /**
     * Reports sign-out with the provider copied from vars as whatever object it holds. It merges
     * pageVars but no custom login data, and sets no funnel step.
     */
    @Override
    public void onTVESignOutComplete(final HashMap<String, Object> vars) {
        final HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("trackAction", TVEVars.SIGN_OUT_COMPLETE_ACTIVITY);
        data.put("v.activity", TVEVars.SIGN_OUT_COMPLETE_ACTIVITY);
        data.put(TVEVars.TVE_MVPD, vars.get("provider"));
        data.put("v.channel", TVEVars.CHANNEL);
        data.put(TVEVars.TVE_STEP, TVEVars.TVE_PREFFIX + TVEVars.SIGN_OUT_ACTION);
        data.put("v.TimeStamp", Facade.getInstance().getCurrentTimeUTC());
        data.putAll(pageVars);

        onADMSTrackAction(data);
    }

    /**
     * Selecting a provider advances the funnel to the sign-in step. A provider whose lower-case
     * form equals ELVIS_PROVIDER_PASSED is reported as ELVIS_PROVIDER; any other name is passed on
     * in its original case.
     */
    @Override
    public void onTVEProviderLoaded(final String provider) {
        tveLoginFunnelStep = TVEVars.LOGIN_FUNNEL_STEP_SIGN_IN;
        final HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("trackAction", TVEVars.PROVIDER_SELECTED_ACTIVITY);
        data.put("v.channel", TVEVars.CHANNEL);
        if (provider.toLowerCase().equals(TVEVars.ELVIS_PROVIDER_PASSED)) {
            data.put(TVEVars.TVE_MVPD, TVEVars.ELVIS_PROVIDER);
        } else {
            data.put(TVEVars.TVE_MVPD, provider);
        }
        data.put(TVEVars.TVE_STEP, TVEVars.TVE_PREFFIX + Facade.getInstance().getTveOrigin() + TVEVars.MVPD_ACTION);
        data.put("v.activity", TVEVars.PROVIDER_SELECTED_ACTIVITY);
        data.put("v.TimeStamp", Facade.getInstance().getCurrentTimeUTC());
        data.putAll(tveLoginCustomData);
        data.putAll(pageVars);

        onADMSTrackAction(data);
    }

    /**
     * Advances the funnel to the provider-not-listed step and reports PROVIDER_NONE_AVAILABLE as
     * the MVPD.
     */
    @Override
    public void onTVEProviderNotListed() {
        tveLoginFunnelStep = TVEVars.LOGIN_FUNNEL_STEP_PROVIDER_NOT_LISTED;
        final HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("trackAction", TVEVars.PROVIDER_NOT_LISTED_ACTIVITY);
        data.put("v.channel", TVEVars.CHANNEL);
        data.put(TVEVars.TVE_MVPD, TVEVars.PROVIDER_NONE_AVAILABLE);
        data.put(TVEVars.TVE_STEP, TVEVars.TVE_PREFFIX + Facade.getInstance().getTveOrigin() + TVEVars.NOMVPD_ACTION);
        data.put("v.activity", TVEVars.PROVIDER_NOT_LISTED_ACTIVITY);
        data.put("v.TimeStamp", Facade.getInstance().getCurrentTimeUTC());
        data.putAll(tveLoginCustomData);
        data.putAll(pageVars);

        onADMSTrackAction(data);
    }

    /**
     * Standard MVPD sign-on, with the same guard and provider recording as the other completion
     * handlers. The beacon carries the provider as MVPD and USER_AUTH as the user status.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onTVELoginComplete(HashMap<String, Object> vars) {
        if (vars == null) {
            return;
        }
        String provider = (String) vars.get("provider");
        String authSuccessDate = (String) vars.get(TVEVars.AUTH_SUCCESS_DATE_KEY);
        Facade.getInstance().setTVEProvider(provider);
        if (provider.toLowerCase().equals(TVEVars.ELVIS_PROVIDER_PASSED)) {
            return;
        }
        final HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("trackAction", TVEVars.SIGN_ON_COMPLETE_ACTIVITY);
        data.put("v.channel", TVEVars.CHANNEL);
        data.put(TVEVars.TVE_MVPD, provider);
        data.put(TVEVars.TVE_STEP, TVEVars.TVE_PREFFIX + Facade.getInstance().getTveOrigin() + TVEVars.SUCCESSFUL_AUTH_ACTION);
        data.put("v.activity", TVEVars.SIGN_ON_COMPLETE_ACTIVITY);
        data.put(TVEVars.TVE_USR_STAT, TVEVars.USER_AUTH);
        data.put(TVEVars.AUTH_SUCCESS_DATE, authSuccessDate);
        data.put("v.TimeStamp", Facade.getInstance().getCurrentTimeUTC());
        data.putAll(tveLoginCustomData);
        data.putAll(pageVars);

        onADMSTrackAction(data);
    }

    /**
     * Differs from onTVELoginComplete only in its constants and in the MVPD, which is the
     * provider, a colon, then HBA_MVPD.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onTVEHBALoginComplete(HashMap<String, Object> vars) {
        if (vars == null) {
            return;
        }
        String provider = (String) vars.get("provider");
        String authSuccessDate = (String) vars.get(TVEVars.AUTH_SUCCESS_DATE_KEY);
        Facade.getInstance().setTVEProvider(provider);
        if (provider.toLowerCase().equals(TVEVars.ELVIS_PROVIDER_PASSED)) {
            return;
        }
        final HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("trackAction", TVEVars.HBA_SIGN_ON_COMPLETE_ACTIVITY);
        data.put("v.channel", TVEVars.CHANNEL);
        data.put(TVEVars.TVE_MVPD, provider + ":" + TVEVars.HBA_MVPD);
        data.put(TVEVars.TVE_STEP, TVEVars.TVE_PREFFIX + Facade.getInstance().getTveOrigin() + TVEVars.HBA_SUCCESSFUL_AUTH_ACTION);
        data.put("v.activity", TVEVars.HBA_SIGN_ON_COMPLETE_ACTIVITY);
        data.put(TVEVars.TVE_USR_STAT, TVEVars.USER_AUTH);
        data.put(TVEVars.AUTH_SUCCESS_DATE, authSuccessDate);
        data.put("v.TimeStamp", Facade.getInstance().getCurrentTimeUTC());
        data.putAll(tveLoginCustomData);
        data.putAll(pageVars);

        onADMSTrackAction(data);
    }

    /**
     * Maps the authentication state to a user status and MVPD pair. A null provider becomes
     * PROVIDER_NONE, and that value is also stored with the Facade. An authNStatus of 1 counts as
     * authenticated; any other value reports USER_GUEST with the provider. No TVE_STEP or custom
     * login data is added.
     */
    @Override
    public void onTVEAuthenticationCheck(final TVEverywhereVO tveverywhereVO) {
        if (tveverywhereVO == null) {
            return;
        }
        String provider = null;
        if (tveverywhereVO.provider != null) {
            provider = tveverywhereVO.provider;
        } else {
            provider = TVEVars.PROVIDER_NONE;
        }
        Facade.getInstance().setTVEProvider(provider);
        final HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("trackAction", TVEVars.AUTH_CHECK_ACTIVITY);
        // isAuthExpired is sent in every case, authenticated or not.
        data.put(TVEVars.TVE_AUTH_EXPIRED, tveverywhereVO.isAuthExpired());
        data.put("v.channel", TVEVars.CHANNEL);
        if (tveverywhereVO.authNStatus == 1) {
            // Auth days are added only when present, so the key is absent rather than null.
            if (tveverywhereVO.getAuthDays() != null) {
                data.put(TVEVars.AUTH_DAYS, tveverywhereVO.getAuthDays());
            }
            // These comparisons lower-case only the provider, so they match only when the constant
            // is itself lower case; the D2C test lower-cases both sides.
            if (provider.toLowerCase().equals("fps")) {
                data.put(TVEVars.TVE_USR_STAT, TVEVars.USER_SUCCEED_FP);
                data.put(TVEVars.TVE_MVPD, TVEVars.EVAR_24HR_PREVIEW);
            } else if (provider.toLowerCase().equals(TVEVars.ELVIS_PROVIDER_PASSED) || provider.toLowerCase().equals(TVEVars.ELVIS_PROVIDER)) {
                // Elvis providers split by HBA. HBA users report USER_AUTH with
                // ELVIS_PROVIDER:HBA_MVPD, and others report USER_FP_AUTH with
                // ELVIS_PROVIDER:ELVIS_PROVIDER_PASSED.
                if (tveverywhereVO.getHBAUser()) {
                    data.put(TVEVars.TVE_USR_STAT, TVEVars.USER_AUTH);
                    data.put(TVEVars.TVE_MVPD, TVEVars.ELVIS_PROVIDER + ":" + TVEVars.HBA_MVPD);
                } else {
                    data.put(TVEVars.TVE_USR_STAT, TVEVars.USER_FP_AUTH);
                    data.put(TVEVars.TVE_MVPD, TVEVars.ELVIS_PROVIDER + ":" + TVEVars.ELVIS_PROVIDER_PASSED);
                }
            } else if (provider.toLowerCase().equals((TVEVars.D2C_PROVIDER).toLowerCase())) {
                data.put(TVEVars.TVE_USR_STAT, TVEVars.D2C_AUTH_STAT);
                data.put(TVEVars.TVE_MVPD, provider);
            } else {
                // Any other authenticated provider reports USER_AUTH, with a colon and HBA_MVPD
                // appended for HBA users.
                data.put(TVEVars.TVE_USR_STAT, TVEVars.USER_AUTH);

                if (tveverywhereVO.getHBAUser()) {
                    data.put(TVEVars.TVE_MVPD, provider + ":" + TVEVars.HBA_MVPD);
                } else {
                    data.put(TVEVars.TVE_MVPD, provider);
                }
            }


        } else {
            data.put(TVEVars.TVE_USR_STAT, TVEVars.USER_GUEST);
            data.put(TVEVars.TVE_MVPD, provider);
        }

        data.put("v.activity", TVEVars.AUTH_CHECK_ACTIVITY);
        data.put("v.TimeStamp", Facade.getInstance().getCurrentTimeUTC());
        data.putAll(pageVars);

        onADMSTrackAction(data);
    }

    /**
     * Reports a TVE error with the provider and error code from vars. Either may be null, in which
     * case the mirrored beacon leaves it out.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onTVEErrorHappened(HashMap<String, Object> vars) {
        if (vars == null) {
            return;
        }
        final HashMap<String, Object> data = new HashMap<String, Object>();
        String provider = (String) vars.get("provider");
        Boolean isAuthNOnly = (Boolean) vars.get("isAuthNOnly");

        data.put("trackAction", TVEVars.ERROR_ACTIVITY);
        data.put("v.channel", TVEVars.CHANNEL);
        data.put(TVEVars.TVE_MVPD, provider);
        data.put(TVEVars.TVE_STEP, TVEVars.TVE_PREFFIX + Facade.getInstance().getTveOrigin() + TVEVars.ERROR_ACTION);
        data.put("v.activity", TVEVars.ERROR_ACTIVITY);
        String errorCode = (String) vars.get("errorCode");
        data.put(TVEVars.ERROR_CODE, errorCode);
        data.put("v.TimeStamp", Facade.getInstance().getCurrentTimeUTC());
        // Boolean.TRUE.equals treats a missing or null isAuthNOnly as false, so USER_UNAUTH is
        // added only for an explicit true.
        if (Boolean.TRUE.equals(isAuthNOnly)) {
            data.put(TVEVars.TVE_USR_STAT, TVEVars.USER_UNAUTH);
        }

        data.putAll(pageVars);

        onADMSTrackAction(data);
    }

    @Override
    public void onTVEElvisPicked(HashMap<String, String> vars) {
        // The funnel step is set before the null check, so it changes even when no beacon is sent.
        tveLoginFunnelStep = TVEVars.LOGIN_FUNNEL_STEP_ELVIS_PICKED;
        if (vars == null) {
            return;
        }
        String socialService = vars.get("socialService");
        final HashMap<String, Object> data = new HashMap<String, Object>();

        data.put("trackAction", TVEVars.ELVIS_PICKED_ACTIVITY);

        data.put("v.channel", TVEVars.CHANNEL);
        data.put(TVEVars.TVE_MVPD, TVEVars.ELVIS_PROVIDER + ":" + TVEVars.ELVIS_PROVIDER_PASSED);
        // The social service name follows a colon; with no socialService entry, string
        // concatenation ends the step in :null.
        data.put(TVEVars.TVE_STEP, TVEVars.TVE_PREFFIX + Facade.getInstance().getTveOrigin() + TVEVars.MVPD_ACTION_ELVIS_PICKED + ":" + socialService);
        data.put("v.activity", TVEVars.ELVIS_PICKED_ACTIVITY);
        data.put(TVEVars.SOC_METHOD, socialService);
        data.put("v.TimeStamp", Facade.getInstance().getCurrentTimeUTC());
        data.putAll(tveLoginCustomData);
        data.putAll(pageVars);

        onADMSTrackAction(data);
    }

    /**
     * Reports a social sign-in success. The step extends the picked-step format with the service
     * name and then SUCCESSFUL_LOGIN_NAME, each after a colon.
     */
    @Override
    public void onTVEElvisSucceed(HashMap<String, String> vars) {
        if (vars == null) {
            return;
        }
        String socialService = vars.get("socialService");
        String authSuccessDate = vars.get(TVEVars.AUTH_SUCCESS_DATE_KEY);
        final HashMap<String, Object> data = new HashMap<String, Object>();

        data.put("trackAction", TVEVars.ELVIS_SUCCEED_ACTIVITY);
        data.put("v.channel", TVEVars.CHANNEL);
        data.put(TVEVars.TVE_MVPD, TVEVars.ELVIS_PROVIDER + ":" + TVEVars.ELVIS_PROVIDER_PASSED);
        data.put(TVEVars.TVE_STEP, TVEVars.TVE_PREFFIX + Facade.getInstance().getTveOrigin() + TVEVars.MVPD_ACTION_ELVIS_PICKED + ":" + socialService + ":" + TVEVars.SUCCESSFUL_LOGIN_NAME);
        data.put("v.activity", TVEVars.ELVIS_SUCCEED_ACTIVITY);
        data.put(TVEVars.SOC_METHOD, socialService);
        data.put(TVEVars.TVE_USR_STAT, TVEVars.SFPS_USER_SUCCEED);
        data.put(TVEVars.AUTH_SUCCESS_DATE, authSuccessDate);
        data.put("v.TimeStamp", Facade.getInstance().getCurrentTimeUTC());
        data.putAll(tveLoginCustomData);
        data.putAll(pageVars);

        onADMSTrackAction(data);
    }

    /**
     * Unlike onTVEElvisSucceed, it puts a colon right after the TVE origin and reads no
     * socialService. The MVPD is ELVIS_PROVIDER:HBA_MVPD with USER_AUTH as the status.
     */
    @Override
    public void onTVEHBAElvisSucceed(HashMap<String, String> vars) {
        if (vars == null) {
            return;
        }
        String socialService = vars.get("socialService");
        String authSuccessDate = vars.get(TVEVars.AUTH_SUCCESS_DATE_KEY);
        final HashMap<String, Object> data = new HashMap<String, Object>();

        data.put("trackAction", TVEVars.HBA_ELVIS_SUCCEED_ACTIVITY);
        data.put("v.channel", TVEVars.CHANNEL);
        data.put(TVEVars.TVE_MVPD, TVEVars.ELVIS_PROVIDER + ":" + TVEVars.HBA_MVPD);
        data.put(TVEVars.TVE_STEP, TVEVars.TVE_PREFFIX + Facade.getInstance().getTveOrigin() + ":" + TVEVars.MVPD_ACTION_HBA_ELVIS_PICKED + ":" + TVEVars.SUCCESSFUL_LOGIN_NAME);
        data.put("v.activity", TVEVars.HBA_ELVIS_SUCCEED_ACTIVITY);
        data.put(TVEVars.TVE_USR_STAT, TVEVars.USER_AUTH);
        data.put(TVEVars.AUTH_SUCCESS_DATE, authSuccessDate);
        data.put("v.TimeStamp", Facade.getInstance().getCurrentTimeUTC());
        data.putAll(tveLoginCustomData);
        data.putAll(pageVars);

        onADMSTrackAction(data);
    }

    /**
     * A provider whose lower-case form equals ELVIS_PROVIDER_PASSED gives provider:EXPIRED.
     * Anything else gets ELVIS_PROVIDER_PASSED inserted, as
     * provider:ELVIS_PROVIDER_PASSED:EXPIRED.
     */
    @Override
    public void onTVEElvisExpired(HashMap<String, String> vars) {
        if (vars == null) {
            return;
        }
        String provider = vars.get("provider");
        final HashMap<String, Object> data = new HashMap<String, Object>();

        data.put("trackAction", TVEVars.ELVIS_EXPIRED_ACTIVITY);
        data.put("v.channel", TVEVars.CHANNEL);
        if (!provider.toLowerCase().equals(TVEVars.ELVIS_PROVIDER_PASSED)) {
            data.put(TVEVars.TVE_MVPD, provider + ":" + TVEVars.ELVIS_PROVIDER_PASSED + ":" + TVEVars.EXPIRED);

        } else {
            data.put(TVEVars.TVE_MVPD, provider + ":" + TVEVars.EXPIRED);

        }
        data.put(TVEVars.TVE_STEP, TVEVars.TVE_PREFFIX + Facade.getInstance().getTveOrigin() + TVEVars.MVPD_ACTION_ELVIS_EXP);
        data.put("v.activity", TVEVars.ELVIS_EXPIRED_ACTIVITY);
        data.put(TVEVars.TVE_USR_STAT, TVEVars.USER_EXP);
        data.put("v.TimeStamp", Facade.getInstance().getCurrentTimeUTC());
        data.putAll(pageVars);

        onADMSTrackAction(data);
    }

    /**
     * A match with ELVIS_PROVIDER_PASSED is reported under ELVIS_PROVIDER instead of the provider
     * name; both branches end in ELVIS_PROVIDER_PASSED:LOCKED. No custom login data is merged.
     */
    @Override
    public void onTVEElvisLocked(HashMap<String, String> vars) {
        if (vars == null) {
            return;
        }
        String provider = vars.get("provider");
        final HashMap<String, Object> data = new HashMap<String, Object>();

        data.put("trackAction", TVEVars.ELVIS_LOCKED_ACTIVITY);
        data.put("v.channel", TVEVars.CHANNEL);

        if (provider.toLowerCase().equals(TVEVars.ELVIS_PROVIDER_PASSED)) {
            data.put(TVEVars.TVE_MVPD, TVEVars.ELVIS_PROVIDER + ":" + TVEVars.ELVIS_PROVIDER_PASSED + ":" + TVEVars.LOCKED);
        } else {
            data.put(TVEVars.TVE_MVPD, provider + ":" + TVEVars.ELVIS_PROVIDER_PASSED + ":" + TVEVars.LOCKED);
        }

        data.put(TVEVars.TVE_STEP, TVEVars.TVE_PREFFIX + Facade.getInstance().getTveOrigin() + TVEVars.MVPD_ACTION_ELVIS_LOCKED);
        data.put("v.activity", TVEVars.ELVIS_LOCKED_ACTIVITY);
        data.put(TVEVars.TVE_USR_STAT, TVEVars.USER_LOCKED);
        data.put("v.TimeStamp", Facade.getInstance().getCurrentTimeUTC());
        data.putAll(pageVars);

        onADMSTrackAction(data);
    }

    /**
     * As in onTVEElvisPicked, the funnel step changes even when vars is null and nothing is sent.
     */
    @Override
    public void onTVEFreePreviewPicked(HashMap<String, String> vars) {
        tveLoginFunnelStep = TVEVars.LOGIN_FUNNEL_STEP_FREE_PREVIEW_PICKED;
        if (vars == null) {
            return;
        }
        String provider = vars.get("provider");
        final HashMap<String, Object> data = new HashMap<String, Object>();

        data.put("trackAction", TVEVars.FP_PICKED_ACTIVITY);
        data.put("v.channel", TVEVars.CHANNEL);
        data.put(TVEVars.TVE_MVPD, provider);
        data.put(TVEVars.TVE_STEP, TVEVars.TVE_PREFFIX + Facade.getInstance().getTveOrigin() + TVEVars.MVPD_ACTION);
        data.put("v.activity", TVEVars.FP_PICKED_ACTIVITY);
        data.put("v.TimeStamp", Facade.getInstance().getCurrentTimeUTC());
        data.putAll(tveLoginCustomData);
        data.putAll(pageVars);

        onADMSTrackAction(data);
    }

    /**
     * Reports USER_SUCCEED_FP, with the provider as MVPD and the free-preview auth action as the
     * step.
     */
    @Override
    public void onTVEFreePreviewSucceed(HashMap<String, String> vars) {
        if (vars == null) {
            return;
        }
        String provider = vars.get("provider");
        final HashMap<String, Object> data = new HashMap<String, Object>();

        data.put("trackAction", TVEVars.FP_SUCCEED_ACTIVITY);
        data.put("v.channel", TVEVars.CHANNEL);
        data.put(TVEVars.TVE_MVPD, provider);
        data.put(TVEVars.TVE_STEP, TVEVars.TVE_PREFFIX + Facade.getInstance().getTveOrigin() + TVEVars.AUTH_ACTION_FP);
        data.put("v.activity", TVEVars.FP_SUCCEED_ACTIVITY);
        data.put(TVEVars.TVE_USR_STAT, TVEVars.USER_SUCCEED_FP);
        data.put("v.TimeStamp", Facade.getInstance().getCurrentTimeUTC());
        data.putAll(tveLoginCustomData);
        data.putAll(pageVars);

        onADMSTrackAction(data);
    }

    /**
     * The Adobe action name is EXP_LINK_NAME while v.activity is FP_EXP_ACTIVITY, so the mirrored
     * beacon's beaconType differs from the action sent to Adobe. The step reuses
     * MVPD_ACTION_ELVIS_EXP.
     */
    @Override
    public void onTVEFreePreviewExpired(HashMap<String, String> vars) {
        if (vars == null) {
            return;
        }
        String provider = vars.get("provider");
        final HashMap<String, Object> data = new HashMap<String, Object>();

        data.put("trackAction", TVEVars.EXP_LINK_NAME);
        data.put("v.channel", TVEVars.CHANNEL);
        data.put(TVEVars.TVE_MVPD, provider + ":" + TVEVars.EXPIRED);
        data.put(TVEVars.TVE_STEP, TVEVars.TVE_PREFFIX + Facade.getInstance().getTveOrigin() + TVEVars.MVPD_ACTION_ELVIS_EXP);
        data.put("v.activity", TVEVars.FP_EXP_ACTIVITY);
        data.put(TVEVars.TVE_USR_STAT, TVEVars.USER_EXP_FP);
        data.put("v.TimeStamp", Facade.getInstance().getCurrentTimeUTC());
        data.putAll(pageVars);

        onADMSTrackAction(data);
    }

    /**
     * Entering the D2C subscribe page sets the funnel step, so a later exit is reported against
     * it. Like the other D2C handlers, it merges pageVars but no custom login data.
     */
    @Override
    public void onTVED2CSubscribePage() {
        tveLoginFunnelStep = TVEVars.LOGIN_FUNNEL_STEP_FREE_D2C_SUBSCRIBE_PAGE;
        final HashMap<String, Object> data = new HashMap<String, Object>();

        data.put("trackAction", TVEVars.D2C_FLOW_START_ACTIVITY);
        data.put("v.channel", TVEVars.CHANNEL);
        data.put(TVEVars.TVE_MVPD, TVEVars.D2C_PROVIDER);
        data.put(TVEVars.TVE_STEP, TVEVars.TVE_PREFFIX + Facade.getInstance().getTveOrigin() + TVEVars.D2C_FLOW_START);
        data.put("v.activity", TVEVars.D2C_FLOW_START_ACTIVITY);
        data.put("v.TimeStamp", Facade.getInstance().getCurrentTimeUTC());
        data.putAll(pageVars);

        onADMSTrackAction(data);
    }

    /**
     * Reports the start of a D2C subscription and leaves the funnel step as it is.
     */
    @Override
    public void onTVED2CClicked() {
        final HashMap<String, Object> data = new HashMap<String, Object>();

        data.put("trackAction", TVEVars.D2C_SUB_START_ACTIVITY);
        data.put("v.channel", TVEVars.CHANNEL);
        data.put(TVEVars.TVE_MVPD, TVEVars.D2C_PROVIDER);
        data.put(TVEVars.TVE_STEP, TVEVars.TVE_PREFFIX + Facade.getInstance().getTveOrigin() + TVEVars.D2C_SUB_START);
        data.put("v.activity", TVEVars.D2C_SUB_START_ACTIVITY);
        data.put("v.TimeStamp", Facade.getInstance().getCurrentTimeUTC());
        data.putAll(pageVars);

        onADMSTrackAction(data);
    }

    /**
     * Reports a finished D2C subscription with D2C_AUTH_STAT, the status onTVEAuthenticationCheck
     * also uses for a D2C provider.
     */
    @Override
    public void onTVED2CSubscribeSucceeded() {
        final HashMap<String, Object> data = new HashMap<String, Object>();

        data.put("trackAction", TVEVars.D2C_SUB_SUCCEEDED_ACTIVITY);
        data.put("v.channel", TVEVars.CHANNEL);
        data.put(TVEVars.TVE_MVPD, TVEVars.D2C_PROVIDER);
        data.put(TVEVars.TVE_STEP, TVEVars.TVE_PREFFIX + Facade.getInstance().getTveOrigin() + TVEVars.D2C_SUB_SUCCEEDED);
        data.put("v.activity", TVEVars.D2C_SUB_SUCCEEDED_ACTIVITY);
        data.put("v.TimeStamp", Facade.getInstance().getCurrentTimeUTC());
        data.put(TVEVars.TVE_USR_STAT, TVEVars.D2C_AUTH_STAT);
        data.putAll(pageVars);

        onADMSTrackAction(data);
    }

    /**
     * pageVars stays null after this until onPageVarsLoaded stores a map again.
     */
    @Override
    protected void onDisableReporting() {
        appConfig = null;

        // clear page data
        pageVars.clear();
        pageVars = null;
        prefs = null;
    }

    /**
     * initializes adobe MCID
     */
    private void retrieveAdobeMarketingCloudId() {
        // Runs the lookup on its own named thread and stores the result in AdobeContextDataVO,
        // where onADMSTrackAction reads it as v.MID.
        new Thread() {
            @Override
            public void run() {
                Thread.currentThread().setName("BentoADBMarketingCloudId");
                AdobeContextDataVO.setMcId(Visitor.getMarketingCloudId());
            }
        }.start();

    }

    /**
     * Hands Adobe a Callable that it runs to obtain the advertising ID. The ID is returned only
     * when Google Play services reports limit ad tracking off. A limited user, a null info or any
     * exception yields null, and exceptions are logged.
     */
    private void retrieveAdobeAdvertiserId() {

        Config.submitAdvertisingIdentifierTask(new Callable<String>() {
            @Override
            public String call() throws Exception {
                Context context = Facade.getInstance().getContext();
                String advertisingId = null;
                try {
                    AdvertisingIdClient.Info info = (AdvertisingIdClient.getAdvertisingIdInfo(context));
                    if (info != null) {
                        boolean optout = info.isLimitAdTrackingEnabled();
                        if (!optout) {
                            advertisingId = info.getId();
                        }
                    }
                } catch (Exception e) {
                    PLog.e("Error ", e.getLocalizedMessage());
                }
                return advertisingId;
            }
        });
    }

    /**
     * Sends the app-launch beacon straight to the MEGABACON notification, not to Adobe, using
     * plain keys with no v. prefix. Install and crash flags persist in prefs across launches,
     * which is why prefs must be set first.
     */
    private void trackMBAppLifecycleData() {
        TelephonyManager manager = (TelephonyManager) Facade.getInstance().getContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        final HashMap<String, Object> data = new HashMap<String, Object>();

        data.put("beaconType", "appLaunch");
        data.put("carrierName",
                StringUtil.isDefined(manager.getNetworkOperatorName()) ? manager.getNetworkOperatorName() : "N/A");
        data.put("deviceIDFV", Settings.Secure.getString(Facade.getInstance().getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID));
        data.put("launchEvent", "YES");
        data.put("appName", Facade.getInstance().getAppIdWithCountryCode());
        data.put("screenResolution", getScreenResolution());
        data.put("activity", "appLaunch");
        data.put("timeStamp", Facade.getInstance().getCurrentTimeUTC());
        data.put("osVersion", Facade.getInstance().getTargetOS() + ", " + Build.VERSION.RELEASE);
        // ensure the install and crash events are only tracked once on the init launch event
        String installEvent = prefs.getString("installEvent");
        // A missing installEvent marks the first launch. The visitor ID is sent as undefined,
        // installEvent is reported and persisted, and crashEvent starts out false.
        if (installEvent == null) {
            if (Facade.getInstance().getAppConfig().isCoppaCompliant) {
                data.put("coppa_vuid", "undefined");
            } else {
                data.put("vuid", "undefined");
            }
            data.put("installEvent", "YES");
            prefs.setValue("installEvent", "YES");
            prefs.setValue("crashEvent", false);

        } else {
            // Later launches send the real ID: the VuIdUtil value for non-COPPA apps, put as is
            // even when null, or the brand user ID for COPPA apps, with undefined as fallback.
            if (!Facade.getInstance().getAppConfig().isCoppaCompliant) {
                data.put("vuid", VuIdUtil.getVuId());
            } else {
                if (StringUtil.isDefined(Facade.getInstance().getBrandUserId())) {
                    data.put("coppa_vuid", Facade.getInstance().getBrandUserId());
                } else {
                    data.put("coppa_vuid", "undefined");
                }
            }
            // check if the crashEvent flag is true and it hasn't already
            // sent the data
            boolean crashEvent = prefs.getBoolean("crashEvent");
            // A true flag adds crashEvent YES once. Either way the flag is written back as false,
            // so a later launch reports a crash only if the flag is set again.
            if (crashEvent) {
                data.put("crashEvent", "YES");
                prefs.setValue("crashEvent", false);
            } else {
                prefs.setValue("crashEvent", false);
            }
        }
        Facade.getInstance().sendNotification(Event.MEGABACON_DATA_READY, data);
    }

    /**
     * Returns the default display's size in pixels as width x height, e.g. 1080x1920.
     */
    private String getScreenResolution() {
        Display display = ((WindowManager) Facade.getInstance().getContext().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        return width + "x" + height;
    }

    /**
     * Sends a componentCheck action with the versions of this library and two other components.
     * The component versions are read by class and field name through ClassLoaderUtil, and a null
     * result is reported as NO_TVE or NO_PLAYER.
     */
    private void trackComponentVersionCheck() {
        final HashMap<String, Object> data = new HashMap<String, Object>();
        final String bentoVersion = Facade.getInstance().getVersion();
        final String tveComponentVersion = ClassLoaderUtil.getValueOfStaticField("com.quadafen.android.tveauthcomponent.BuildConfig", "VERSION_NAME");
        final String playerVersion = ClassLoaderUtil.getValueOfStaticField("com.quadafen.android.player.api.BuildConfig", "VERSION_NAME");

        data.put("trackAction", "componentCheck");
        data.put("v.channel", "App Launch");
        data.put("v.activity", "componentCheck");
        data.put("v.TimeStamp", Facade.getInstance().getCurrentTimeUTC());
        //Simply check if the component is present
        data.put("v.bentoVersion", bentoVersion == null ? "NO_BENTO" : bentoVersion);
        data.put("v.tveVersion", tveComponentVersion == null ? "NO_TVE" : tveComponentVersion);
        data.put("v.playerVersion", playerVersion == null ? "NO_PLAYER" : playerVersion);
        onADMSTrackAction(data);
    }

    /**
     * @param values key value pair of data
     * @return returns a new HashMap with v. namespace removed
     */
    @Nullable
    public HashMap<String, Object> removeNamespace(HashMap<String, Object> values) {
        if (values == null) {
            return null;
        }

        // Entries with a null key or value are skipped. Only the first v. is removed, so v.v.x
        // becomes v.x. If both v.a and a are present they collide on a, and whichever the HashMap
        // iterates last wins.
        HashMap<String, Object> map = new HashMap<String, Object>();
        Iterator it = values.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            Object value = values.get(key);
            String ns = "v.";

            if (key != null && value != null) {
                if (key.startsWith(ns)) {
                    String keyMinusNS = key.substring(ns.length());
                    map.put(keyMinusNS, value);
                } else {
                    map.put(key, value);
                }
            }
        }
        return map;
    }

    /**
     * Only ADOBE_ANALYTICS changes the privacy status, and other receiver types are ignored.
     * Opting out here replaces the unknown status set at launch.
     */
    @Override
    protected void onReceiverDisabled(ReportTypes receiverType) {
        if (receiverType == ReportTypes.ADOBE_ANALYTICS) {
            Config.setPrivacyStatus(MobilePrivacyStatus.MOBILE_PRIVACY_STATUS_OPT_OUT);
        }
    }

    /**
     * The counterpart of onReceiverDisabled; opting in likewise replaces the unknown status set at
     * launch.
     */
    @Override
    protected void onReceiverEnabled(ReportTypes receiverType) {
        if (receiverType == ReportTypes.ADOBE_ANALYTICS) {
            Config.setPrivacyStatus(MobilePrivacyStatus.MOBILE_PRIVACY_STATUS_OPT_IN);
       }
    }
}
