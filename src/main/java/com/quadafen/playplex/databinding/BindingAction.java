package com.quadafen.playplex.databinding;

/**
 * An action a layout binds to a view event.
 */
public interface BindingAction {
    void invoke();
}
