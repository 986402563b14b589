// Stand-in for ExoPlayer 2 (r2.4 API) class TrackSelector: chooses a player's tracks; handed to
// ExoPlayerFactory.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
