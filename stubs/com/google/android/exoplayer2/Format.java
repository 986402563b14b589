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

    public Format(int bitrate) {
        this(bitrate, NO_VALUE, NO_VALUE, NO_VALUE);
    }

    public Format(int bitrate, int width, int height, float frameRate) {
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }
}
