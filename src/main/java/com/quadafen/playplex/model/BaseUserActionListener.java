package com.quadafen.playplex.model;

/**
 * The user actions a view hands to its presenter, starting with attaching and detaching itself.
 */
public interface BaseUserActionListener<V> {

    void attachView(V view);

    void detachView();
}
