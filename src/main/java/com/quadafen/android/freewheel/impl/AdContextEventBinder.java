/*
 * Each bind() wraps the handler in a FreeWheel listener that can filter by slot and catches
 * handler failures, records the event-type and listener pair, and registers the listener with the
 * ad context. close() copies and empties the recorded pairs under a lock, then unregisters each
 * one. The bindings list is the only shared state, and it is guarded by synchronizing on the list
 * itself.
 */
package com.quadafen.android.freewheel.impl;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quadafen.functional.Consumer;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.SafeCloseable;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Properties;
import com.quadafen.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import tv.freewheel.ad.AdContext;
import tv.freewheel.ad.interfaces.IEventListener;
import tv.freewheel.ad.interfaces.ISlot;

/**
 * Listens to events of one ad context and hands each event's info to a handler. A handler that
 * fails is reported as NONFATAL with the given properties. Closing removes every listener this
 * binder added.
 */
public class AdContextEventBinder implements SafeCloseable {
    /**
     * The info key under which an event names the slot it belongs to.
     */
    private static final String SLOT_CUSTOM_ID_KEY = "customId";

    private final String TAG = Utils.generateTagFor(this);
    @NonNull private final AdContext adContext;
    @NonNull private final ErrorHandler errorHandler;
    /**
     * Kept so that close() removes exactly the listeners this binder registered and no others on
     * the same context.
     */
    private final List<Binding> bindings = new ArrayList<>();

    private static final class Binding {
        final String eventType;
        final IEventListener listener;

        Binding(String eventType, IEventListener listener) {
            this.eventType = eventType;
            this.listener = listener;
        }
    }

    public AdContextEventBinder(@NonNull AdContext adContext, @NonNull ErrorHandler errorHandler) {
        this.adContext = adContext;
        this.errorHandler = errorHandler;
    }

    /**
     * With no slot given, every event of this type reaches the handler.
     */
    public void bind(@NonNull String eventType, @NonNull Properties properties, @NonNull Consumer<Map<String, Object>> handler) {
        bind(eventType, null, properties, handler);
    }

    /**
     * Like {@link #bind(String, Properties, Consumer)}, for the events of one slot only.
     */
    public void bind(@NonNull String eventType, @Nullable ISlot slot, @NonNull Properties properties,
                     @NonNull Consumer<Map<String, Object>> handler) {
        IEventListener listener = event -> {
            Map<String, Object> info = event.getData();
            // Filtering needs both a slot and event info. For a slot whose custom id is "a", an
            // event carrying customId "b" is dropped, while one with no customId, or with null
            // info, is still handled.
            if (slot != null && info != null) {
                Object customId = info.get(SLOT_CUSTOM_ID_KEY);
                if (customId != null && !customId.equals(slot.getCustomId())) return;
            }
            // Only RuntimeException is caught: it is logged and reported as NONFATAL, and the
            // listener stays registered for later events.
            try {
                handler.accept(info);
            } catch (RuntimeException e) {
                PLog.e(TAG, "Handler for " + eventType + " failed", e);
                errorHandler.fail(PlayerException.make(FreewheelPlugin.FREEWHEEL_ERROR, e, properties)
                        .addMessage("Failed to handle ad event " + eventType)
                        .setLevel(PlayerException.Level.NONFATAL));
            }
        };
        synchronized (bindings) {
            // Recorded under the lock because bind and close may run on different threads.
            bindings.add(new Binding(eventType, listener));
        }
        adContext.addEventListener(eventType, listener);
    }

    @Override
    public void close() {
        List<Binding> closing;
        synchronized (bindings) {
            // Copying and clearing under the lock, then removing outside it, keeps the FreeWheel
            // calls out of the lock; a second close finds nothing left to remove.
            closing = new ArrayList<>(bindings);
            bindings.clear();
        }
        for (Binding binding : closing) {
            adContext.removeEventListener(binding.eventType, binding.listener);
        }
    }
}
