package com.quadafen.util;

import com.quadafen.functional.Consumer;
import com.quadafen.functional.Consumer2;
import com.quadafen.functional.Consumer3;
import com.quadafen.functional.Function;
import com.quadafen.functional.Function2;
import com.quadafen.functional.Predicate;
import com.quadafen.functional.Supplier;
import com.quadafen.functional.UnsafeRunnable;
import com.quadafen.functional.UnsafeSupplier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Utility methods for generic functions and other convenience methods.
 */
public final class Generics {

    /**
     * One shared instance serves every key and value type.
     */
    private static final Map<?, ?> SINK_MAP = newSinkMap();

    private Generics() {
        // hide
    }

    /**
     * Throws an {@link IllegalStateException} if the reference is to null and returns the reference otherwise.
     *
     * @param obj The object to check
     *
     * @return The input object
     *
     * @throws IllegalStateException If <code>obj</code> is null
     */
    public static <T> T notNull(T obj) {
        // The message suits fields that are set after construction and read before being set.
        if (obj == null) throw new IllegalStateException("Not yet initialized");

        return obj;
    }

    public static <T> void addNotNull(Collection<T> collection, T obj) {
        // Null is silently dropped.
        if (obj != null) {
            collection.add(obj);
        }
    }

    public static <T> boolean equal(T a, T b) {
        // Two nulls are equal. a.equals(b) decides, so an asymmetric equals is judged from a's
        // side.
        return a == b || (a != null && b != null && a.equals(b));
    }

    /**
     * Casts an object to type T
     */
    @SuppressWarnings("unchecked")
    public static <T> T cast(Object arg) { return (T)arg; }

    /**
     * Conditionally performs an action on a non-null object.
     *
     * @return The input object
     */
    public static <T> T with(T arg, Consumer<? super T> consumer) {
        // The consumer never sees null; arg is returned either way for chaining.
        if (arg != null) consumer.accept(arg);
        return arg;
    }

    /**
     * Conditionally performs an action on a non-null object.
     *
     * @return The input object
     */
    public static <T> T with(T arg, Predicate<? super T> predicate, Consumer<? super T> consumer) {
        // The predicate is tested only on a non-null arg.
        if (arg != null && predicate.test(arg)) consumer.accept(arg);
        return arg;
    }

    /**
     * Returns a new Consumer that performs an action on a non-null object
     */
    public static <T> Consumer<T> ifNotNull(Consumer<T> consumer) {
        // Null inputs are skipped by with.
        return o -> with(o, consumer);
    }

    /**
     * Calls a supplier and returns the result, allowing exceptions to be thrown.
     *
     * @return The result of calling <code>supplier</code>
     */
    public static <T> T supply(Supplier<T> supplier) {
        // Nothing is caught; exceptions propagate.
        return supplier.get();
    }

    /**
     * Calls a supplier and returns the result, using a function to supply a default value if an
     * exception is thrown.
     *
     * @param supplier The supplier to call
     * @param defaultProvider A function to provide a default value if the supplier throws an exception
     *
     * @return The result of calling <code>supplier</code>, or <code>defaultProvider</code> if the supplier throws
     * an exception.
     */
    public static <T> T supply(Supplier<T> supplier, Function<? super Exception, T> defaultProvider) {
        try {
            // Catches Exception but not Error. An exception from defaultProvider itself
            // propagates.
            return supplier.get();
        } catch (Exception excp) {
            return defaultProvider.apply(excp);
        }
    }

    /**
     * Performs an action on an object if the object has nonzero length, according to its
     * <code>length()</code> method.  If the reference is null, nothing happens.
     *
     * @param arg   The object to check
     * @param consumer The consumer to use
     * @return The input object
     */
    public static <T extends CharSequence> T withNonblank(T arg, Consumer<? super T> consumer) {
        // Only length counts: "" is skipped, but " " (length 1) is passed to the consumer.
        return with(arg, o -> o.length() > 0, consumer);
    }

    /**
     * Transforms an object of type <code>I</code> to an object of type <code>O</code> by
     * calling a <code>Function</code> on the object.
     *
     * @param obj The object to transform
     * @param transformer The <code>Function</code> to use for the transformation
     *
     * @return <code>null</code> if <code>obj</code> is <code>null</code>; otherwise, the
     * result of calling <code>transformer</code> on <code>obj</code>
     */
    public static <I,O> O transform(I obj, Function<? super I, O> transformer) {
        // The transformer may also return null, so a null result does not imply a null input.
        return obj == null ? null : transformer.apply(obj);
    }

    /**
     * Wraps a Consumer2, making the returned Consumer2 capable of handling
     * RuntimeExceptions thrown by the supplied Consumer2.
     *
     * @param consumer     The Consumer2 to be wrapped
     * @param errorConsumer The Consumer3 which will be invoked in case the supplied Consumer2 throws
     * @return A new Consumer2 capable of handling RuntimeExceptions thrown by the supplied
     * Consumer2
     */
    public static <K,V> Consumer2<K, V> withHandler(final Consumer2<K,V> consumer,
                                                    final Consumer3<K, V, RuntimeException> errorConsumer) {
        // Only RuntimeException is caught; errorConsumer gets the same two arguments plus the
        // exception.
        return (value1, value2) -> {
            try {
                consumer.accept(value1, value2);
            } catch (RuntimeException re) {
                errorConsumer.accept(value1, value2, re);
            }
        };
    }

    /**
     * Wraps a Consumer, making the returned Consumer capable of handling
     * RuntimeExceptions thrown by the supplied Consumer.
     *
     * @param consumer     The Consumer to be wrapped
     * @param errorConsumer The Consumer2 which will be invoked in case the supplied Consumer throws
     * @return A new Consumer capable of handling RuntimeExceptions thrown by the supplied
     * Consumer
     */
    public static <T> Consumer<T> withHandler(final Consumer<T> consumer,
                                              final Consumer2<T, RuntimeException> errorConsumer) {
        // Checked exceptions and Errors still propagate.
        return value -> {
            try {
                consumer.accept(value);
            } catch (RuntimeException re) {
                errorConsumer.accept(value, re);
            }
        };
    }

    /**
     * Wraps a Function, making the returned Function capable of handling
     * RuntimeExceptions thrown by the supplied Function.
     *
     * @param function     The Function to be wrapped
     * @param errorHandler The Function2 which will be invoked in case the supplied Function throws
     * @return A new Function capable of handling RuntimeExceptions thrown by the supplied
     * Function
     */
    public static <I,O> Function<I, O> withHandler(final Function<I, O> function,
                                                   final Function2<I, RuntimeException, O> errorHandler) {
        // The handler's return value becomes the function's result.
        return arg -> {
            try {
                return function.apply(arg);
            } catch (RuntimeException re) {
                return errorHandler.apply(arg, re);
            }
        };
    }

    /**
     * Runs a Runnable, passing any RuntimeException it throws to the given handler.
     *
     * @param runnable     The Runnable to run
     * @param errorHandler The Consumer which will be invoked in case the supplied Runnable throws
     */
    public static void withHandler(final Runnable runnable, final Consumer<RuntimeException> errorHandler) {
        // Runs right away rather than returning a wrapper.
        try {
            runnable.run();
        } catch (RuntimeException re) {
            errorHandler.accept(re);
        }
    }

    /**
     * Runs an UnsafeRunnable, passing any exception it throws to the given handler.
     *
     * @param runnable     The Runnable to run
     * @param errorHandler The Consumer which will be invoked in case the supplied Runnable throws
     */
    public static void withHandler(final UnsafeRunnable<? extends Exception> runnable,
                                   final Consumer<Exception> errorHandler) {
        // Catches every Exception, checked ones included.
        try {
            runnable.run();
        } catch (Exception re) {
            errorHandler.accept(re);
        }
    }

    /**
     * Calls an UnsafeSupplier and returns its result, or the result of the given function
     * if the supplier throws an exception.
     *
     * @param unsafeSupplier  The Supplier to call
     * @param defaultSupplier The Function to use in case the supplied Supplier throws
     * @return The result of the supplier, or the result of the default function if it throws
     */
    public static <T> T withHandler(final UnsafeSupplier<T, ? extends Exception> unsafeSupplier,
                                          final Function<Exception, T> defaultSupplier) {
        // An exception thrown by defaultSupplier itself propagates.
        try {
            return unsafeSupplier.get();
        } catch (Exception re) {
            return defaultSupplier.apply(re);
        }
    }

    /**
     * Tests whether any member of a Collection matches the given predicate.
     */
    public static <T> boolean matchAny(final Collection<T> search, final Predicate<T> predicate) {
        // An empty collection gives false; stops at the first match.
        for (T value : search) {
            if (predicate.test(value)) return true;
        }

        return false;
    }

    /**
     * Tests whether all members of a Collection match the given predicate.
     */
    public static <T> boolean matchAll(final Collection<T> search, final Predicate<T> predicate) {
        // An empty collection gives true; stops at the first mismatch.
        for (T value : search) {
            if (!predicate.test(value)) return false;
        }

        return true;
    }

    /**
     * Calls Consumer2.accept() for each key-value pair in a Map
     *
     * @param consumer The consumer to call for each entry
     */
    public static <K, V> Map<K, V> forEach(Map<K, V> search,
            Consumer2<? super K, ? super V> consumer) {

        // Returns the same map so calls can be chained.
        for (Map.Entry<K, V> entry : search.entrySet()) {
            consumer.accept(entry.getKey(), entry.getValue());
        }

        return search;
    }

    /**
     * Calls Consumer.accept() for each objects in an Iterable
     *
     * @param consumer The consumer to call for each entry
     */
    public static <T, I extends Iterable<T>> I forEach(I search, Consumer<? super T> consumer) {
        for (T o : search) {
            consumer.accept(o);
        }

        return search;
    }

    /**
     * Helper method to attempt to get a value from a map by key and create a new one if
     * it doesn't exist.
     *
     * @param search The search map to check
     * @param key The specific key to check for
     * @param constructor The supplier to create a new instance with
     * @return The new instance or the existing one within the map
     */
    public static <K, V> V getOrAdd(Map<K, V> search, K key, Supplier<V> constructor) {
        // containsKey is used rather than a null check, so a key mapped to null is kept and null
        // is returned. The constructor runs only when the key is absent.
        if (!search.containsKey(key)) search.put(key, constructor.get());
        return search.get(key);
    }

    /**
     * Creates a new Set containing the elements provided
     */
    @SafeVarargs
    public static <T> Set<T> setOf(T ... items) {
        // Duplicates collapse; the result is a mutable HashSet.
        return new HashSet<>(Arrays.asList(items));
    }

    /**
     * Creates a new List containing the elements provided
     */
    @SafeVarargs
    public static <T> List<T> listOf(T ... items) {
        // Copied into an ArrayList so the result can grow, unlike the fixed-size list from
        // Arrays.asList.
        return new ArrayList<>(Arrays.asList(items));
    }


    /**
     * Map that does nothing and returns not-found.
     * It is mutable but does not update.
     */
    public static Map<?, ?> sinkMap() { return SINK_MAP; }

    @SuppressWarnings("unchecked")
    private static <K, V> Map<K, V> newSinkMap() {
        // Writes are discarded. put returns null as if no mapping existed, and the view
        // collections are empty immutable sets.
        return new Map<K, V>() {

            @Override public Set<Map.Entry<K, V>> entrySet() { return Collections.emptySet(); }
            @Override public Set<K> keySet() { return Collections.emptySet(); }
            @Override public Collection<V> values() { return Collections.emptySet(); }
            @Override public void clear() { }
            @Override public boolean containsKey(Object key) { return false; }
            @Override public boolean containsValue(Object value) { return false; }
            @Override public V get(Object key) { return null; }
            @Override public boolean isEmpty() { return true; }
            @Override public V put(K key, V value) { return null; }
            @Override public void putAll(Map<? extends K, ? extends V> map) { }
            @Override public V remove(Object key) { return null; }
            @Override public int size() { return 0; }
        };
    }

    /**
     * Generator that returns elements from a series of existing generic iterables.<br/>
     * <br/>
     * Empty iterables will be skipped without failure, and attempting to retrieve a value
     * that is the end of the series or an empty series will result in a
     * {@link java.util.NoSuchElementException}.
     *
     * @param iterables - The series of iterables to iterate over
     *
     * @return An iterable providing elements from the input iterables
     */
    public static <T> Iterable<T> allOf(final Iterable<T> ... iterables) {
        // A single exception instance is shared by every iterator and refilled before each throw.
        final NoSuchElementException e = new NoSuchElementException();

        // Created once and shared by every Iterator the returned Iterable hands out, so the
        // sources are consumed only once.
        final Iterator<Iterable<T>> init = Arrays.asList(iterables).iterator();

        if (!init.hasNext()) {
            // Zero iterables yield an empty list.
            return Collections.emptyList();
        }

        return () -> new Iterator<T>() {
            boolean atNext;

            T nextValue;

            Iterator<T> curIter;

            @Override
            public boolean hasNext() {
                if (curIter == null && !init.hasNext()) return false;
                // Caches a value already fetched, so repeated hasNext calls do not advance.
                if (atNext) return true;

                try {
                    // findNext advances the sources; the value is kept until next returns it.
                    nextValue = findNext();
                    atNext = true;
                    return true;
                } catch (NoSuchElementException e) {
                    return false;
                }
            }

            @Override
            public T next() {
                if (atNext) {
                    atNext = false;
                    return nextValue;
                }

                try {
                    return findNext();
                } catch (NoSuchElementException e) {
                    // Refreshes the shared exception's stack trace to this call.
                    e.fillInStackTrace();
                    throw e;
                }
            }

            private T findNext() {
                if (curIter != null && curIter.hasNext()) {
                    return curIter.next();
                }

                while (init.hasNext()) {
                    final Iterable<T> iterable = init.next();

                    // Null iterables are skipped.
                    if (iterable == null) continue;

                    final Iterator<T> iter = iterable.iterator();

                    // Empty iterables are skipped without failure.
                    if (iter.hasNext()) {
                        curIter = iter;
                        return curIter.next();
                    }
                }

                // Cleared so later hasNext calls return false without scanning.
                curIter = null;
                throw e;
            }
        };
    }
}
