package com.quadafen.playplex.tve.interfaces;

import com.quadafen.android.tveauthcomponent.model.TVESubscriber;

/**
 * Callback for TVE status checks and status changes
 */

public interface TveStatusCallback {

    /**
     * @param status status of TVE
     */
    void statusChanged(boolean status);

    /**
     * Receives the subscriber once a status check finishes.
     */
    void checkStatusCompleted(TVESubscriber subscriber);
}
