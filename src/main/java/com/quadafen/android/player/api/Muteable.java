package com.quadafen.android.player.api;

/**
 * Something whose audio can be muted and unmuted.
 */
public interface Muteable {
    void mute(boolean muted);
}
