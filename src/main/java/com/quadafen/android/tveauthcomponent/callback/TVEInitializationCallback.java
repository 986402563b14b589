package com.quadafen.android.tveauthcomponent.callback;

import android.support.annotation.NonNull;

import com.quadafen.android.tveauthcomponent.error.TVEException;
import com.quadafen.android.tveauthcomponent.model.TVESubscriber;

/**
 * Answer to initialization: the subscriber found once the component is ready.
 */
public interface TVEInitializationCallback {

    void initializationCompleted(@NonNull TVESubscriber subscriber);

    void errorHappened(@NonNull TVEException exception);
}
