/*
 * Turns an existing Looper into an executor that runs work on that looper's thread and reports
 * results through signalling futures. A call made on the looper thread runs inline and returns a
 * future that is already completed or failed. A call from any other thread is posted to a Handler,
 * and the future completes when the looper runs it. close and kill both drop the pending posts, so
 * the futures for work that has not run yet are never completed here, and the looper itself keeps
 * running.
 */
package com.quadafen.android.concurrent;

import android.os.Handler;
import android.os.Looper;

import com.quadafen.concurrent.SettableSignallingFuture;
import com.quadafen.concurrent.SignallingExecutors;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.functional.Supplier;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.Functional;
import com.quadafen.util.PlayerException;

public class LooperExecutorWrapper implements LooperExecutor
{
    private final Looper looper;
    private final Handler handler;

    public LooperExecutorWrapper(Looper looper)
    {
        this.looper = looper;
        this.handler = new Handler(looper);
    }

    @Override public Looper getLooper()
    {
        return looper;
    }

    @Override public boolean isCurrent()
    {
        return Thread.currentThread() == looper.getThread();
    }

    @Override
    public void checkCurrent()
    {
        if (!isCurrent()) throw PlayerException.make(ErrorCode.GENERAL_ERROR)
                .addMessage("Action scheduled on wrong thread")
                .setLevel(PlayerException.Level.FATAL).fillInStackTrace();
    }

    @Override public SignallingFuture<Void> submit(Runnable action)
    {
        return submit(Functional.supplierFor(action));
    }

    @Override public <T> SignallingFuture<T> submit(final Supplier<T> action)
    {
        if (isCurrent())
        {
            try
            {
                // Running inline avoids posting to its own queue. Only a RuntimeException becomes
                // a failed future; an Error propagates to the caller.
                return SignallingExecutors.completedFuture(action.get());
            }
            catch (RuntimeException e)
            {
                return SignallingExecutors.failedFuture(e);
            }
        }
        else
        {
            SettableSignallingFuture<T> future = new SettableSignallingFuture<>();
            handler.post(() -> {
                try
                {
                    future.set(action.get());
                }
                catch (RuntimeException e)
                {
                    future.setException(e);
                }
            });
            return future;
        }
    }

    @Override public void kill()
    {
        close();
    }

    @Override public void close()
    {
        // A null token removes every callback and message posted through this handler, and only
        // through this handler.
        handler.removeCallbacksAndMessages(null);
    }
}
