/*
 * Receives in-process TVE broadcasts and turns each one into a Facade notification, keeping the
 * signed-in provider and HBA flag up to date as it goes. Each Bundle is routed by its
 * "TVE_INTENT_NAME" extra to one handler, which builds a small data map from static helpers and
 * posts it. currentProvider and isHBAUser are static, so every instance reads and writes the same
 * login state. Lifecycle hooks register the receiver on launch and unregister it on removal or
 * when reporting is disabled. Resume checks stay inert until onAppConfigLoaded has stored the
 * config.
 */
package com.quadafen.android.bento.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.quadafen.android.bento.broadcastreceiver.TVEBroadcastReceiver;
import com.quadafen.android.bento.constants.TVEVars;
import com.quadafen.android.bento.event.Event;
import com.quadafen.android.bento.event.EventReceiver;
import com.quadafen.android.bento.facade.Facade;
import com.quadafen.android.bento.util.StringUtil;
import com.quadafen.android.bento.vo.AppConfig;
import com.quadafen.android.bento.vo.TVEverywhereVO;
import com.quadafen.log.PLog;
import com.quadafen.util.Time;
import com.quadafen.util.Utils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class TVEverywhere extends EventReceiver {

    private final String TAG = Utils.generateTagFor(this);
    /**
     * Shared by all instances. It is set by login completions, auth checks, Elvis and free-preview
     * successes and D2C success, and it goes back to PROVIDER_NONE on sign out.
     */
    private static String currentProvider = TVEVars.PROVIDER_NONE;
	/**
	 * Set true when a login completion reports status NOT_AUTHORISED, and reset to false whenever
	 * a sign-in page loads. Error notifications carry it so listeners can tell an
	 * authenticated-but-unauthorised failure apart from others.
	 */
	private Boolean isAuthNOnly = false;
    /**
     * Stays null until onAppConfigLoaded runs, and onActivityResumed returns early while it is
     * null.
     */
    AppConfig appConfig;

    // Time in milliseconds at which the app was last backgrounded.
    private long backgroundTime = 0;

    //receiver for tve broadcast
    private WeakReference<BroadcastReceiver> mTveReceiver;

    // Is this user is HBA
    private static boolean isHBAUser = false;

	/**
	 * Compared against the integer "status", "authNStatus" and "authZStatus" extras from
	 * broadcasts.
	 */
	private final int AUTHORISED = 1;
	private final int NOT_AUTHORISED = 0;

	public TVEverywhere(){}


	/**
	 * Delegates to onAppLaunched. The null/cleared guard in registerBroadCastReceiver keeps a
	 * second call from registering again while the receiver is still live.
	 */
	public void initSDK(){
		onAppLaunched();
	}

	@Override
	public void onAppLaunched(){
		PLog.d(TAG, "TVE BroadcastReceiver registered");
		registerBroadCastReceiver();
	}

	@Override
	public void onAppConfigLoaded(){
		appConfig = Facade.getInstance().getAppConfig();
	}

	public void onRemove(){
		PLog.d(TAG, "TVE BroadcastReceiver unregistered");
		unRegisterBroadCastReceiver();
	}

    @Override
    public void onActivityResumed() {
		if( appConfig == null ){
			return;
		}
		// authNStatus and provider are only filled in when a real provider is known. Otherwise the
		// value object keeps whatever defaults its no-argument constructor gives.
		TVEverywhereVO tveVO = new TVEverywhereVO();

        if(currentProvider != null && !currentProvider.equals(TVEVars.PROVIDER_NONE)){
			tveVO.authNStatus = AUTHORISED;
			tveVO.provider = currentProvider;
        }
		tveVO.setHBAUser(isHBAUser);

		// Integer division truncates to whole seconds. For example, backgrounded at 1,000,000 ms
		// and resumed at 1,125,500 ms gives 125 seconds, which exceeds a lifecycleTimeout of 120
		// and triggers the check.
		long secondsInBackground = (Time.javaTimeSource().getJavaTime() - backgroundTime) / 1000;

		// The backgroundTime > 0 test matters because a zero start time would make the difference
		// roughly seconds since the epoch. That would exceed any timeout and fire a check even
		// when the app never went to the background.
		if (backgroundTime > 0 && secondsInBackground > appConfig.lifecycleTimeout) {
			// Send Authentication check if user was in background for more than the lifecycle timeout.
			Facade.getInstance().sendNotification(Event.TVE_AUTH_CHECK, tveVO);
		}

		// Cleared so that a later resume without a new backgrounding does not resend the check.
		backgroundTime = 0;
    }

    @Override
    protected void onApplicationBackgrounded() {
        // Wall-clock milliseconds, later compared against the resume time in onActivityResumed.
        backgroundTime = Time.javaTimeSource().getJavaTime();
    }

    @Override
    protected void onDisableReporting() {
        onRemove();
    }

    //======================================
	// TVE Broadcast Receiver
	//======================================

    public void registerBroadCastReceiver() {
        Context context = Facade.getInstance().getContext();
        // A weak reference whose receiver has been collected counts as absent, so a fresh receiver
        // is created and registered in that case.
        if (mTveReceiver == null || mTveReceiver.get() == null) {
            mTveReceiver = new WeakReference<BroadcastReceiver>(new TVEBroadcastReceiver());
            // Only broadcasts sent through LocalBroadcastManager in this process with exactly this
            // action reach the receiver.
            LocalBroadcastManager.getInstance(context).registerReceiver(mTveReceiver.get(), new IntentFilter("com.quadafen.tveauthcomponent.TVE_EVENT"));

        }
    }

	public void unRegisterBroadCastReceiver(){
		Context context = Facade.getInstance().getContext();
		if (mTveReceiver != null && mTveReceiver.get() != null){
			LocalBroadcastManager.getInstance(context).unregisterReceiver(mTveReceiver.get());
			// Nulling the reference lets the next registerBroadCastReceiver call build and
			// register a new receiver.
			mTveReceiver = null;
		}
	}



	/**
	 * notified when receiver catch tve broadcast events
	 */
	@Override
	public void onTVEBroadcastEvent(Bundle bundle) {
		// Names that match none of the branches below are ignored without any notification.
		String action = bundle.getString("TVE_INTENT_NAME");

		if (action.equals("COMPONENT_LOADED")) {

			onComponentLoaded();

		} else if (action.equals("TVE_GET_CURRENT_PROVIDER_MESSAGE")) {

			onGetCurrentProvider(bundle);

		} else if (action.equals("TVE_LOGOUT_COMPLETED_MESSAGE")) {

			onSignOut();

		} else if (action.equals("TVE_HANDLE_GET_SIGN_IN_PAGE_MESSAGE")) {

			onSignInPageLoaded();

        } else if (action.equals("TVE_HANDLE_PROVIDER_SELECTED_MESSAGE")) {

            onProviderSelected(bundle);

		} else if (action.equals("TVE_HANDLE_EZPASS_SIGN_IN_PAGE_MESSAGE")) {

			onZPassSignInPageLoaded();

		} else if (action.equals("TVE_HANDLE_EZPASS_LOGIN_COMPLETED_MESSAGE")) {

			onZPassLoginComplete(bundle);

		} else if (action.equals("TVE_HANDLE_SSO_SIGN_IN_PAGE_MESSAGE")){

			onSSOSignInPageLoaded();

		} else if (action.equals("TVE_HANDLE_SSO_LOGIN_COMPLETED_MESSAGE")){

			onSSOLoginComplete(bundle);


		} else if (action.equals("TVE_HANDLE_PROVIDER_NOT_SELECTED_MESSAGE")){

			onProviderNotListed();

		} else if (action.equals("TVE_HANDLE_LOGIN_COMPLETED_MESSAGE")) {

			onLoginComplete(bundle);

		} else if (action.equals("TVE_HANDLE_INITIAL_USER_STATUS")) {

			onAuthenticationCheck(bundle);

		} else if (action.equals("TVE_HANDLE_ERROR_HAPPENED_MESSAGE")) {

			onErrorHappened(bundle);

		} else if (action.equals("TVE_HANDLE_ELVIS_PICKED_METHOD_MESSAGE")) {

			onElvisPicked(bundle);

		} else if (action.equals("TVE_HANDLE_ELVIS_SUCCEED_METHOD_MESSAGE")) {

			onElvisSucceed(bundle);

		} else if (action.equals("TVE_HANDLE_ELVIS_EXPIRED_MESSAGE")) {

			onElvisExpired(bundle);

		} else if (action.equals("TVE_HANDLE_ELVIS_LOCKED_MESSAGE")) {

			onElvisLocked(bundle);

		} else if (action.equals("TVE_HANDLE_FREEPREVIEW_PICKED_METHOD_MESSAGE")) {

			onFreePreviewPicked(bundle);

        } else if (action.equals("TVE_HANDLE_FREEPREVIEW_SUCCEED_METHOD_MESSAGE")) {

			onFreePreviewSucceed(bundle);
        } else if (action.equals("TVE_HANDLE_FREEPREVIEW_HAS_JUST_EXPIRED")) {

            onFreePreviewExpired(bundle);

        } else if (action.equals("TVE_HANDLE_D2C_SUBSCRIBE_PAGE_COMPLETED_MESSAGE")) {

            onTVED2CSubscribePageNotification();

        } else if (action.equals("TVE_HANDLE_D2C_SUBSCRIBE_CLICKED_MESSAGE")) {

            onTVED2CSubscribeClickedNotification();

        } else if (action.equals("TVE_HANDLE_D2C_SUBSCRIBE_SUCCEED_MESSAGE")) {

            onTVED2CSubscribeSucceededNotification();
        }
	}

	public void onComponentLoaded(){

		PLog.d(TAG, "TVE component loaded");
		Facade.getInstance().sendNotification(Event.TVE_COMP_LOADED);
	}

	public void onGetCurrentProvider(Bundle bundle){

		// Stores the provider only; no notification is sent for this message.
		currentProvider = getCurrentProvider(bundle);
		PLog.d(TAG, "getCurrentProviderCompleted provider id:" + currentProvider);
	}

	public void onSignOut(){
		PLog.d(TAG, "TVE sign out completed");
		HashMap<String,String> data = new HashMap<String, String>();
		// The provider is copied into the map before it is reset, so the sign-out notification
		// names the provider that was signed out.
		data.put("provider", currentProvider);
		currentProvider = TVEVars.PROVIDER_NONE;
		isHBAUser = false;
        Facade.getInstance().setTVEProvider(TVEVars.PROVIDER_NONE);
		Facade.getInstance().sendNotification(Event.TVE_SIGNOUT_COMPLETE, data);
	}

	public void onSignInPageLoaded(){

		PLog.d(TAG, "TVE get sign in page");
		// A new sign-in flow starts with the authenticated-only flag cleared. A stale true from an
		// earlier flow would otherwise leak into error reports.
		isAuthNOnly = false;
		Facade.getInstance().sendNotification(Event.TVE_GET_SIGN_IN_PAGE);
	}

	public void onZPassSignInPageLoaded(){

		PLog.d(TAG, "TVE EZPass sign in page");
		isAuthNOnly = false;
		Facade.getInstance().sendNotification(Event.TVE_ZPASS_SIGN_IN_PAGE);
	}

	public void onZPassLoginComplete(Bundle bundle){
		PLog.d(TAG, "TVE EZPass login completed");

		// A bare free-preview id from the bundle leaves the previous currentProvider in place. An
		// id rewritten by getCurrentProvider with a reporting name is stored.
		if(!getCurrentProvider(bundle).toLowerCase().equals(TVEVars.FREE_PREVIEW_PROVIDER)){
			currentProvider = getCurrentProvider(bundle);
		}
		// Re-read on every completion. A missing key yields false.
		isHBAUser = getHBAStatus(bundle);

		// In some HBA authNz only flow we don't want to continue to the provider sign on complete
		if (bundle.containsKey("status")
				&& bundle.get("status") != null
				&& bundle.getInt("status") == NOT_AUTHORISED) {
			// User has been authenticated but not authorized
			isAuthNOnly = true;
		} else {
			// Reached when status is absent, null or anything other than NOT_AUTHORISED. The
			// containsKey and null checks matter because getInt returns 0 for a missing key, and 0
			// equals NOT_AUTHORISED.
			HashMap<String,String> data = new HashMap<String, String>();
			data.put("provider", currentProvider);
			// Falls back to AUTH_SUCCESS_DATE_NOT_AVAILABLE when the bundle has no date.
			data.put(TVEVars.AUTH_SUCCESS_DATE_KEY, getAuthSuccessDate(bundle));
			Facade.getInstance().sendNotification(Event.TVE_ZPASS_SIGNON_COMPLETE, data);
		}
	}

	public void onSSOSignInPageLoaded() {
		PLog.d(TAG, "TVE EZPass sign in page");
		isAuthNOnly = false;
		Facade.getInstance().sendNotification(Event.TVE_SSO_SIGN_IN_PAGE);
	}

	public void onSSOLoginComplete(Bundle bundle){

		PLog.d(TAG, "TVE EZPass login completed");

		if (!getCurrentProvider(bundle).toLowerCase().equals(TVEVars.FREE_PREVIEW_PROVIDER)) {
			currentProvider = getCurrentProvider(bundle);
		}
		isHBAUser = getHBAStatus(bundle);

		// In some HBA authNz only flow we don't want to continue to the provider sign on complete
		if (bundle.containsKey("status")
				&& bundle.get("status") != null
				&& bundle.getInt("status") == NOT_AUTHORISED) {
			// User has been authenticated but not authorized
			isAuthNOnly = true;
		} else {
			HashMap<String,String> data = new HashMap<String, String>();
			data.put("provider", currentProvider);
			data.put(TVEVars.AUTH_SUCCESS_DATE_KEY, getAuthSuccessDate(bundle));
			Facade.getInstance().sendNotification(Event.TVE_SSO_SIGNON_COMPLETE, data);
		}
	}

    public void onProviderSelected(Bundle bundle) {
        String provider = getCurrentProvider(bundle);
        PLog.d(TAG, "onProviderSelected with provider: " + provider);
        Facade.getInstance().sendNotification(Event.TVE_PROVIDER_LOADED, provider);
    }

    public void onProviderNotListed(){

		PLog.d(TAG, "TVE provider not listed");
		Facade.getInstance().sendNotification(Event.TVE_PROVIDER_NOT_LISTED);
	}

	public void onLoginComplete(Bundle bundle){

		PLog.d(TAG, "TVE login completed");
		if(!getCurrentProvider(bundle).toLowerCase().equals(TVEVars.FREE_PREVIEW_PROVIDER)){
			currentProvider = getCurrentProvider(bundle);
		}
		isHBAUser = getHBAStatus(bundle);

		// In some HBA authNz only flow we don't want to continue to the provider sign on complete
		if (bundle.containsKey("status")
				&& bundle.get("status") != null
				&& bundle.getInt("status") == NOT_AUTHORISED) {
			// User has been authenticated but not authorized
			isAuthNOnly = true;
		} else {
			HashMap<String,String> data = new HashMap<String, String>();
			data.put("provider", currentProvider);
			data.put(TVEVars.AUTH_SUCCESS_DATE_KEY, getAuthSuccessDate(bundle));
			// Only the plain login path chooses between an HBA and a regular sign-on event. The
			// ZPass and SSO paths post one event either way.
			if (isHBAUser) {
				Facade.getInstance().sendNotification(Event.TVE_HBA_SIGNON_COMPLETE, data);
			} else {
				Facade.getInstance().sendNotification(Event.TVE_SIGNON_COMPLETE, data);
			}

		}
	}

	public void onAuthenticationCheck(Bundle bundle){
        PLog.d(TAG, "onAuthCheck");

		// A missing extra reads as 0, which is NOT_AUTHORISED.
		int authN = bundle.getInt("authNStatus");
		int authZ = bundle.getInt("authZStatus");
		// Unlike the login handlers, this overwrites currentProvider unconditionally. A bundle
		// with no provider resets it to PROVIDER_NONE.
		currentProvider = getCurrentProvider(bundle);
		TVEverywhereVO tveData = new TVEverywhereVO(currentProvider,authN,authZ);
		isHBAUser = getHBAStatus(bundle);
        tveData.setAuthExpired(bundle.getBoolean("authExpired"));
		tveData.setHBAUser(isHBAUser);
		// Auth days are kept only for an authenticated user whose bundle carries the key;
		// otherwise they are explicitly null.
		if (tveData.authNStatus == AUTHORISED && bundle.containsKey(TVEVars.AUTH_DAYS_KEY)) {
			tveData.setAuthDays(bundle.getInt(TVEVars.AUTH_DAYS_KEY));
		} else {
			tveData.setAuthDays(null);
		}
        Facade.getInstance().sendNotification(Event.TVE_AUTH_CHECK, tveData);
		// Only logs the outcome. Values other than the two constants fall through silently.
		switch (authZ){
			case AUTHORISED:
				PLog.d(TAG, "authenticationCompleted " + currentProvider);
				break;
			case NOT_AUTHORISED:
				PLog.d(TAG, "authenticationCompleted not authorized");
				break;
		}
	}

	public void onErrorHappened(Bundle bundle){

		String errorCode = bundle.getString("errorCode");
		if(errorCode != null){
			PLog.d(TAG, "errorHappened: "  + errorCode);
		}
		HashMap<String,Object> data = new HashMap<String, Object>();
		// Takes the provider from the error bundle rather than from currentProvider.
		data.put("provider", getCurrentProvider(bundle));
		data.put("isAuthNOnly", isAuthNOnly);
		data.put("errorCode", errorCode);
		Facade.getInstance().sendNotification(Event.TVE_ERROR, data);
	}

	public void onElvisPicked(Bundle bundle){
		PLog.d(TAG, "onElvisPicked");

		HashMap<String,String> data = getElvisData(bundle);
		Facade.getInstance().sendNotification(Event.TVE_ELVIS_PICKED, data);

	}

	public void onElvisSucceed(Bundle bundle){

		PLog.d(TAG, "onElvisSucceed");
		// Success updates the stored provider. The picked, expired and locked handlers only
		// report.
		currentProvider = getCurrentProvider(bundle);
		HashMap<String,String> data = getElvisData(bundle);
		data.put(TVEVars.AUTH_SUCCESS_DATE_KEY, getAuthSuccessDate(bundle));
		// Chooses the event from the bundle's HBA flag without updating isHBAUser.
		if (getHBAStatus(bundle)) {
            Facade.getInstance().sendNotification(Event.TVE_HBA_ELVIS_SUCCEED, data);
        } else {
            Facade.getInstance().sendNotification(Event.TVE_ELVIS_SUCCEED, data);
        }
	}

	public void onElvisExpired(Bundle bundle){

		PLog.d(TAG, "onElvisExpired");
		HashMap<String,String> data = getElvisData(bundle);
		Facade.getInstance().sendNotification(Event.TVE_ELVIS_EXPIRED, data);
	}

	public void onElvisLocked(Bundle bundle){
		PLog.d(TAG, "onElvisLocked");
		HashMap<String,String> data = getElvisData(bundle);
		Facade.getInstance().sendNotification(Event.TVE_ELVIS_LOCKED, data);
	}

	public void onFreePreviewPicked(Bundle bundle){
		PLog.d(TAG, "onFreePreviewPicked");
		HashMap<String,String> data = getElvisData(bundle);
		Facade.getInstance().sendNotification(Event.TVE_FREE_PREVIEW_PICKED, data);
	}

	public void onFreePreviewSucceed(Bundle bundle){
		PLog.d(TAG, "onFreePreviewSucceed");
		currentProvider = getCurrentProvider(bundle);
		HashMap<String,String> data = getElvisData(bundle);
		Facade.getInstance().sendNotification(Event.TVE_FREE_PREVIEW_SUCCEED, data);

	}

    public void onFreePreviewExpired(Bundle bundle) {
        PLog.d(TAG, "onFreePreviewExpired");
        //Inject 'provider' value in case we have lost the data
        if(currentProvider != null){
            // Writes into the caller's bundle, replacing any provider it carried, so getElvisData
            // reports the stored provider.
            bundle.putString("provider", currentProvider);
        }
        HashMap<String,String> data = getElvisData(bundle);
        Facade.getInstance().sendNotification(Event.TVE_FREE_PREVIEW_EXPIRED, data);
    }

    public void onTVED2CSubscribePageNotification() {
        Facade.getInstance().sendNotification(Event.TVE_D2C_SUBSCRIBE_PAGE);
    }

    public void onTVED2CSubscribeClickedNotification()   {
        Facade.getInstance().sendNotification(Event.TVE_D2C_CLICKED);
    }

    public void onTVED2CSubscribeSucceededNotification()    {
        // Sets the provider to the D2C constant, because this message carries no bundle.
        currentProvider = TVEVars.D2C_PROVIDER;
        Facade.getInstance().sendNotification(Event.TVE_D2C_SUBSCRIBE_SUCCEEDED);
    }

	/**
	 * some util function to extract information from tve broadcast event
	 */
	public static String getCurrentProvider(Bundle bundle){
		// A null bundle gives PROVIDER_NONE rather than null, so callers can call toLowerCase on
		// the result.
		if(bundle == null) {
			return TVEVars.PROVIDER_NONE;
		}
		String provider = bundle.getString("provider");
		// if provider is fps, then use the reporting name
		// if reporting name doesn't contain 'fps', add it to provider
		if (provider != null
				&& provider.toLowerCase().equals(TVEVars.FREE_PREVIEW_PROVIDER)
				&& bundle.containsKey("reportingName")
				&& StringUtil.isDefined(bundle.getString("reportingName"))){
			// When the provider is the free-preview id and reportingName is defined, the reporting
			// name is used with ":fps" appended. For example, "abc" becomes "abc:fps", while
			// "abc:fps" is left unchanged.
			provider = bundle.getString("reportingName");
			if (!provider.contains(":fps")){
				provider = provider + ":fps";
			}
		}

		return (provider != null) ? provider : TVEVars.PROVIDER_NONE;
	}

	public static HashMap<String, String> getElvisData(Bundle bundle){
		String method = bundle.getString("method");
		String provider = getCurrentProvider(bundle);
		// A missing method becomes an empty string, and any present method is lowercased, so
		// "socialService" is never null.
		method = (method != null) ? method.toLowerCase() : "";

		HashMap<String, String> data = new HashMap<String, String>();
		data.put("provider", provider);
		data.put("socialService", method);

		return data;
	}

	private static boolean getHBAStatus(Bundle bundle) {
		if (bundle == null) {
			return false;
		}
		// Bundle.getBoolean returns false when the key is absent.
		return bundle.getBoolean(TVEVars.HBA_STATUS_KEY);
	}

	private static String getAuthSuccessDate(Bundle bundle) {
		if (bundle == null) {
			return TVEVars.AUTH_SUCCESS_DATE_NOT_AVAILABLE;
		}
		final String message = bundle.getString(TVEVars.AUTH_SUCCESS_DATE_KEY);
		// Either the bundle's date string or the not-available constant is returned, never null.
		return message == null ? TVEVars.AUTH_SUCCESS_DATE_NOT_AVAILABLE : message;
	}
}
