package com.quadafen.android.player.overlays;

/**
 * What the mediagen overlay plugin offers for one player: nothing to call, the overlays show on
 * their own.
 */
public interface MediagenOverlayController {
}
