// Stand-in for ExoPlayer 2 (r2.4 API) interface BandwidthMeter: the bandwidth estimate adaptive
// selection reads; the app implements it over its own estimator.
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
    /** Bits per second. */
    long getBitrateEstimate();
}
