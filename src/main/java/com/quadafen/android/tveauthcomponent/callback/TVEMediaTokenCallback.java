/*
 * Receives a media-token request's result: onReceivedMediaToken with the token, or errorHappened
 * with the failure.
 */
package com.quadafen.android.tveauthcomponent.callback;

import android.support.annotation.NonNull;

import com.quadafen.android.tveauthcomponent.error.TVEException;
import com.quadafen.android.tveauthcomponent.model.TVEToken;

/**
 * Answer to a media-token request.
 */
public interface TVEMediaTokenCallback {

    void onReceivedMediaToken(@NonNull TVEToken token);

    void errorHappened(@NonNull TVEException exception);
}
