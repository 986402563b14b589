package com.quadafen.util;

import com.quadafen.functional.Optional;
import com.quadafen.functional.Supplier;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

/**
 * General helpers: argument checks, defaults, log tags, proxies and collections.
 */
public final class Utils {

    private Utils() {
        // hide
    }

    /**
     * @return <code>value</code>
     * @throws IllegalArgumentException if <code>value</code> is null
     */
    public static <T> T requireArgument(String name, T value) {
        if (value == null) throw new IllegalArgumentException("Argument " + name + " must not be null");
        return value;
    }

    /**
     * @return A log tag: the simple class name for a Class, else the object's simple class name
     * and identity hash
     */
    public static String generateTagFor(Object obj) {
        if (obj instanceof Class) {
            return ((Class<?>) obj).getSimpleName();
        }
        String name = obj.getClass().getSimpleName();
        if (name.isEmpty()) name = obj.getClass().getName();
        return name + "@" + Integer.toHexString(System.identityHashCode(obj));
    }

    public static <T> T withDefault(T value, T defaultValue) {
        return value != null ? value : defaultValue;
    }

    /**
     * @return The first supplier's value if it is not null, else the second's
     */
    public static <T> T withDefault(Supplier<T> value, Supplier<T> defaultValue) {
        T result = value.get();
        return result != null ? result : defaultValue.get();
    }

    /**
     * @return The value mapped to <code>key</code>, or <code>defaultValue</code> if there is none
     */
    @SuppressWarnings("unchecked")
    public static <K, T> T withDefault(Map<K, ?> map, K key, T defaultValue) {
        Object value = map == null ? null : map.get(key);
        return value != null ? (T) value : defaultValue;
    }

    /**
     * Puts <code>value</code> under <code>key</code>, or removes the key when the value is null.
     */
    public static <K, V> void putOrRemove(Map<K, V> map, K key, V value) {
        if (value == null) {
            map.remove(key);
        } else {
            map.put(key, value);
        }
    }

    /**
     * @return The milliseconds in <code>unit</code>, or empty if <code>millis</code> is null
     */
    public static Optional<Long> ofNullableMillis(Long millis, TimeUnit unit) {
        return millis == null ? Optional.<Long>empty() : Optional.of(unit.convert(millis, TimeUnit.MILLISECONDS));
    }

    public static String join(Object[] items, char separator) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            if (i > 0) builder.append(separator);
            builder.append(items[i]);
        }
        return builder.toString();
    }

    public static <T> NavigableSet<T> emptyNavigableSet() {
        return Collections.unmodifiableNavigableSet(new TreeSet<T>());
    }

    public static <K, V> NavigableMap<K, V> emptyNavigableMap() {
        return Collections.unmodifiableNavigableMap(new TreeMap<K, V>());
    }

    public static <T> NavigableSet<T> unmodifiableNavigableSet(NavigableSet<T> set) {
        return Collections.unmodifiableNavigableSet(set);
    }

    public static <K, V> NavigableMap<K, V> unmodifiableNavigableMap(NavigableMap<K, V> map) {
        return Collections.unmodifiableNavigableMap(map);
    }

    /**
     * @return A chainable builder of a new insertion-ordered map
     */
    public static <K, V> MapBuilder<K, V> buildMap() {
        return new MapBuilder<>(new LinkedHashMap<K, V>());
    }

    /**
     * @return A chainable builder that fills <code>map</code>
     */
    public static <K, V> MapBuilder<K, V> buildMap(Map<K, V> map) {
        return new MapBuilder<>(map);
    }

    public static final class MapBuilder<K, V> {

        private final Map<K, V> map;

        MapBuilder(Map<K, V> map) {
            this.map = map;
        }

        public MapBuilder<K, V> put(K key, V value) {
            map.put(key, value);
            return this;
        }

        public Map<K, V> build() {
            return map;
        }
    }

    /**
     * @return A proxy of interface <code>cls</code> whose calls go to <code>handler</code>
     */
    @SuppressWarnings("unchecked")
    public static <T> T simpleProxy(Class<T> cls, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(cls.getClassLoader(), new Class<?>[]{cls}, handler);
    }

    /**
     * @return A handler that does nothing and returns the default value of each return type
     */
    public static InvocationHandler emptyInvocationHandler() {
        return new ObjectInvocationHandler() {
            @Override
            protected Object doInvoke(Object proxy, Method method, Object... args) {
                return defaultValue(method.getReturnType());
            }
        };
    }

    private static Object defaultValue(Class<?> type) {
        if (!type.isPrimitive() || type == void.class) return null;
        if (type == boolean.class) return false;
        if (type == char.class) return '\0';
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == int.class) return 0;
        if (type == short.class) return (short) 0;
        return (byte) 0;
    }

    /**
     * An invocation handler that answers equals, hashCode and toString by the proxy's identity
     * and passes every other call to {@link #doInvoke}.
     */
    public abstract static class ObjectInvocationHandler implements InvocationHandler {

        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    case "toString":
                        return proxy.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
                    default:
                        return method.invoke(this, args);
                }
            }
            return doInvoke(proxy, method, args == null ? new Object[0] : args);
        }

        protected abstract Object doInvoke(Object proxy, Method method, Object... args) throws Throwable;
    }
}
