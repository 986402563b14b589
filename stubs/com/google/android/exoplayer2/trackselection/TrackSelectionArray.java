// Stand-in for ExoPlayer 2 (r2.4 API) class TrackSelectionArray: one selection (or null) per
// renderer.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
    public final int length;

    public TrackSelectionArray(TrackSelection... trackSelections) {
        this.length = trackSelections.length;
    }
}
