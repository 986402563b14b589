/*
 * Registers itself with the Application at construction and turns each activity lifecycle callback
 * into a Facade notification. It keeps the Facade's current activity pointing at the last resumed
 * one. It also writes a crashEvent flag to shared preferences: true on resume, false on pause and
 * destroy. It tracks started activities by class name to detect when the app goes to the
 * background. A connectivity receiver is registered on the first resume after construction or
 * after backgrounding, and unregistered when the app backgrounds.
 */
package com.quadafen.android.bento.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.quadafen.android.bento.broadcastreceiver.NetworkStatusReceiver;
import com.quadafen.android.bento.event.Event;
import com.quadafen.android.bento.facade.Facade;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards activity lifecycle events to the facade and tracks when the app goes to the background.
 */
public class ActivityLifeCycle implements Application.ActivityLifecycleCallbacks {

    private final Context context;
    /**
     * Holds one class name per started-but-not-stopped activity. Duplicates are allowed, so two
     * started instances of one class give two entries, and each stop removes only one.
     */
    private final List<String> activities = new ArrayList<>();
    /**
     * Null whenever no receiver is registered; resume checks it so the receiver is never
     * registered twice.
     */
    private NetworkStatusReceiver networkStatusReceiver;

    public ActivityLifeCycle(Context ctx) {
        // The constructor casts this context to Application, so any other Context type throws
        // ClassCastException.
        context = ctx;
        ((Application) context).registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        final Facade facade = Facade.getInstance();
        facade.sendNotification(Event.ACTIVITY_CREATED);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        final Facade facade = Facade.getInstance();
        facade.sendNotification(Event.ACTIVITY_DESTROYED);
        facade.getSharedPref().setValue("crashEvent", Boolean.valueOf(false));
        // Clears the Facade's activity only when the destroyed activity is the current one, so
        // destroying a background activity leaves the resumed one in place.
        if (activity.equals(facade.getActivity()))
            facade.setActivity(null);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        final Facade facade = Facade.getInstance();
        facade.sendNotification(Event.ACTIVITY_PAUSED);
        facade.getSharedPref().setValue("crashEvent", Boolean.valueOf(false));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        final Facade facade = Facade.getInstance();
        facade.setActivity(activity);
        facade.sendNotification(Event.ACTIVITY_RESUMED);
        // The flag stays true while an activity is resumed; pause and destroy set it back to
        // false.
        facade.getSharedPref().setValue("crashEvent", Boolean.valueOf(true));
        if (networkStatusReceiver == null) {
            registerReceiver();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        final Facade facade = Facade.getInstance();
        facade.sendNotification(Event.ACTIVITY_SAVE_INSTANCE_STATE);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        final Facade facade = Facade.getInstance();
        facade.sendNotification(Event.ACTIVITY_STARTED);
        // Each start adds one entry and each stop removes one matching entry. The app counts as
        // backgrounded when the list empties.
        activities.add(activity.getClass().getName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        final Facade facade = Facade.getInstance();
        facade.sendNotification(Event.ACTIVITY_STOPPED);
        activities.remove(activity.getClass().getName());
        // Example: A starts, B starts, A stops, leaving [B] and no event; B stops, the list
        // empties, the background notification is sent and the receiver is removed.
        if (activities.isEmpty()) {
            facade.sendNotification(Event.APPLICATION_IN_BACKGROUND);
            unregisterReceiver();
        }
    }

    private void registerReceiver() {
        networkStatusReceiver = new NetworkStatusReceiver();
        context.registerReceiver(networkStatusReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void unregisterReceiver() {
        if (networkStatusReceiver != null) {
            // Reset to null so the next resume registers a fresh receiver.
            context.unregisterReceiver(networkStatusReceiver);
            networkStatusReceiver = null;
        }
    }

}
