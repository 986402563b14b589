package com.quadafen.playplex.tve.interfaces;

import android.support.annotation.Nullable;

/**
 * The signed-in TV provider, as far as the app shows it.
 */
public interface TveProviderInfo {

    boolean isLoggedIn();

    @Nullable
    String getCurrentProviderImage();

    @Nullable
    String getCurrentProviderImageColored();

    String getCurrentProviderName();

    String getProviderId();
}
