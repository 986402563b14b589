package com.quadafen.playplex.databinding;

/**
 * A callback a layout binds to a view event that carries an int, such as a position.
 */
public interface IntBindingConsumer {
    void invoke(int value);
}
