/*
 * Answers connectivity questions from the active network that ConnectivityManager reports. A
 * receiver for CONNECTIVITY_ACTION broadcasts, registered on the application context, re-checks
 * the state on each broadcast. The registered flag records whether that receiver is registered
 * right now. That lets reregister drop an earlier registration first, and lets
 * unregisterNetworkStateReceiver be called any number of times. Broadcasts are only heard between
 * a call to reregister and the next unregister.
 */
package com.quadafen.playplex.utils;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;

import com.quadafen.playplex.error.ExceptionHandler;

import java.net.ConnectException;

/**
 * Watches the network state. While the receiver is registered, losing the connection hands a
 * ConnectException to the exception handler, which shows the no-connection screen.
 */
public class Connectivities {

    private final Application application;
    private final ExceptionHandler exceptionHandler;
    private final ConnectivityManager connectivityManager;
    /**
     * onReceive reads nothing from the intent; each broadcast just re-reads the current state
     * through refreshNetworkStatus.
     */
    private final BroadcastReceiver networkStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshNetworkStatus();
        }
    };
    /**
     * True only between reregister and the next unregister. It guards unregisterReceiver, which
     * the platform rejects for a receiver that is not registered.
     */
    private boolean registered;

    public Connectivities(@NonNull Application application,
                          @NonNull ExceptionHandler exceptionHandler,
                          @NonNull ConnectivityManager connectivityManager) {
        this.application = application;
        this.exceptionHandler = exceptionHandler;
        this.connectivityManager = connectivityManager;
    }

    public boolean isConnected() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network (null) counts as disconnected.
        return networkInfo != null && networkInfo.isConnected();
    }

    public boolean isWifiConnected() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A connected mobile network returns false here; only a connected network of type
        // TYPE_WIFI counts.
        return networkInfo != null && networkInfo.isConnected()
                && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** Reports a lost connection to the exception handler. */
    public void refreshNetworkStatus() {
        // Only the disconnected state is reported. A broadcast that arrives while connected, such
        // as the connection coming back, produces no call.
        if (!isConnected()) {
            exceptionHandler.handleException(new ConnectException("No network connection"));
        }
    }

    /** Registers the network state receiver again, dropping an earlier registration. */
    public void reregister() {
        // Unregistering first keeps the receiver from being registered twice and keeps the flag
        // paired with the real registration.
        unregisterNetworkStateReceiver();
        application.registerReceiver(networkStateReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        registered = true;
    }

    public void unregisterNetworkStateReceiver() {
        if (registered) {
            application.unregisterReceiver(networkStateReceiver);
            registered = false;
        }
    }
}
