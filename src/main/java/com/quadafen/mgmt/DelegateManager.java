/*
 * Registers delegates on delegators and records each pair so the registrations can be undone
 * later, either per delegator or all at once on close. A delegate is registered on the delegator
 * before its record is added; undoing first removes the matching records under the list lock, then
 * calls unregisterDelegate outside that lock.
 */
package com.quadafen.mgmt;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps track of delegates registered on delegators so they can be unregistered together.
 */
public class DelegateManager implements SafeCloseable {

    private static final class Registration<T> {
        final Delegator<T> delegator;
        final T delegate;

        Registration(Delegator<T> delegator, T delegate) {
            this.delegator = delegator;
            this.delegate = delegate;
        }

        void unregister() {
            delegator.unregisterDelegate(delegate);
        }
    }

    private final List<Registration<?>> registrations = new ArrayList<>();

    /**
     * Registers <code>listener</code> on <code>delegator</code> and remembers it.
     */
    public <T> void register(Delegator<T> delegator, T listener) {
        delegator.registerDelegate(listener);
        // register and take may run on different threads, so both use the list's lock.
        synchronized (registrations) {
            registrations.add(new Registration<>(delegator, listener));
        }
    }

    /**
     * Unregisters every delegate this manager registered on <code>delegator</code>.
     */
    public void unregister(Delegator<?> delegator) {
        // Does nothing if this manager registered nothing on the delegator.
        for (Registration<?> registration : take(delegator)) {
            registration.unregister();
        }
    }

    /**
     * Removes and returns the matching records, latest first; null matches every record. Scanning
     * backwards keeps the remaining indices valid while removing.
     */
    private List<Registration<?>> take(Delegator<?> delegator) {
        List<Registration<?>> taken = new ArrayList<>();
        synchronized (registrations) {
            for (int i = registrations.size() - 1; i >= 0; i--) {
                // Delegators are compared by identity, not by equals.
                if (delegator == null || registrations.get(i).delegator == delegator) {
                    taken.add(registrations.remove(i));
                }
            }
        }
        return taken;
    }

    /**
     * Unregisters every delegate, the latest first.
     */
    @Override
    public void close() {
        for (Registration<?> registration : take(null)) {
            registration.unregister();
        }
    }
}
