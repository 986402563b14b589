/*
 * Receives a logout's result: onLogoutCompleted with the signed-out subscriber, or errorHappened
 * with the failure.
 */
package com.quadafen.android.tveauthcomponent.callback;

import android.support.annotation.NonNull;

import com.quadafen.android.tveauthcomponent.error.TVEException;
import com.quadafen.android.tveauthcomponent.model.TVESubscriber;

/**
 * Answer to a logout: the logged-out subscriber.
 */
public interface TVELogoutCallback {

    void onLogoutCompleted(@NonNull TVESubscriber subscriber);

    void errorHappened(@NonNull TVEException exception);
}
