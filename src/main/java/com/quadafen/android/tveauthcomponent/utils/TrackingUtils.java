/*
 * Writes each tracking event as an info line to the Android log under one tag; the log is the only
 * place events go. Each instance keeps its own count of started logins, so counts are per
 * TrackingUtils object.
 */
package com.quadafen.android.tveauthcomponent.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

/**
 * The component's own tracking of the sign-in flow: how long checks take, how logins start and
 * end, and the path the user took through the screens.
 */
public class TrackingUtils {

    private static final String LOG_TAG = "TVETracking";

    /**
     * Counts trackLoginStarted calls on this instance only; it is never reset.
     */
    private int loginsStarted;

    public void trackKPI(@NonNull String operation, long durationMs, @Nullable String authService, @Nullable String mvpdId) {
        // Null service or provider ids appear in the line as the text "null", since string
        // concatenation prints them that way.
        Log.i(LOG_TAG, "kpi " + operation + " " + durationMs + "ms service=" + authService + " mvpd=" + mvpdId);
    }

    public void trackLoginStarted() {
        loginsStarted++;
        Log.i(LOG_TAG, "login started (" + loginsStarted + ")");
    }

    public void trackLoginCompleted(@Nullable String provider, @Nullable String authService) {
        Log.i(LOG_TAG, "login completed mvpd=" + provider + " service=" + authService);
    }

    public void trackLoginFailed(@Nullable String provider, @Nullable String passType, @Nullable String reason) {
        Log.i(LOG_TAG, "login failed mvpd=" + provider + " pass=" + passType + " reason=" + reason);
    }

    public void trackUserFunnel(@NonNull List<String> userPath) {
        if (!userPath.isEmpty()) {
            // For example, the path ["picker", "login", "success"] logs "funnel
            // picker>login>success", and an empty path logs nothing.
            Log.i(LOG_TAG, "funnel " + TextUtils.join(">", userPath));
        }
    }
}
