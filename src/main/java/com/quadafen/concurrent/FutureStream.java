package com.quadafen.concurrent;

import com.quadafen.functional.Consumer;
import com.quadafen.functional.Function;
import com.quadafen.functional.Supplier;

/**
 * Chains steps on the outcome of a {@link SignallingFuture}. Each step runs on the thread that
 * completes the future before it; a failure skips the steps and passes on to the end.
 */
public final class FutureStream<T> {

    private final SignallingFuture<T> future;

    private FutureStream(SignallingFuture<T> future) {
        this.future = future;
    }

    public static <T> FutureStream<T> stream(SignallingFuture<T> future) {
        return new FutureStream<>(future);
    }

    /**
     * @return A stream of the function's result on this stream's value
     */
    public <U> FutureStream<U> transform(Function<? super T, ? extends U> function) {
        SettableSignallingFuture<U> next = new SettableSignallingFuture<>();
        future.notify(outcome -> {
            try {
                next.set(function.apply(outcome.get()));
            } catch (RuntimeException e) {
                next.setException(e);
            }
        });
        return new FutureStream<>(next);
    }

    /**
     * Calls <code>consumer</code> with the value once it is there.
     *
     * @return A stream of the same value that completes after the consumer ran
     */
    public FutureStream<T> after(Consumer<? super T> consumer) {
        return transform(value -> {
            consumer.accept(value);
            return value;
        });
    }

    /**
     * Ends the stream, passing a failure to <code>errorHandler</code>.
     *
     * @return The future of the stream's value
     */
    public SignallingFuture<T> unstream(Consumer<RuntimeException> errorHandler) {
        future.notify((Supplier<T> outcome) -> {
            try {
                outcome.get();
            } catch (RuntimeException e) {
                errorHandler.accept(e);
            }
        });
        return future;
    }
}
