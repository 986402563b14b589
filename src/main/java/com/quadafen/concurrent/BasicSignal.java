package com.quadafen.concurrent;

import com.quadafen.functional.Consumer;
import com.quadafen.mgmt.SafeCloseable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A signal that hands each value passed to {@link #raise(Object)} to its receivers, in
 * registration order, on the signalling thread.
 */
public class BasicSignal<T> implements Signal<T>, SafeCloseable {

    private final List<Consumer<T>> receivers = new CopyOnWriteArrayList<>();

    @Override
    public Signal<T> notify(Consumer<T> receiver) {
        receivers.add(receiver);
        return this;
    }

    /**
     * Stops handing values to <code>receiver</code>.
     */
    public void unbind(Consumer<T> receiver) {
        receivers.remove(receiver);
    }

    public void raise(T value) {
        for (Consumer<T> receiver : receivers) {
            receiver.accept(value);
        }
    }

    /**
     * Drops every receiver.
     */
    @Override
    public void close() {
        receivers.clear();
    }
}
