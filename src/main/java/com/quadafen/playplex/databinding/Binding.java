package com.quadafen.playplex.databinding;

/**
 * A binding between a source and a scope that lasts until it is unbound.
 */
public interface Binding {
    void unbind();
}
