package com.quadafen.playplex.utils;

import android.app.Activity;
import android.support.annotation.NonNull;

import javax.inject.Inject;

/**
 * Tells whether the activity it belongs to was started fresh (an app launch) or recreated from
 * saved state.
 */
public class AppLaunchDetector {

    private final Activity activity;
    private boolean recreated;

    @Inject
    public AppLaunchDetector(@NonNull Activity activity) {
        this.activity = activity;
    }

    public void setRecreated(boolean recreated) {
        this.recreated = recreated;
    }

    public boolean isAppLaunch() {
        return !recreated && activity.isTaskRoot();
    }
}
