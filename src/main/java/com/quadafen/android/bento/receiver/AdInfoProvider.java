/*
 * Keeps the advertising ID stored under UserGoogleAdId in shared preferences in step with the
 * device. On app launch or initSDK, it reads the context, preferences and COPPA flag from the
 * Facade. If COPPA compliance is on, it clears the stored ID; otherwise it checks Play services
 * and fetches the ID on a background thread. After the app has been backgrounded, the next
 * activity resume repeats the fetch when COPPA is off. The context and preference fields are set
 * only in onAppLaunched, so the fetch and storage helpers depend on it having run first.
 */
package com.quadafen.android.bento.receiver;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.quadafen.android.bento.event.EventReceiver;
import com.quadafen.android.bento.facade.Facade;
import com.quadafen.android.bento.util.SharedPrefEditor;
import com.quadafen.android.bento.util.StringUtil;
import com.quadafen.log.PLog;
import com.quadafen.util.Utils;

public class AdInfoProvider extends EventReceiver {

    final String TAG = Utils.generateTagFor(this);
    Context appContext;
    private boolean hasGooglePlayService;
    private SharedPrefEditor sharedPrefEditor;
    private boolean isAppInBackground;
    private boolean isCoppaCompliant;

    public void initSDK() {
        onAppLaunched();
    }

    @Override
    protected void onAppLaunched() {
        appContext = Facade.getInstance().getContext();
        sharedPrefEditor = Facade.getInstance().getSharedPref();
        // Read once per launch; later resumes reuse this cached value.
        isCoppaCompliant = Facade.getInstance().getAppConfig().isCoppaCompliant;
        if (isCoppaCompliant) {
            disableAdInfoTracking();
        } else {
            retrieveGoogleAdInfo();
        }
    }

    @Override
    protected void onActivityResumed() {
        // Refetches only after a backgrounding, and clears the flag first so each return to the
        // foreground triggers a single fetch.
        if (isAppInBackground && !isCoppaCompliant) {
            isAppInBackground = false;
            retrieveGoogleAdInfo();
        }
    }

    @Override
    protected void onApplicationBackgrounded() {
        isAppInBackground = true;
    }

    private void retrieveGoogleAdInfo() {
            GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
            hasGooglePlayService = googleAPI.isGooglePlayServicesAvailable(appContext) == ConnectionResult.SUCCESS;
        if (hasGooglePlayService) {
            retrieveGoogleAdInfoTask();
        } else {
            // Passes a fixed string in place of an ID; enableAdInfoTracking stores it like any
            // other value that differs from the stored one.
            enableAdInfoTracking("UserGoogleAdIdNotRetrievable");
            PLog.w(TAG, "Google Play services unavailable");
        }
    }

    private void retrieveGoogleAdInfoTask() {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    // Any exception yields null, which enableAdInfoTracking logs as a failed fetch
                    // without changing storage.
                    return AdvertisingIdClient.getAdvertisingIdInfo(appContext).getId();
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String adID) {
                // onPostExecute runs on the main thread, so the preference update happens there
                // rather than on the worker thread.
                enableAdInfoTracking(adID);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    final void disableAdInfoTracking() {
        String existingAdID = sharedPrefEditor.getString("UserGoogleAdId");
        PLog.i(TAG, "Disabling AdInfo tracking and clearing out user Ad Id: " + existingAdID);
        // The String cast selects the String overload of setValue for the null value.
        sharedPrefEditor.setValue("UserGoogleAdId", (String) null);
    }

    final void enableAdInfoTracking(String adID) {
        String existingAdID = sharedPrefEditor.getString("UserGoogleAdId");
        // Writes only a new or changed ID. If nothing is stored and abc is fetched, abc is stored;
        // stored abc and fetched abc writes nothing; stored abc and fetched xyz overwrites with
        // xyz.
        if (adID != null) {
            if (!StringUtil.isDefined(existingAdID)) {
                PLog.i(TAG, "No previous adId found in storage. New adId: " + adID);
                sharedPrefEditor.setValue("UserGoogleAdId", adID);
            } else if(!existingAdID.equals(adID)) {
                PLog.i(TAG, "This adID was reset. New adID: " + adID);
                sharedPrefEditor.setValue("UserGoogleAdId", adID);
            }
        }
        else
            PLog.w(TAG, "Could not fetch Ad ID");
    }

}
