package com.quadafen.playplex.utils.log;

/**
 * Sets up app logging once at application start.
 */
public interface Logger {
    void init();
}
