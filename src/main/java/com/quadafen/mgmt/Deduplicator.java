/*
 * Runs a supplier once per key and lets callers with the same key share its result. A call first
 * returns the in-flight future for the key, if there is one, then a completed future for the last
 * result if that value is still reachable, and otherwise submits the action. Both maps use weak
 * keys, and results are held through weak references, so neither map keeps a key or a value alive.
 * The no-argument constructor runs each action on the calling thread.
 */
package com.quadafen.mgmt;

import com.quadafen.concurrent.Concurrency;
import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.concurrent.SignallingExecutors;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.functional.Supplier;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class Deduplicator<K, V> implements SafeCloseable {

    private final Object mutex = new Object();
    /**
     * Futures of actions that have not finished, by key.
     */
    private final Map<K, SignallingFuture<V>> requestsInProgress = new WeakHashMap<>();
    private final Map<K, WeakReference<V>> completedRequests = new WeakHashMap<>();

    private final SignallingExecutor executor;

    public Deduplicator(SignallingExecutor executor) {
        this.executor = executor;
    }

    public Deduplicator() {
        this(SignallingExecutors.signallingExecutor(Concurrency.sameThreadExecutor()));
    }

    public SignallingFuture<V> deduplicate(K key, Supplier<V> action) {
        synchronized (mutex) {
            SignallingFuture<V> future = requestsInProgress.get(key);
            if (future != null) {
                return future;
            }

            if (completedRequests.containsKey(key)) {
                WeakReference<V> completedValueRef = completedRequests.get(key);
                V completedValue = completedValueRef.get();
                // A lost value, or an action that returned null, leaves the reference empty, so
                // the action is run again.
                if (completedValue != null) {
                    return SignallingExecutors.completedFuture(completedValue);
                }
                // otherwise, the weak reference to the object was lost, so do the event again
            }

            SignallingFuture<V> performed = executor.submit(action::get);
            requestsInProgress.put(key, performed);

            // On completion the key leaves the in-flight map and its value is cached weakly. When
            // get() throws a RuntimeException, nothing is cached, and the next call for that key
            // runs the action again.
            performed.notify((obtained) -> {
                synchronized (mutex) {
                    requestsInProgress.remove(key);
                    try {
                        completedRequests.put(key, new WeakReference<>(obtained.get()));
                    } catch (RuntimeException e) {
                        // ignore
                    }
                }
            });

            return performed;
        }
    }

    @Override
    public void close() {
        synchronized (mutex) {
            // Clearing does not cancel running actions; their completion callbacks still remove
            // and cache entries afterwards.
            requestsInProgress.clear();
            completedRequests.clear();
        }
    }
}
