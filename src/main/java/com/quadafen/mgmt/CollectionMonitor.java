package com.quadafen.mgmt;

import com.quadafen.log.PLog;
import com.quadafen.util.Utils;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Watches objects and logs when they have been garbage collected, to help find leaks.
 */
public class CollectionMonitor {

    private final String TAG = Utils.generateTagFor(this);
    private final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    private final Map<Reference<?>, String> watched = new HashMap<>();

    public void watch(Object obj, String tag) {
        poll();
        synchronized (watched) {
            watched.put(new WeakReference<>(obj, queue), tag);
        }
    }

    /**
     * Logs the watched objects collected since the last call.
     */
    private void poll() {
        Reference<?> collected;
        while ((collected = queue.poll()) != null) {
            String tag;
            synchronized (watched) {
                tag = watched.remove(collected);
            }
            PLog.v(TAG, "Collected " + tag);
        }
    }
}
