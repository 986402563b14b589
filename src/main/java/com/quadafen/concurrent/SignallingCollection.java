package com.quadafen.concurrent;

import java.util.Collection;
import java.util.List;

/**
 * A collection that signals each change as a list of operations.
 */
public interface SignallingCollection<T> extends Collection<T>, Signal<List<SignallingCollection.Operation<T>>> {

    /**
     * One change of the collection.
     */
    final class Operation<T> {

        public enum Type { ADD, REMOVE }

        public final Type type;
        public final T value;

        public Operation(Type type, T value) {
            this.type = type;
            this.value = value;
        }

        @Override
        public String toString() {
            return type + " " + value;
        }
    }
}
