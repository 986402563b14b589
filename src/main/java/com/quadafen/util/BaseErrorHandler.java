/*
 * A RegisteringRepeater built for the Delegate interface hands out one delegate object at
 * construction. fail validates and logs the error, then calls that single object. Registering,
 * unregistering and closing all pass straight through to the same repeater.
 */
package com.quadafen.util;

import com.quadafen.log.PLog;
import com.quadafen.mgmt.RegisteringRepeater;

import java.util.Map;
import java.util.TreeMap;

/**
 * Error handler that logs each reported exception and forwards it to all registered delegates.
 */
public class BaseErrorHandler implements ErrorHandler {
    private final String TAG = Utils.generateTagFor(this);

    @Deprecated
    private final Map<String, Object> contextKeys = new TreeMap<>();

    private final RegisteringRepeater<Delegate> repeater = new RegisteringRepeater<>(Delegate.class, (str) -> {});

    /**
     * This is taken from the repeater once, before any delegate can register. fail reaches the
     * delegates only through this object, not by walking a list itself.
     */
    private final Delegate delegator = repeater.get();

    @Override
    @Deprecated
    public void setContext(String key, Object value) {
        Utils.putOrRemove(contextKeys, key, value);
    }

    @Override
    public void fail(PlayerException error) {
        Utils.requireArgument("error", error);
        PLog.d(TAG, "Exception forwarded: " + error);
        PLog.v(TAG, "Stack trace", error);
        delegator.exceptionOccurred(error);
    }

    @Override
    public void close() {
        repeater.close();
    }

    @Override
    public void registerDelegate(Delegate delegate) {
       repeater.registerDelegate(delegate);
    }

    @Override
    public void unregisterDelegate(Delegate delegate) {
        repeater.unregisterDelegate(delegate);

    }
}
