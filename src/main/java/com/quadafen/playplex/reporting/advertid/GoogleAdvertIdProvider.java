/*
 * Fetches the advertising id through Play services' AdvertisingIdClient, which blocks while it
 * talks to the service. Callers must therefore stay off the main thread, and its checked
 * exceptions pass straight through to them.
 */
package com.quadafen.playplex.reporting.advertid;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

/**
 * The advertising id from Play services.
 */
public class GoogleAdvertIdProvider implements AdvertIdProvider {

    private final Context context;

    public GoogleAdvertIdProvider(Context context) {
        this.context = context;
    }

    @Override
    public String getAdvertId() throws GooglePlayServicesNotAvailableException, IOException, GooglePlayServicesRepairableException {
        return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
    }
}
