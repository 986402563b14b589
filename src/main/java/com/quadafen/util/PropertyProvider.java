package com.quadafen.util;

import com.quadafen.functional.Consumer2;
import com.quadafen.functional.Optional;

import java.io.Serializable;
import java.util.Set;

/**
 * Read access to values stored under typed keys.
 */
public interface PropertyProvider extends Serializable {

    PropertyProvider EMPTY = Properties.EMPTY;

    <T> Optional<T> get(Key<T> key);

    Set<Key<?>> keySet();

    /**
     * Calls <code>consumer</code> with each key and its value.
     */
    void forEach(Consumer2<? super Key<?>, Object> consumer);

    /**
     * @return A modifiable copy
     */
    Properties duplicate();

    /**
     * A typed key, equal to another key of the same owner class and name.
     */
    final class Key<T> implements Serializable {

        private static final long serialVersionUID = 1L;

        private final Class<?> owner;
        private final String name;

        public Key(Class<?> owner, String name) {
            this.owner = owner;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Key)) return false;
            Key<?> other = (Key<?>) o;
            return owner.equals(other.owner) && name.equals(other.name);
        }

        @Override
        public int hashCode() {
            return 31 * owner.hashCode() + name.hashCode();
        }

        @Override
        public String toString() {
            return owner.getSimpleName() + "." + name;
        }
    }
}
