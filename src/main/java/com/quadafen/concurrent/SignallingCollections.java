/*
 * Builds sets that report their changes. Each successful add, remove or clear updates an
 * insertion-ordered set under a lock on its contents. After the lock is released, it raises a list
 * of ADD or REMOVE operations on a BasicSignal for the receivers registered through notify().
 * Iteration walks a copy taken under the lock, and removing through the iterator goes back through
 * remove(), so that removal is signalled too.
 */
package com.quadafen.concurrent;

import com.quadafen.functional.Consumer;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Factories for signalling collections.
 */
public final class SignallingCollections {

    private SignallingCollections() {
        // hide
    }

    /**
     * @return A set holding a copy of <code>initial</code>
     */
    public static <T> SignallingSet<T> signallingSet(Collection<? extends T> initial) {
        return new SignallingSet<>(initial);
    }

    /**
     * A set that signals each add and remove that changes it. Operations are signalled on the
     * changing thread.
     */
    public static class SignallingSet<T> extends AbstractSet<T> implements SignallingCollection<T> {

        private final Set<T> contents;
        private final BasicSignal<List<Operation<T>>> signal = new BasicSignal<>();

        SignallingSet(Collection<? extends T> initial) {
            // Copying into a LinkedHashSet keeps the order of initial and drops duplicates, so [a,
            // b, a] gives a set of two.
            this.contents = new LinkedHashSet<>(initial);
        }

        @Override
        public Signal<List<Operation<T>>> notify(Consumer<List<Operation<T>>> receiver) {
            signal.notify(receiver);
            return this;
        }

        @Override
        public boolean add(T value) {
            boolean added;
            synchronized (contents) {
                added = contents.add(value);
            }
            // A duplicate add leaves the set unchanged, returns false and raises nothing.
            if (added) signal.raise(Collections.singletonList(new Operation<>(Operation.Type.ADD, value)));
            return added;
        }

        @Override
        public boolean remove(Object value) {
            boolean removed;
            synchronized (contents) {
                removed = contents.remove(value);
            }
            if (removed) {
                @SuppressWarnings("unchecked") T removedValue = (T) value;
                signal.raise(Collections.singletonList(new Operation<>(Operation.Type.REMOVE, removedValue)));
            }
            return removed;
        }

        @Override
        public void clear() {
            List<Operation<T>> operations = new ArrayList<>();
            synchronized (contents) {
                // All elements go out in one list, in iteration order; clearing an empty set
                // raises nothing.
                for (T value : contents) operations.add(new Operation<>(Operation.Type.REMOVE, value));
                contents.clear();
            }
            if (!operations.isEmpty()) signal.raise(operations);
        }

        @Override
        public Iterator<T> iterator() {
            final Iterator<T> snapshot;
            synchronized (contents) {
                // Changes made to the set while iterating do not affect this iteration, which
                // walks only the copy.
                snapshot = new ArrayList<>(contents).iterator();
            }
            return new Iterator<T>() {
                private T last;

                @Override
                public boolean hasNext() {
                    return snapshot.hasNext();
                }

                @Override
                public T next() {
                    return last = snapshot.next();
                }

                @Override
                public void remove() {
                    // Removes from the copy and then from the set itself, which raises a REMOVE
                    // operation.
                    snapshot.remove();
                    SignallingSet.this.remove(last);
                }
            };
        }

        @Override
        public int size() {
            synchronized (contents) {
                return contents.size();
            }
        }
    }
}
