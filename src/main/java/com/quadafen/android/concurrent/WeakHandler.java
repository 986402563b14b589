package com.quadafen.android.concurrent;

import android.os.Handler;
import android.os.Looper;

import com.quadafen.concurrent.Scheduler;

/**
 * A {@link Scheduler} that runs its actions on a looper's thread. Closing drops every action not
 * yet run, so nothing posted outlives the owner that closed it.
 */
public class WeakHandler implements Scheduler
{
    private final Handler handler;

    public WeakHandler(Looper looper)
    {
        this.handler = new Handler(looper);
    }

    @Override
    public void post(Runnable action)
    {
        handler.post(action);
    }

    @Override
    public void postDelayed(Runnable action, long delayMillis)
    {
        handler.postDelayed(action, delayMillis);
    }

    @Override
    public void removeCallbacks(Runnable action)
    {
        handler.removeCallbacks(action);
    }

    @Override
    public void close()
    {
        handler.removeCallbacksAndMessages(null);
    }
}
