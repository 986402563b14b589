package com.quadafen.player.util;

import com.quadafen.functional.Consumer;
import com.quadafen.functional.Function;
import com.quadafen.log.PLog;
import com.quadafen.shared.apichecker.annotations.Internal;
import com.quadafen.util.Utils;

/**
 * Holds static helpers only. The private constructor stops it from being instantiated.
 */
@Internal
public class PlayerUtil {

    private static final String TAG = Utils.generateTagFor(PlayerUtil.class);

    private PlayerUtil() {
    }

    /**
     * This method wraps consumer in one that catches and swallows any runtime exception thrown.
     */
    public static <V> Consumer<V> withoutExceptions(Consumer<V> consumer) {
        // A null consumer gives back null, not a wrapper that does nothing, so callers must still
        // null-check the result.
        if (consumer == null) {
            return null;
        }
        return value -> {
            try {
                consumer.accept(value);
            } catch (RuntimeException e) {
                // Only the exception's toString is logged, at debug level, with no stack trace.
                PLog.d(TAG, "ignored exception " + e);
            }
        };
    }

    /**
     * This method wraps a runnable in one that catches and swallows any runtime exception thrown.
     */
    public static Runnable withoutExceptions(Runnable runnable) {
        if (runnable == null) {
            return null;
        }
        return () -> {
            try {
                runnable.run();
            } catch (RuntimeException e) {
                PLog.d(TAG, "ignored exception " + e);
            }
        };
    }

    /**
     * This method wraps function in one that catches any runtime exception thrown and returns a specific value when the exception is caught or the wrapped function's computed value otherwise.
     */
    public static <I, O> Function<I, O> withExceptionsAsValue(Function<I, O> function, O value) {
        // As above, a null function gives back null rather than a wrapper.
        if (function == null) {
            return null;
        }
        return input -> {
            try {
                return function.apply(input);
            } catch (RuntimeException e) {
                PLog.d(TAG, "ignored exception " + e);
                // The same fallback is returned for every failure. A caller cannot tell it apart
                // from a computed result that equals it.
                return value;
            }
        };
    }

    /**
     * This method wraps function in one that catches any runtime exception thrown and returns null when the exception is caught or the wrapped function's computed value otherwise.
     */
    public static <I, O> Function<I, O> withExceptionsAsNull(Function<I, O> function) {
        // With a null fallback, a null result can mean either a caught exception or a null
        // returned by the function.
        return withExceptionsAsValue(function, null);
    }

}
