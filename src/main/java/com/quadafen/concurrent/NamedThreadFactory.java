package com.quadafen.concurrent;

import java.util.concurrent.ThreadFactory;

/**
 * Gives each thread made by the wrapped factory the given name.
 */
public class NamedThreadFactory implements ThreadFactory {

    private final ThreadFactory base;
    private final String name;

    public NamedThreadFactory(ThreadFactory base, String name) {
        this.base = base;
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = base.newThread(r);
        thread.setName(name);
        return thread;
    }
}
