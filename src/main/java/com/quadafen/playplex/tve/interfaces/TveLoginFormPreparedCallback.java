package com.quadafen.playplex.tve.interfaces;

import android.support.v4.app.Fragment;

/**
 * Hears that the component prepared the sign-in fragment to show.
 */
public interface TveLoginFormPreparedCallback {

    void loginFormPrepared(Fragment fragment);
}
