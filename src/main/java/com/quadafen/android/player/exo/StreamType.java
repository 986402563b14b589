package com.quadafen.android.player.exo;

/**
 * Delivery formats the ExoPlayer provider can open.
 */
public enum StreamType {
    HLS
}
