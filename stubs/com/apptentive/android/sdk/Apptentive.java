// Stand-in for the in-app feedback SDK, which no registry serves. Nothing is sent: register keeps
// the application and the app key and signature, each engaged event is kept in order, and the push
// integration keeps the provider and token. No push of its own arrives here.
package com.apptentive.android.sdk;

import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class Apptentive {
    /** The extra that marks a push message as this service's own. */
    private static final String PUSH_EXTRA = "apptentive";

    private static Application application;
    private static String apptentiveKey;
    private static String apptentiveSignature;
    private static final List<String> engagedEvents = new ArrayList<>();
    private static int pushProvider;
    private static String pushToken;

    private Apptentive() {
    }

    public static synchronized void register(Application application, String apptentiveKey, String apptentiveSignature) {
        Apptentive.application = application;
        Apptentive.apptentiveKey = apptentiveKey;
        Apptentive.apptentiveSignature = apptentiveSignature;
    }

    public static synchronized boolean isRegistered() {
        return application != null;
    }

    /** Returns whether the event was taken: only after register. */
    public static synchronized boolean engage(String event) {
        if (!isRegistered()) return false;
        engagedEvents.add(event);
        return true;
    }

    public static synchronized void setPushNotificationIntegration(int pushProvider, String token) {
        Apptentive.pushProvider = pushProvider;
        Apptentive.pushToken = token;
    }

    public static boolean isApptentivePushNotification(Bundle data) {
        return data != null && data.containsKey(PUSH_EXTRA);
    }
}
