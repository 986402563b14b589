package com.quadafen.playplex.databinding;

/**
 * A callback a layout binds to a view event that carries a value.
 */
public interface BindingConsumer<T> {
    void invoke(T value);
}
