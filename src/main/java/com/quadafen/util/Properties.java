/*
 * Keeps values under typed keys in insertion order, with every read and write of the map
 * synchronized on the instance. forEach and equals copy the map under the lock and then work on
 * the copy, so a forEach consumer runs without the lock held and may change this object while it
 * runs. The constructor and duplicate both fill a new map through the providers' forEach.
 */
package com.quadafen.util;

import com.quadafen.functional.Consumer2;
import com.quadafen.functional.Optional;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Values stored under typed keys. Thread-safe.
 */
public class Properties implements PropertyProvider {

    private static final long serialVersionUID = 1L;

    /**
     * Holds nothing; put and remove throw UnsupportedOperationException.
     */
    public static final Properties EMPTY = new Properties() {
        private static final long serialVersionUID = 1L;

        // Only put and remove are blocked here; duplicate still gives an ordinary, modifiable
        // Properties.
        @Override
        public <T> Properties put(Key<T> key, T value) {
            throw new UnsupportedOperationException("Properties.EMPTY is read-only");
        }

        @Override
        public Properties remove(Key<?> key) {
            throw new UnsupportedOperationException("Properties.EMPTY is read-only");
        }
    };

    /**
     * Insertion-ordered, so keySet, forEach and toString list keys in the order first put; putting
     * an existing key again keeps its place.
     */
    private final Map<Key<?>, Object> values = new LinkedHashMap<>();

    /**
     * Starts with a copy of the given providers' values; where they share a key, the earlier
     * provider wins. Null providers are skipped.
     */
    public Properties(PropertyProvider... parents) {
        // Walks the providers from last to first so an earlier provider's value overwrites a later
        // one's: with (a, b) both holding key k, b's value goes in first and a's replaces it. Keys
        // therefore keep the last provider's order first.
        for (int i = parents.length - 1; i >= 0; i--) {
            if (parents[i] != null) {
                parents[i].forEach(values::put);
            }
        }
    }

    /**
     * Stores <code>value</code> under <code>key</code>; a null value removes the key.
     *
     * @return This object, for chaining
     */
    public synchronized <T> Properties put(Key<T> key, T value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return this;
    }

    /**
     * @return This object, for chaining
     */
    public synchronized Properties remove(Key<?> key) {
        values.remove(key);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> Optional<T> get(Key<T> key) {
        // An absent key gives an empty Optional through ofNullable.
        return Optional.ofNullable((T) values.get(key));
    }

    @Override
    public synchronized Set<Key<?>> keySet() {
        // The keys are copied under the lock, so the returned set does not change with later puts
        // and removes.
        return Collections.unmodifiableSet(new LinkedHashSet<>(values.keySet()));
    }

    @Override
    public void forEach(Consumer2<? super Key<?>, Object> consumer) {
        // The snapshot is taken under the lock and the consumer runs outside it, so the consumer
        // may put into or remove from this object and still sees the entries as they were when
        // forEach began.
        Map<Key<?>, Object> snapshot;
        synchronized (this) {
            snapshot = new LinkedHashMap<>(values);
        }
        for (Map.Entry<Key<?>, Object> entry : snapshot.entrySet()) {
            consumer.accept(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public Properties duplicate() {
        // The copying constructor with this as its only provider gives a new map, modifiable even
        // when called on EMPTY.
        return new Properties(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Properties)) return false;
        Map<Key<?>, Object> other;
        // The other object's map is copied under its own lock and then compared under this one, so
        // the two locks are never held at the same time.
        synchronized (o) {
            other = new LinkedHashMap<>(((Properties) o).values);
        }
        synchronized (this) {
            return values.equals(other);
        }
    }

    @Override
    public synchronized int hashCode() {
        return values.hashCode();
    }

    @Override
    public synchronized String toString() {
        // Uses the map's own format: one entry under a key of owner Foo and name bar holding 5
        // prints as Properties{Foo.bar=5}.
        return "Properties" + values;
    }
}
