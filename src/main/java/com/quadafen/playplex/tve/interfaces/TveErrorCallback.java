package com.quadafen.playplex.tve.interfaces;

import com.quadafen.android.tveauthcomponent.error.TVEException;

/**
 * Hears TVE errors other than initialization errors.
 */
public interface TveErrorCallback {

    void onTVEException(TVEException exception);
}
