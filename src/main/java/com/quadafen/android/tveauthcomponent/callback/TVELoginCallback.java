package com.quadafen.android.tveauthcomponent.callback;

import android.support.annotation.NonNull;

import com.quadafen.android.tveauthcomponent.error.TVEException;
import com.quadafen.android.tveauthcomponent.model.TVESubscriber;

/**
 * Answer to a login flow: the subscriber it ended with.
 */
public interface TVELoginCallback {

    void loginCompleted(@NonNull TVESubscriber subscriber);

    void errorHappened(@NonNull TVEException exception);
}
