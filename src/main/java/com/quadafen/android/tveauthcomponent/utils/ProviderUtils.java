package com.quadafen.android.tveauthcomponent.utils;

import android.support.annotation.Nullable;

import com.quadafen.android.tveauthcomponent.model.MvpdExt;

import java.util.List;

/**
 * Lookups in provider lists.
 */
public final class ProviderUtils {

    private ProviderUtils() {
    }

    /** The provider with this id (ignoring case), or null when the list has none or is null. */
    @Nullable
    public static MvpdExt findProviderById(@Nullable String id, @Nullable List<MvpdExt> providers) {
        if (id == null || providers == null) {
            return null;
        }
        for (MvpdExt provider : providers) {
            if (id.equalsIgnoreCase(provider.getId())) {
                return provider;
            }
        }
        return null;
    }
}
