package com.quadafen.concurrent;

import java.util.concurrent.Executor;

/**
 * Concurrency helpers.
 */
public final class Concurrency {

    private static final Executor SAME_THREAD_EXECUTOR = Runnable::run;

    private Concurrency() {
        // hide
    }

    /**
     * @return An executor that runs each command on the calling thread before returning
     */
    public static Executor sameThreadExecutor() {
        return SAME_THREAD_EXECUTOR;
    }
}
