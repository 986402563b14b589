/*
 * Registers itself with the application in its constructor so the system delivers memory callbacks
 * to it. Trim requests are logged at debug level with their numeric level and low-memory calls at
 * warn level, while configuration changes are ignored.
 */
package com.quadafen.playplex.utils.log;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.support.annotation.NonNull;

/**
 * Debug builds log every memory-trim request the system sends to the application.
 */
public class DebugMemoryWatcher implements MemoryWatcher, ComponentCallbacks2 {

    public DebugMemoryWatcher(@NonNull Application application) {
        application.registerComponentCallbacks(this);
    }

    @Override
    public void onTrimMemory(int level) {
        Log.d("onTrimMemory level " + level);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
        Log.w("onLowMemory");
    }
}
