package com.quadafen.concurrent;

import com.quadafen.functional.Supplier;
import com.quadafen.mgmt.SafeCloseable;

import java.util.concurrent.Executor;

/**
 * An executor whose submissions return a {@link SignallingFuture} of their outcome. Closing it
 * stops it taking work.
 */
public interface SignallingExecutor extends Executor, SafeCloseable {

    SignallingFuture<Void> submit(Runnable action);

    <T> SignallingFuture<T> submit(Supplier<T> action);
}
