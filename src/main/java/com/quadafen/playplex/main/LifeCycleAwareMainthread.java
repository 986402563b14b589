package com.quadafen.playplex.main;

import android.os.Handler;
import android.os.Looper;

import javax.inject.Inject;

/**
 * Posts work to the main thread; destroy drops whatever has not run yet.
 */
public class LifeCycleAwareMainthread {

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Inject
    public LifeCycleAwareMainthread() {
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    public void postWithDelay(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
