/*
 * Keeps a list of Updatable delegates that subclasses tick by calling update(), while start() and
 * stop() are left to them; close() stops ticking before dropping all delegates.
 */
package com.quadafen.concurrent;

import com.quadafen.mgmt.Delegator;
import com.quadafen.mgmt.Updatable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Calls update() on each registered Updatable at every tick while started.
 */
public abstract class Updater implements Delegator<Updatable> {

    private final List<Updatable> delegates = new CopyOnWriteArrayList<>();

    public abstract void start();

    public abstract void stop();

    @Override
    public void registerDelegate(Updatable delegate) {
        // Registering the same delegate twice keeps one entry, so it is updated once per tick.
        if (!delegates.contains(delegate)) delegates.add(delegate);
    }

    @Override
    public void unregisterDelegate(Updatable delegate) {
        delegates.remove(delegate);
    }

    /**
     * One tick: updates every delegate in registration order.
     */
    protected void update() {
        // If a delegate throws, the delegates after it are skipped for that tick.
        for (Updatable delegate : new ArrayList<>(delegates)) {
            delegate.update();
        }
    }

    @Override
    public void close() {
        stop();
        delegates.clear();
    }
}
