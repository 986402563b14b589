// Stand-in for ExoPlayer 2 (r2.4 API) class Timeline: what the player knows of the media. The
// stand-in has one window: its duration and whether it is live (still growing).
package com.google.android.exoplayer2;

public final class Timeline {
    public static final Timeline EMPTY = new Timeline(C.TIME_UNSET, false);

    private final long durationMs;
    private final boolean dynamic;

    public Timeline(long durationMs, boolean dynamic) {
        this.durationMs = durationMs;
        this.dynamic = dynamic;
    }

    public boolean isEmpty() {
        return this == EMPTY;
    }

    /** The window duration in ms, or C.TIME_UNSET. */
    public long getDurationMs() {
        return durationMs;
    }

    public boolean isDynamic() {
        return dynamic;
    }
}
