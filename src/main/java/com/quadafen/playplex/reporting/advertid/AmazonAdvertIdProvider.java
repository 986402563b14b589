/*
 * Reads the advertising id from Settings.Secure under advertising_id through the context's content
 * resolver. It throws no checked exceptions, and Settings.Secure.getString returns null when the
 * setting is absent.
 */
package com.quadafen.playplex.reporting.advertid;

import android.content.Context;
import android.provider.Settings;

/**
 * The advertising id Amazon devices keep in their secure settings.
 */
public class AmazonAdvertIdProvider implements AdvertIdProvider {

    private static final String ADVERTISING_ID = "advertising_id";

    private final Context context;

    public AmazonAdvertIdProvider(Context context) {
        this.context = context;
    }

    @Override
    public String getAdvertId() {
        return Settings.Secure.getString(context.getContentResolver(), ADVERTISING_ID);
    }
}
