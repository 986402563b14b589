package com.quadafen.android.player.megabeacon;

import android.support.annotation.NonNull;

import org.json.JSONObject;

/**
 * Sends a megabeacon to its collector.
 */
public interface MegaBeaconMessenger {
    void deliverBeacon(@NonNull JSONObject beacon);
}
