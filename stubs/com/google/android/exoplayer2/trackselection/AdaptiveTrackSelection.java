// Stand-in for ExoPlayer 2 (r2.4 API) class AdaptiveTrackSelection: bandwidth-driven choice of
// video quality. The app only builds its factory; the stand-in engine has no tracks to switch.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class AdaptiveTrackSelection implements TrackSelection {
    private AdaptiveTrackSelection() {
    }

    public static final class Factory implements TrackSelection.Factory {
        public Factory(BandwidthMeter bandwidthMeter) {
        }
    }
}
