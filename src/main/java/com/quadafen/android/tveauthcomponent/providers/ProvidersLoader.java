package com.quadafen.android.tveauthcomponent.providers;

/**
 * Loads the providers a pass offers, from the domestic or the international whitelist.
 */
public class ProvidersLoader {

    public enum WhitelistType {
        DOMESTIC,
        INTERNATIONAL
    }
}
