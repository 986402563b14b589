package com.quadafen.playplex.reporting.advertid;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

/**
 * The device's advertising id. Blocking: call it off the main thread.
 */
public interface AdvertIdProvider {

    String getAdvertId() throws GooglePlayServicesNotAvailableException, IOException, GooglePlayServicesRepairableException;
}
