/*
 * Holds a value guarded by the object's own monitor: set replaces it and wakes every waiter, and
 * waitFor sleeps until the value equals the expected one.
 */
package com.quadafen.concurrent;

import com.quadafen.util.Generics;

/**
 * A {@link BlockingReference} guarded by its own monitor.
 */
public class BlockingReferenceImpl<T> implements BlockingReference<T> {

    private T value;

    public BlockingReferenceImpl(T initial) {
        this.value = initial;
    }

    @Override
    public synchronized T get() {
        return value;
    }

    @Override
    public synchronized void set(T value) {
        this.value = value;
        notifyAll();
    }

    @Override
    public synchronized void waitFor(T expected) {
        try {
            // This is a loop rather than a single wait because a wakeup may bring a different
            // value or come spuriously.
            while (!Generics.equal(value, expected)) {
                wait();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
    }
}
