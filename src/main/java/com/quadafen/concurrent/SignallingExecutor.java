package com.quadafen.concurrent;

import com.quadafen.functional.Supplier;

import java.util.concurrent.Executor;

/**
 * An executor whose submissions return a {@link SignallingFuture} of their outcome.
 */
public interface SignallingExecutor extends Executor {

    SignallingFuture<Void> submit(Runnable action);

    <T> SignallingFuture<T> submit(Supplier<T> action);
}
