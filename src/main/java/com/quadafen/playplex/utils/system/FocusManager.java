package com.quadafen.playplex.utils.system;

import android.support.annotation.NonNull;

/**
 * Focus handling of the main screen; what it may do depends on the Android version.
 */
public class FocusManager {

    private final AndroidVersions androidVersions;

    public FocusManager(@NonNull AndroidVersions androidVersions) {
        this.androidVersions = androidVersions;
    }
}
