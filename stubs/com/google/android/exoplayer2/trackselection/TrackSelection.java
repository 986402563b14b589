// Stand-in for ExoPlayer 2 (r2.4 API) interface TrackSelection: the tracks chosen from a group.
// Nothing is chosen here, as the stand-in engine has no tracks.
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {
    /** Makes the selections for a track selector. */
    interface Factory {
    }
}
