package com.quadafen.playplex.utils.log;

/**
 * Watches the app's memory use in the build types that want it.
 */
public interface MemoryWatcher {
}
