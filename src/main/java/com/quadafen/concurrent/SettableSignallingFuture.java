/*
 * Holds one outcome (a value, a failure or a cancellation), set once under a private mutex, and
 * hands it to waiters and receivers. complete() records the outcome, wakes threads blocked in
 * get() and calls the receivers gathered by notify(); notify() after completion calls the receiver
 * straight away. get() rethrows failures unchecked, while get(timeout) wraps them in
 * ExecutionException.
 */
package com.quadafen.concurrent;

import com.quadafen.functional.Consumer;
import com.quadafen.functional.Supplier;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A SignallingFuture completed from outside. Only the first set, setException or cancel counts.
 */
public class SettableSignallingFuture<T> implements SignallingFuture<T> {

    private final Object mutex = new Object();
    /**
     * Set to null on completion; notify() checks done under the mutex before adding, so the list
     * is never touched afterwards.
     */
    private List<Consumer<Supplier<T>>> receivers = new ArrayList<>();
    private boolean done;
    private boolean cancelled;
    private T value;
    private Throwable failure;

    /**
     * @return true if this call completed the future
     */
    public boolean set(T value) {
        return complete(value, null, false);
    }

    /**
     * @return true if this call completed the future
     */
    public boolean setException(Throwable failure) {
        return complete(null, failure, false);
    }

    private boolean complete(T value, Throwable failure, boolean cancel) {
        List<Consumer<Supplier<T>>> toNotify;
        synchronized (mutex) {
            if (done) return false;
            this.value = value;
            this.failure = failure;
            this.cancelled = cancel;
            this.done = true;
            toNotify = receivers;
            receivers = null;
            mutex.notifyAll();
        }
        Supplier<T> outcome = outcome();
        // Receivers run after the lock is released, on the completing thread, so one that calls
        // back into this future, for example through notify(), does not block; they all share one
        // outcome supplier.
        for (Consumer<Supplier<T>> receiver : toNotify) {
            receiver.accept(outcome);
        }
        return true;
    }

    private Supplier<T> outcome() {
        if (cancelled) {
            return () -> {
                throw new CancellationException();
            };
        }
        if (failure != null) {
            // A checked failure such as an IOException is wrapped in a RuntimeException so the
            // Supplier can throw it; runtime failures pass through as they are.
            final RuntimeException rethrown = failure instanceof RuntimeException
                    ? (RuntimeException) failure : new RuntimeException(failure);
            return () -> {
                throw rethrown;
            };
        }
        final T result = value;
        return () -> result;
    }

    @Override
    public SignallingFuture<T> notify(Consumer<Supplier<T>> receiver) {
        synchronized (mutex) {
            if (!done) {
                receivers.add(receiver);
                return this;
            }
        }
        // Runs outside the lock; the fields read by outcome() no longer change once done is true.
        receiver.accept(outcome());
        return this;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancelling just completes the future as cancelled; it returns false if the future is
        // already done.
        return complete(null, null, true);
    }

    @Override
    public boolean isCancelled() {
        synchronized (mutex) {
            return cancelled;
        }
    }

    @Override
    public boolean isDone() {
        synchronized (mutex) {
            return done;
        }
    }

    @Override
    public T get() {
        synchronized (mutex) {
            try {
                while (!done) mutex.wait();
            } catch (InterruptedException e) {
                // Restores the interrupt flag before rethrowing unchecked, since get() declares no
                // checked exceptions.
                Thread.currentThread().interrupt();
                throw new RuntimeException(e);
            }
        }
        return outcome().get();
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (mutex) {
            while (!done) {
                // Recomputed after each wake-up: with a 2 s timeout and an early wake at 0.5 s,
                // the next wait is about 1.5 s.
                long remaining = deadline - System.nanoTime();
                if (remaining <= 0) throw new TimeoutException();
                TimeUnit.NANOSECONDS.timedWait(mutex, remaining);
            }
            return result();
        }
    }

    private T result() throws ExecutionException {
        if (cancelled) throw new CancellationException();
        if (failure != null) throw new ExecutionException(failure);
        return value;
    }

    @Override
    public String toString() {
        synchronized (mutex) {
            if (!done) return "SignallingFuture[pending]";
            if (cancelled) return "SignallingFuture[cancelled]";
            return failure != null ? "SignallingFuture[failed: " + failure + "]" : "SignallingFuture[" + value + "]";
        }
    }
}
