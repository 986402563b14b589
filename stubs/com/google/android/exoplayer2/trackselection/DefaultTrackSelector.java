// Stand-in for ExoPlayer 2 (r2.4 API) class DefaultTrackSelector: the track selector the app
// builds over an adaptive selection factory. The stand-in engine has no tracks to select.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {
    public DefaultTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {
    }
}
