package com.quadafen.concurrent;

import com.quadafen.functional.Consumer;
import com.quadafen.functional.Supplier;

import java.util.concurrent.Future;

/**
 * A future that signals its outcome once it is done. Receivers get a Supplier whose get() returns
 * the value or throws the failure.
 */
public interface SignallingFuture<T> extends Future<T>, Signal<Supplier<T>> {

    /**
     * Registers a receiver for the outcome. A receiver registered after completion is called at
     * once, on the registering thread.
     */
    @Override
    SignallingFuture<T> notify(Consumer<Supplier<T>> receiver);

    /**
     * Waits for the outcome.
     *
     * @return The value
     * @throws RuntimeException the failure, if the future failed; a
     * java.util.concurrent.CancellationException if it was cancelled; a RuntimeException caused by
     * an InterruptedException if the wait was interrupted
     */
    @Override
    T get();
}
