/*
 * For each key, remembers when the last attempt failed. throttle sleeps out whatever remains of
 * the window, runs the attempt, then clears the key on success or records the current time on a
 * RuntimeException before rethrowing it.
 */
package com.quadafen.mgmt;

import com.quadafen.functional.Supplier;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Spaces out retries: after an attempt for a key fails, the next attempt for that key waits until
 * the window since the failure has passed.
 */
public class RetryThrottler {

    private final long windowMillis;
    private final Map<Object, Long> lastFailures = new HashMap<>();

    public RetryThrottler(long window, TimeUnit unit) {
        this.windowMillis = unit.toMillis(window);
    }

    public <T> T throttle(Object key, Supplier<T> attempt) {
        long wait;
        synchronized (lastFailures) {
            Long failedAt = lastFailures.get(key);
            // With a 1000 ms window and a failure at t=5000, a call at t=5300 waits 700 ms; at
            // t=6200 the wait is negative, so there is no sleep.
            wait = failedAt == null ? 0 : failedAt + windowMillis - System.currentTimeMillis();
        }
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                // On interrupt the attempt still runs at once, and the interrupt flag is restored
                // for the caller.
                Thread.currentThread().interrupt();
            }
        }
        try {
            T result = attempt.get();
            synchronized (lastFailures) {
                lastFailures.remove(key);
            }
            return result;
        } catch (RuntimeException e) {
            synchronized (lastFailures) {
                lastFailures.put(key, System.currentTimeMillis());
            }
            throw e;
        }
    }
}
