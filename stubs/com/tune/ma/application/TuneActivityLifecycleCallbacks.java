// Stand-in for Tune's activity lifecycle callbacks: registered by the app, it tracks nothing.
package com.tune.ma.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Every callback here has an empty body, whereas Tune's own class reports activity starts and
 * stops to its session tracking.
 */
public class TuneActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
