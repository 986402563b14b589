package com.quadafen.playplex.tve.interfaces;

/**
 * Hears that a logout completed.
 */
public interface TveLogoutCallback {

    void logoutCompleted();
}
