package com.quadafen.android.tveauthcomponent.callback;

import android.support.annotation.NonNull;

import com.quadafen.android.tveauthcomponent.error.TVEException;
import com.quadafen.android.tveauthcomponent.model.TVESubscriber;

/**
 * Answer to a status check: the current subscriber, logged in or not.
 */
public interface TVECheckStatusCallback {

    void checkStatusCompleted(@NonNull TVESubscriber subscriber);

    void errorHappened(@NonNull TVEException exception);
}
