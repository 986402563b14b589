package com.quadafen.mgmt;

import com.quadafen.functional.Optional;
import com.quadafen.log.PLog;
import com.quadafen.util.Utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.ExecutorService;

/**
 * Closes the fields of its owner that are marked {@link Owned}, from the most derived class up,
 * each in declaration order. Only the first close() acts.
 */
public class ReflectiveCloser implements SafeCloseable {

    private static final String TAG = Utils.generateTagFor(ReflectiveCloser.class);

    private final Object owner;
    private boolean closed;

    public ReflectiveCloser(Object owner) {
        this.owner = Utils.requireArgument("owner", owner);
    }

    @Override
    public void close() {
        synchronized (this) {
            if (closed) return;
            closed = true;
        }
        for (Class<?> cls = owner.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !field.isAnnotationPresent(Owned.class)) continue;
                Object value;
                try {
                    field.setAccessible(true);
                    value = field.get(owner);
                } catch (IllegalAccessException | RuntimeException e) {
                    PLog.e(TAG, "Cannot read " + field, e);
                    continue;
                }
                if (value == this) continue;
                try {
                    closeObject(value);
                } catch (RuntimeException e) {
                    PLog.e(TAG, "Failed to close " + field, e);
                }
            }
        }
    }

    /**
     * Closes an AutoCloseable, the closeable content of an Optional, or shuts down an executor;
     * anything else is left alone.
     */
    static void closeObject(Object value) {
        if (value instanceof Optional) {
            value = ((Optional<?>) value).orElse(null);
        }
        if (value instanceof AutoCloseable) {
            try {
                ((AutoCloseable) value).close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        } else if (value instanceof ExecutorService) {
            ((ExecutorService) value).shutdown();
        }
    }
}
