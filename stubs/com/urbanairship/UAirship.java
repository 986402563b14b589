// Stand-in for Urban Airship's UAirship, a push service that no registry serves. It takes off as the
// app starts (see UrbanAirshipProvider and Autopilot); from then on it is flying and keeps the
// application context, and its push manager keeps the settings it is given, creates the channel and
// hands on the pushes that arrive (see push.GcmPushReceiver).
package com.urbanairship;

import android.content.Context;

import com.urbanairship.push.PushManager;

public class UAirship {
    private static UAirship shared;
    private static Context applicationContext;

    private final PushManager pushManager = new PushManager();
    private UAirship() {
    }

    static synchronized UAirship takeOff(Context context) {
        applicationContext = context.getApplicationContext();
        shared = new UAirship();
        return shared;
    }

    public static boolean isFlying() {
        return applicationContext != null;
    }

    public static synchronized UAirship shared() {
        if (shared == null) {
            shared = new UAirship();
        }
        return shared;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static String getAppName() {
        return applicationContext == null
               ? null
               : applicationContext.getApplicationInfo().loadLabel(applicationContext.getPackageManager()).toString();
    }

    public PushManager getPushManager() {
        return pushManager;
    }
}
