package com.quadafen.playplex.reporting.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.preference.PreferenceManager;

import com.quadafen.playplex.reporting.mixpanel.storage.MixPanelSharedPreferencesTools;

/**
 * Runs while the app does, so that it hears when the user swipes the app's task away: the time is
 * kept, and the next start reports the session that ended then.
 */
public class TerminateWatchdogService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        new MixPanelSharedPreferencesTools(PreferenceManager.getDefaultSharedPreferences(this))
                .storeWatchdogServiceTaskRemovedTimestamp(System.currentTimeMillis());
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
