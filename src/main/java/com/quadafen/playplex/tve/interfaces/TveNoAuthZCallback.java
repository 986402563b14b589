package com.quadafen.playplex.tve.interfaces;

/**
 * Hears that a user without authorization was signed out, with the message for them.
 */
public interface TveNoAuthZCallback {

    void userNotAuthenticatedAndLoggedOut(String message);
}
