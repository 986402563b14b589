// Stand-in for comScore Analytics, an analytics service that no registry serves. Nothing is sent:
// it keeps the shared configuration, whether it was started and whether the app is in front.
package com.comscore;

import android.content.Context;

public final class Analytics {
    private static final Configuration configuration = new Configuration();
    private static Context context;
    private static boolean inForeground;

    private Analytics() {
    }

    public static Configuration getConfiguration() {
        return configuration;
    }

    public static void start(Context context) {
        Analytics.context = context;
    }

    public static void notifyEnterForeground() {
        inForeground = true;
    }

    public static void notifyExitForeground() {
        inForeground = false;
    }
}
