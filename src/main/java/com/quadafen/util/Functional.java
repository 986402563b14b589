package com.quadafen.util;

import com.quadafen.functional.Consumer;
import com.quadafen.functional.Function;
import com.quadafen.functional.Optional;
import com.quadafen.functional.Supplier;
import com.quadafen.mgmt.Lazy;
import com.quadafen.mgmt.Singleton;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Utility methods relating to functional programming.
 */
public final class Functional {

    /**
     * Static methods only; not instantiable.
     */
    private Functional() {
        // hide
    }

    /**
     * @return A single-object container class
     *
     * @see Singleton
     */
    public static <T> Singleton<T> singleton(T obj) { return new Singleton<>(obj); }

    /**
     * @return Supplier that throws the given exception
     *
     * @see Lazy
     * @see Supplier
     */
    public static <T> Supplier<T> thrower(final RuntimeException ex) {
        // Every call throws the same exception instance, whose stack trace is from where it was
        // created.
        return () -> {
            throw ex;
        };
    }

    /**
     * Constructs a Lazy from the given supplier.
     *
     * @param reference The Supplier referencing the getter for the lazied expression
     *
     * @return A {@link Lazy} object wrapping the supplier
     */
    public static <T> Lazy<T> lazy(Supplier<T> reference) {
        return new Lazy<>(reference);
    }

    /**
     * @return Supplier that runs the given Runnable and returns null
     *
     * @see Supplier
     */
    public static Supplier<Void> supplierFor(Runnable r) {
        // Always returns null after running r.
        return () -> {
            r.run();
            return null;
        };
    }

    /**
     * @return Runnable paired with a given consumer and argument
     *
     * @see Runnable
     */
    public static <T> Runnable runnableFor(Consumer<T> consumer, T arg) {
        // arg is captured now and passed on every run.
        return () -> consumer.accept(arg);
    }

    /**
     * Maps lists of type T to lists of type U by applying a function to each element.
     *
     * @param list The list to map
     * @param mapper The function to use
     * @return A list of the result of mapper function applied to each element
     */
    public static <T,U> List<U> map(List<T> list, Function<T,U> mapper) {
        // Presized to the input; results keep input order. A null list throws.
        List<U> res = new ArrayList<>(list.size());
        for (T el : list) res.add(mapper.apply(el));
        return res;
    }

    /**
     * Wraps a map instance so it returns Optionals for each entry.
     */
    public static <K, V> Map<K, Optional<V>> optionalMap(Map<K, V> rootMap) {
        // A live read-only view: every read goes to rootMap's current contents, nothing is copied.
        return new AbstractMap<K, Optional<V>>() {

            Set<Entry<K, Optional<V>>> entrySet = new AbstractSet<Entry<K, Optional<V>>>() {
                @Override
                public Iterator<Entry<K, Optional<V>>> iterator() {
                    Iterator<Entry<K, V>> iterator = rootMap.entrySet().iterator();

                    return new Iterator<Map.Entry<K, Optional<V>>>() {
                        public boolean hasNext() { return iterator.hasNext(); }

                        @Override
                        public Entry<K, Optional<V>> next() {
                            Entry<K, V> next = iterator.next();
                            // Each entry is a new object per iteration step.
                            return new SimpleEntry<>(next.getKey(), Optional.ofNullable(next.getValue()));
                        }
                    };
                }

                @Override
                public int size() {
                    // Delegated so size does not need to iterate.
                    return rootMap.size();
                }
            };

            @Override
            public Set<Entry<K, Optional<V>>> entrySet() {
                // The same set is returned each time, but each iterator reads rootMap as it is
                // then.
                return entrySet;
            }

            @Override
            public Optional<V> get(Object key) {
                // Looks up rootMap directly rather than scanning entries, as AbstractMap.get
                // would.
                return Optional.ofNullable(rootMap.get(key));
            }
        };
    }
}
