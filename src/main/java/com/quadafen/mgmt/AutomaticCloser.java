/*
 * Closes Closeable objects automatically once the Holder handed out for each one becomes
 * unreachable, and closes all remaining ones when the closer itself is closed. hold registers a
 * phantom reference to the new holder on a shared queue and maps that reference to its closeable.
 * Collected holders are only closed when update() drains the queue, so update must be called
 * repeatedly. After close(), hold closes its argument straight away.
 */
package com.quadafen.mgmt;

import com.quadafen.functional.UnsafeRunnable;
import com.quadafen.log.PLog;
import com.quadafen.util.Generics;
import com.quadafen.util.Utils;

import java.io.Closeable;
import java.lang.ref.PhantomReference;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Closes held objects once their holders have been garbage collected, or all at once when closed.
 *
 */
public class AutomaticCloser implements SafeCloseable, Updatable {

    public static interface Holder<T> {
        T get();
    }

    private final String TAG = Utils.generateTagFor(this);
    /**
     * Synchronized map: close() locks it explicitly because iterating a synchronized map requires
     * holding its lock.
     */
    private final Map<Reference<?>, Closeable> monitoredObjects = Collections.synchronizedMap(new HashMap<Reference<?>, Closeable>());
    private final ReferenceQueue<? super Object> monitorQueue = new ReferenceQueue<>();
    private volatile boolean closed;
    
    @Override
    public void update() {
        if (closed) {
            return;
        }
        while (true) {
            // Each polled reference belongs to a holder that is no longer reachable; removing it
            // from the map and closing it finishes that entry.
            Reference<?> collected = monitorQueue.poll();
            if (collected == null) {
                return;
            }
            closeEntry(monitoredObjects.remove(collected));
        }
    }
    
    private void closeEntry(Closeable entry) {
        // Failures while closing are logged rather than thrown, so one bad entry does not stop the
        // others from being closed.
        Generics.withHandler((UnsafeRunnable<?>) entry::close,
                (e) -> PLog.e(TAG, "Failed to autoclose " + entry, e));
    }
    
    @SuppressWarnings("resource")
    public <T extends Closeable> Holder<T> hold(T closeable) {
        if (closed) {
            PLog.w(TAG, "Closing " + closeable + " immediately", new RuntimeException("Already closed"));
            closeEntry(closeable);
            return () -> closeable;
        }
        Holder<T> holder = () -> closeable;
        // The map keeps the PhantomReference object itself reachable, which it must be for the
        // queue to receive it.
        Reference<Holder<T>> monitor = new PhantomReference<>(holder, monitorQueue);
        monitoredObjects.put(monitor, closeable);
        // Covers close() running between the first check and the put. The closeable is closed here
        // only if close() has not already taken it from the map, so it is not closed twice.
        if (closed && monitoredObjects.remove(monitor) != null) {
            closeEntry(closeable);
        }
        return holder;
    }

    @Override
    public void close() {
        closed = true;
        synchronized (monitoredObjects) {
            for (Map.Entry<Reference<?>, Closeable> entry : monitoredObjects.entrySet()) {
                closeEntry(entry.getValue());
            }
            monitoredObjects.clear();
        }
    }


}
