package com.quadafen.android.concurrent;

import android.os.Looper;

import com.quadafen.concurrent.SignallingExecutor;

/**
 * A signalling executor that runs its work on a looper's thread.
 */
public interface LooperExecutor extends SignallingExecutor
{
    Looper getLooper();

    /**
     * @return true when called on the executor's thread
     */
    boolean isCurrent();

    /**
     * @throws com.quadafen.util.PlayerException if not called on the executor's thread
     */
    void checkCurrent();

    /**
     * Stops the thread at once, dropping the work not yet run.
     */
    void kill();

    @Override
    default void execute(Runnable command)
    {
        submit(command);
    }
}
