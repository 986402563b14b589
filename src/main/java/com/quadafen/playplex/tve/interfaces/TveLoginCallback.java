package com.quadafen.playplex.tve.interfaces;

import com.quadafen.android.tveauthcomponent.model.TVESubscriber;

/**
 * Hears that a login flow completed.
 */
public interface TveLoginCallback {

    void loginCompleted(TVESubscriber subscriber);
}
