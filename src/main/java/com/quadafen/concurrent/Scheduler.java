package com.quadafen.concurrent;

import com.quadafen.mgmt.SafeCloseable;

/**
 * Runs actions later on the scheduler's thread. Closing drops the actions not yet run.
 */
public interface Scheduler extends SafeCloseable {

    void post(Runnable action);

    void postDelayed(Runnable action, long delayMillis);

    void removeCallbacks(Runnable action);
}
