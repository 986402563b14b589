// Stand-in for Urban Airship's UAirship, a push service that no registry serves. Nothing is sent or
// received: the stand-in never takes off, so it is not flying and has no application context; its
// push manager keeps the settings it is given.
package com.urbanairship;

import android.content.Context;

import com.urbanairship.push.PushManager;

public class UAirship {
    private static UAirship shared;
    private static Context applicationContext;

    private final PushManager pushManager = new PushManager();

    private UAirship() {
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
