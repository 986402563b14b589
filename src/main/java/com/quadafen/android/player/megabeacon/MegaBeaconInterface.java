package com.quadafen.android.player.megabeacon;

/**
 * What the megabeacon plugin offers for one player: nothing to call, the beacons go out on
 * their own.
 */
public interface MegaBeaconInterface {
}
