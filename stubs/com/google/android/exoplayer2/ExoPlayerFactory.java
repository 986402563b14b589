// Stand-in for ExoPlayer 2 (r2.4 API) class ExoPlayerFactory: makes the stand-in player engine.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    /** Events reach the listeners on the calling thread's looper, or the main looper. */
    public static ExoPlayer newInstance(Renderer[] renderers, TrackSelector trackSelector, DefaultLoadControl loadControl) {
        return new StandInExoPlayer(renderers);
    }
}
