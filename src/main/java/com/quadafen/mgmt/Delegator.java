package com.quadafen.mgmt;

/**
 * Something that calls back the delegates registered on it. Closing drops them all.
 */
public interface Delegator<T> extends SafeCloseable {

    void registerDelegate(T delegate);

    void unregisterDelegate(T delegate);
}
