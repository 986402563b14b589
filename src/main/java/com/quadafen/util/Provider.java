package com.quadafen.util;

import com.quadafen.functional.Supplier;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the classes that build an object graph through protected provide methods, each an
 * override point for subclasses.
 */
public abstract class Provider {

    private final Map<Object, Object> singletons = new HashMap<>();

    /**
     * The object made by factory the first time the key is asked for, and the same one after.
     */
    @SuppressWarnings("unchecked")
    protected synchronized <T> T singleton(Object key, Supplier<T> factory) {
        if (!singletons.containsKey(key)) singletons.put(key, factory.get());
        return (T) singletons.get(key);
    }
}
