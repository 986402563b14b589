package com.quadafen.concurrent;

import com.quadafen.functional.Supplier;

/**
 * A reference that a thread can wait on until it holds a given value.
 */
public interface BlockingReference<T> extends Supplier<T> {

    void set(T value);

    /**
     * Blocks until the reference holds a value equal to <code>expected</code>.
     *
     * @throws RuntimeException caused by an InterruptedException if the wait is interrupted
     */
    void waitFor(T expected);
}
