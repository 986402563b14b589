package com.quadafen.android.tveauthcomponent.component.executor.tasks;

import android.support.annotation.Nullable;

import com.quadafen.android.tveauthcomponent.error.TVEException;

/**
 * A step of the component's work (check status, login, media token...) that ends once, with a
 * result or an error, told to its listener.
 *
 * @param <S> the task's state type
 * @param <R> the result type
 */
public abstract class BaseTVETask<S, R> {

    /** Hears the end of a task. */
    public interface Listener<R> {
        void onSuccess(R result);

        void onError(TVEException exception);
    }

    private S state;
    private boolean running;
    @Nullable
    private Listener<R> listener;
    @Nullable
    private Runnable onFinished;

    public void setListener(@Nullable Listener<R> listener) {
        this.listener = listener;
    }

    /** Runs once the task ends, with a result or without. */
    public void setOnFinished(@Nullable Runnable onFinished) {
        this.onFinished = onFinished;
    }

    protected void setState(S state) {
        this.state = state;
    }

    public S getState() {
        return state;
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        running = true;
    }

    /** Ends the task; later results are ignored. */
    public void finish() {
        boolean wasRunning = running;
        running = false;
        if (wasRunning && onFinished != null) {
            onFinished.run();
        }
    }

    /** Tells the listener of an error while the task goes on. */
    protected void notifyErrorListeners(TVEException exception) {
        if (listener != null) {
            listener.onError(exception);
        }
    }

    protected void finishWithSuccess(R result) {
        if (!running) {
            return;
        }
        finish();
        if (listener != null) {
            listener.onSuccess(result);
        }
    }

    protected void finishWithError(TVEException exception) {
        if (!running) {
            return;
        }
        finish();
        if (listener != null) {
            listener.onError(exception);
        }
    }
}
