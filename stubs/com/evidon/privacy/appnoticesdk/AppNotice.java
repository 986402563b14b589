// Stand-in for Evidon AppNotice, a consent service that no registry serves. It shows nothing and
// holds no stored choice: consent is not accepted, and the consent flow and the preferences screen
// each answer through the app's callback as a notice closed without a choice.
package com.evidon.privacy.appnoticesdk;

import android.app.Activity;

import com.evidon.privacy.appnoticesdk.callbacks.AppNotice_Callback;

public class AppNotice {
    private final Activity activity;
    private final String token;
    private final AppNotice_Callback callback;
    private final boolean implicitMode;

    public AppNotice(Activity activity, String token, AppNotice_Callback callback, boolean implicitMode) {
        this.activity = activity;
        this.token = token;
        this.callback = callback;
        this.implicitMode = implicitMode;
    }

    public boolean getAcceptedState() {
        return false;
    }

    public void startConsentFlow() {
        callback.onNoticeSkipped();
    }

    public void showManagePreferences() {
        callback.onNoticeSkipped();
    }

    /** No choice is ever stored, so there is nothing to clear. */
    public void resetSDK() {
    }
}
