package com.quadafen.playplex.tve.interfaces;

import com.quadafen.android.tveauthcomponent.error.TVEMessage;

/**
 * Hears messages the sign-in flow has for the user.
 */
public interface TveMessageCallback {

    void onMessageReceived(TVEMessage message);
}
