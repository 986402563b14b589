/*
 * Turns sign-in flow events into broadcasts inside the app's own process. Each public method picks
 * one event name, and sometimes a value, and hands both to send. send packs them into an Intent
 * with the shared action and posts it through the injected LocalBroadcastManager. A receiver that
 * filters on ACTION_TVE_EVENT reads the name from EXTRA_EVENT and, where one is present, the value
 * from EXTRA_VALUE.
 */
package com.quadafen.android.tveauthcomponent.utils.reporting;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import com.quadafen.android.tveauthcomponent.error.TVEException;

/**
 * Tells the host app, by local broadcast, what happens in the sign-in flow, for its analytics.
 */
public class ReportingUtils {

    /**
     * Receivers filter on this action; the event name and its value travel in the two extras
     * below.
     */
    public static final String ACTION_TVE_EVENT = "com.quadafen.tveauthcomponent.TVE_EVENT";
    public static final String EXTRA_EVENT = "event";
    public static final String EXTRA_VALUE = "value";

    public static final String EVENT_SIGN_IN_PAGE = "sign_in_page";
    public static final String EVENT_PROVIDER_SELECTED = "provider_selected";
    public static final String EVENT_LOGIN_COMPLETED = "login_completed";
    public static final String EVENT_D2C_LOGIN_COMPLETED = "d2c_login_completed";
    public static final String EVENT_DONT_SEE_PROVIDER = "dont_see_provider";
    public static final String EVENT_ERROR = "error";

    /** How the user started a free preview. */
    public enum SocialLoginMethod {
        NONE,
        FACEBOOK,
        NICK
    }

    @NonNull
    private final LocalBroadcastManager broadcastManager;

    public ReportingUtils(@NonNull LocalBroadcastManager broadcastManager) {
        this.broadcastManager = broadcastManager;
    }

    public void signInPageShowed() {
        send(EVENT_SIGN_IN_PAGE, null);
    }

    public void providerSelected(String providerName) {
        send(EVENT_PROVIDER_SELECTED, providerName);
    }

    public void loginCompleted(String providerName) {
        send(EVENT_LOGIN_COMPLETED, providerName);
    }

    public void d2cLoginCompleted() {
        send(EVENT_D2C_LOGIN_COMPLETED, null);
    }

    public void dontSeeProviderPage() {
        send(EVENT_DONT_SEE_PROVIDER, null);
    }

    /**
     * The error event's value is the exception message; when that message is null, the broadcast
     * carries only the event name.
     */
    public void errorHappened(@NonNull TVEException exception) {
        send(EVENT_ERROR, exception.getMessage());
    }

    private void send(@NonNull String event, @Nullable String value) {
        Intent intent = new Intent(ACTION_TVE_EVENT);
        intent.putExtra(EXTRA_EVENT, event);
        // A null value leaves EXTRA_VALUE out rather than storing null, so for events such as
        // sign_in_page, hasExtra(EXTRA_VALUE) is false on the receiving side.
        if (value != null) {
            intent.putExtra(EXTRA_VALUE, value);
        }
        // LocalBroadcastManager delivers only to receivers registered in this process, never to
        // other apps.
        broadcastManager.sendBroadcast(intent);
    }
}
