package com.quadafen.android.player.exo;

import com.google.android.exoplayer2.ExoPlayer;
import com.quadafen.mgmt.SafeCloseable;

/**
 * An ExoPlayer that releases itself when closed.
 */
public interface CloseableExoPlayer extends ExoPlayer, SafeCloseable {
}
