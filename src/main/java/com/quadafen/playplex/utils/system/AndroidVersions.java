package com.quadafen.playplex.utils.system;

import javax.inject.Inject;

/**
 * The Android version the app runs on.
 */
public class AndroidVersions {

    @Inject
    public AndroidVersions() {
    }
}
