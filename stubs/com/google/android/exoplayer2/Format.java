// Stand-in for ExoPlayer 2 (r2.4 API) class Format: a media format. Only the bitrate, which the
// app reads from downstream format changes, is carried.
package com.google.android.exoplayer2;

public final class Format {
    public static final int NO_VALUE = -1;

    /** Bits per second, or NO_VALUE. */
    public final int bitrate;

    /** Video size in pixels and frame rate, or NO_VALUE. */
    public final int width;
    public final int height;
    public final float frameRate;

    /** The stand-in reads only the bandwidth of a variant; the video size and rate are unknown. */
    public Format(int bitrate) {
        this.bitrate = bitrate;
        this.width = NO_VALUE;
        this.height = NO_VALUE;
        this.frameRate = NO_VALUE;
    }
}
