package com.quadafen.playplex.utils.log;

/**
 * Tells whether a leak analyzer process is running, in which case the app skips most of its
 * start-up.
 */
public interface LeakWatcher {

    LeakWatcher EMPTY = () -> false;

    boolean isAnalyzerRunning();
}
