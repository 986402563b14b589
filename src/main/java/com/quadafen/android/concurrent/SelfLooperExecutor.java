/*
 * Owns a dedicated HandlerThread and runs submitted work on it, returning signalling futures. The
 * constructor starts the thread, binds a Handler to its looper, can install an uncaught-exception
 * handler, and registers the instance with the collection monitor under its tag. submit runs work
 * inline when already on that thread; otherwise it posts the work and logs the queue delay and the
 * run time. close stops the looper after messages that are already due, where the platform allows
 * it, while kill interrupts the thread and quits at once.
 */
package com.quadafen.android.concurrent;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.quadafen.concurrent.SettableSignallingFuture;
import com.quadafen.concurrent.SignallingExecutors;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.functional.Supplier;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.CollectionMonitor;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.Functional;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Utils;

public class SelfLooperExecutor implements LooperExecutor
{
    /**
     * Generated per instance; it names the thread and is used for monitor registration, logging
     * and toString.
     */
    private final String TAG = Utils.generateTagFor(this);
    private final HandlerThread thread;
    private final Handler backgroundHandler;

    public SelfLooperExecutor(String name, CollectionMonitor collectionMonitor, Thread.UncaughtExceptionHandler exceptionHandler)
    {
        Utils.requireArgument("name", name);
        Utils.requireArgument("collectionMonitor", collectionMonitor);

        thread = new HandlerThread(TAG + "/" + name);
        // The thread must be started before getLooper, which waits until the looper exists.
        thread.start();
        backgroundHandler = new Handler(thread.getLooper());

        // Installed only after the thread has started running.
        if (exceptionHandler != null) thread.setUncaughtExceptionHandler(exceptionHandler);
        collectionMonitor.watch(this, TAG);

        PLog.d(TAG, "Initialized");
    }

    public SelfLooperExecutor(String name, CollectionMonitor collectionMonitor)
    {
        this(name, collectionMonitor, null);
    }

    @Override
    public boolean isCurrent()
    {
        // The HandlerThread is itself the Thread, so on-thread calls compare equal here.
        return Thread.currentThread().equals(thread);
    }

    @Override
    public void checkCurrent()
    {
        if (!isCurrent()) throw PlayerException.make(ErrorCode.GENERAL_ERROR)
                .addMessage("Action scheduled on wrong thread")
                .setLevel(PlayerException.Level.FATAL).fillInStackTrace();
    }

    @Override
    public Looper getLooper()
    {
        return thread.getLooper();
    }

    @Override
    public SignallingFuture<Void> submit(Runnable action)
    {
        return submit(Functional.supplierFor(action));
    }

    @Override
    public <T> SignallingFuture<T> submit(final Supplier<T> action)
    {
        if (isCurrent())
        {
            try
            {
                return SignallingExecutors.completedFuture(action.get());
            }
            catch (RuntimeException e)
            {
                return SignallingExecutors.failedFuture(e);
            }
        }
        else
        {
            // Captured on the caller's thread so that the log shows how long the task waited in
            // the queue.
            long submitAtTime = System.currentTimeMillis();
            SettableSignallingFuture<T> future = new SettableSignallingFuture<>();
            backgroundHandler.post(() -> {
                long executeAtTime = System.currentTimeMillis();
                try
                {
                    PLog.v(TAG, String.format("Starting operation on control thread [%s; %d ms delay]", action, System.currentTimeMillis() - submitAtTime));
                    future.set(action.get());
                }
                catch (RuntimeException e)
                {
                    future.setException(e);
                }
                finally
                {
                    // The end time is logged even when the action throws. An Error is not caught,
                    // so it leaves the looper and goes to the thread's uncaught-exception
                    // handling.
                    PLog.v(TAG, String.format("Ended operation on control thread [%s; %d ms execute]", action, System.currentTimeMillis() - executeAtTime));
                }
            });
            return future;
        }
    }

    @Override
    public void kill()
    {
        PLog.i(TAG, "Killed");

        // quit discards all pending messages, so the futures of queued work never complete; close
        // afterwards only logs and repeats the quit request.
        thread.interrupt();
        thread.quit();
        close();
    }

    @Override
    public void close()
    {
        PLog.d(TAG, "Disposed");

        // quitSafely exists from API 18 on. Older devices use quit, which drops pending messages
        // instead of running those already due.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
            thread.quitSafely();
        else
            thread.quit();
    }

    @Override
    public String toString()
    {
        return TAG;
    }
}
