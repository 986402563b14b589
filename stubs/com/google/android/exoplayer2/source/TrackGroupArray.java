// Stand-in for ExoPlayer 2 (r2.4 API) class TrackGroupArray: the tracks a player has. The
// stand-in engine exposes no tracks, so only EMPTY exists.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    private TrackGroupArray() {
    }
}
