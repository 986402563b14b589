package com.quadafen.functional;

import java.util.Map;
import java.util.NoSuchElementException;

/**
 * A container that holds one non-null value or none.
 */
public final class Optional<T> {

    private static final Optional<?> EMPTY = new Optional<>(null);

    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> empty() {
        return (Optional<T>) EMPTY;
    }

    /**
     * @throws NullPointerException if <code>value</code> is null
     */
    public static <T> Optional<T> of(T value) {
        if (value == null) throw new NullPointerException("Optional.of(null)");
        return new Optional<>(value);
    }

    public static <T> Optional<T> ofNullable(T value) {
        return value == null ? empty() : new Optional<>(value);
    }

    /**
     * @return The value mapped to <code>key</code>, or empty if there is none or it is null
     */
    public static <K, V> Optional<V> from(Map<K, V> map, K key) {
        return ofNullable(map.get(key));
    }

    /**
     * @return The first non-null argument, or empty if both are null
     */
    public static <T> Optional<T> or(T first, T second) {
        return ofNullable(first != null ? first : second);
    }

    /**
     * Calls <code>consumer</code> only when both optionals hold a value.
     *
     * @return true if the consumer was called
     */
    public static <A, B> boolean withAll(Optional<A> first, Optional<B> second, Consumer2<? super A, ? super B> consumer) {
        if (first.isPresent() && second.isPresent()) {
            consumer.accept(first.value, second.value);
            return true;
        }
        return false;
    }

    /**
     * @throws NoSuchElementException if empty
     */
    public T get() {
        if (value == null) throw new NoSuchElementException("No value present");
        return value;
    }

    public boolean isPresent() {
        return value != null;
    }

    public boolean isEmpty() {
        return value == null;
    }

    public T orElse(T other) {
        return value != null ? value : other;
    }

    public T orElseGet(Supplier<? extends T> other) {
        return value != null ? value : other.get();
    }

    /**
     * @return This optional if its value is of the given type, otherwise empty
     */
    public <U> Optional<U> filterByType(Class<U> type) {
        return type.isInstance(value) ? Optional.of(type.cast(value)) : Optional.<U>empty();
    }

    /**
     * @throws X the supplied exception, if empty
     */
    public <X extends Throwable> T orElseThrow(Supplier<? extends X> exception) throws X {
        if (value == null) throw exception.get();
        return value;
    }

    /**
     * Calls <code>consumer</code> with the value if there is one.
     *
     * @return This optional, for chaining
     */
    public Optional<T> with(Consumer<? super T> consumer) {
        if (value != null) consumer.accept(value);
        return this;
    }

    public void ifPresent(Consumer<? super T> consumer) {
        if (value != null) consumer.accept(value);
    }

    /**
     * Runs <code>action</code> if there is no value.
     *
     * @return This optional, for chaining
     */
    public Optional<T> orElseDo(Runnable action) {
        if (value == null) action.run();
        return this;
    }

    /**
     * @return The function's result on the value (empty if that result is null), or empty
     */
    public <U> Optional<U> transform(Function<? super T, ? extends U> function) {
        return value == null ? empty() : ofNullable(function.apply(value));
    }

    /**
     * @return The function's optional result on the value, or empty
     */
    public <U> Optional<U> follow(Function<? super T, Optional<U>> function) {
        return value == null ? empty() : function.apply(value);
    }

    /**
     * @return This optional if its value passes the predicate, otherwise empty
     */
    public Optional<T> filter(Predicate<? super T> predicate) {
        return value != null && predicate.test(value) ? this : empty();
    }

    /**
     * As {@link #filter(Predicate)}, passing a rejected value to <code>rejected</code>.
     */
    public Optional<T> filter(Predicate<? super T> predicate, Consumer<? super T> rejected) {
        if (value == null) return this;
        if (predicate.test(value)) return this;
        rejected.accept(value);
        return empty();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Optional)) return false;
        Object other = ((Optional<?>) o).value;
        return value == null ? other == null : value.equals(other);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return value == null ? "Optional.empty" : "Optional[" + value + "]";
    }
}
