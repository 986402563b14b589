/*
 * Ties the notifier to an activity's lifecycle. On resume it either opens the notifier options
 * screen right away or registers a broadcast receiver that opens it later, and when configuration
 * is ready it asks the manager to refresh the notifier status with the current time. On pause the
 * receiver is unregistered only if it was registered, so a resume that navigated without
 * registering is followed by a pause that does nothing. One receiver instance is created per
 * manager and reused across resume/pause cycles.
 */
package com.quadafen.bala;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.quadafen.bala.navigation.BalaNavigator;
import com.quadafen.playplex.configuration.ConfigReadyProvider;
import com.quadafen.playplex.utils.AppLaunchDetector;

public class BalaNotifierActivityLifecycleManager implements BalaNotifierLifecycleManager {
    private final BalaNotifierManager balaNotifierManager;
    private final BalaNavigator navigator;
    private final BalaNotifierBroadcastReceiver balaNotifierReceiver;
    private final Activity activity;
    private final BroadcastManager broadcastManager;
    private final ConfigReadyProvider configReadyProvider;
    private final AppLaunchDetector appLaunchDetector;

    public BalaNotifierActivityLifecycleManager(final BalaNotifierManager balaNotifierManager,
                                                final BalaNavigator navigator,
                                                final Activity activity,
                                                final BroadcastManager broadcastManager,
                                                final ConfigReadyProvider configReadyProvider,
                                                final AppLaunchDetector appLaunchDetector) {
        this.balaNotifierManager = balaNotifierManager;
        this.navigator = navigator;
        this.activity = activity;
        this.configReadyProvider = configReadyProvider;
        this.appLaunchDetector = appLaunchDetector;
        this.balaNotifierReceiver = new BalaNotifierBroadcastReceiver();
        this.broadcastManager = broadcastManager;
    }

    @Override
    public void onCreate(final boolean recreated) {
        // Only forwards whether the activity was recreated to the launch detector.
        appLaunchDetector.setRecreated(recreated);
    }

    @Override
    public void onResume() {
        if (balaNotifierManager.shouldShowBalaNotifier()) {
            showBalaNotifierOptions();
        } else {
            // The receiver is registered only in this branch, and the refresh is skipped until
            // configuration is ready.
            registerReceiver();
            if (configReadyProvider.isConfigReady()) {
                refreshBalaStatusIfNeeded();
            }
        }
    }

    @Override
    public void onPause() {
        unregisterReceiver();
    }

    private void refreshBalaStatusIfNeeded() {
        // The manager receives the current time in milliseconds; whether a refresh actually
        // happens is decided there.
        balaNotifierManager.refreshBalaStatusIfNeeded(System.currentTimeMillis());
    }

    private void showBalaNotifierOptions() {
        navigator.showBalaNotifierOptionsActivity();
    }

    private void registerReceiver() {
        // The flag is set before registering; unregisterReceiver relies on it to know whether
        // there is anything to undo.
        balaNotifierReceiver.registered();
        final IntentFilter filter = balaNotifierManager.createIntentFilter();
        broadcastManager.register(activity, balaNotifierReceiver, filter);
    }

    private void unregisterReceiver() {
        if (balaNotifierReceiver.isRegistered()) {
            balaNotifierReceiver.unregistered();
            broadcastManager.unregister(activity, balaNotifierReceiver);
        }
    }

    /**
     * Non-static inner class so onReceive can call the enclosing manager's navigation; it also
     * keeps its own registration flag.
     */
    public class BalaNotifierBroadcastReceiver extends BroadcastReceiver {
        private boolean registered;

        public void registered() {
            registered = true;
        }

        public void unregistered() {
            registered = false;
        }

        public boolean isRegistered() {
            return registered;
        }

        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Any broadcast matching the manager's filter opens the options screen.
            showBalaNotifierOptions();
        }
    }
}
