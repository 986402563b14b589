// Stand-in for ExoPlayer 2 (r2.4 API) class C: the constants the stand-in engine reports with.
package com.google.android.exoplayer2;

public final class C {
    /** A duration or position that is not known. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    public static final int TRACK_TYPE_UNKNOWN = -1;
    public static final int TRACK_TYPE_AUDIO = 1;
    public static final int TRACK_TYPE_VIDEO = 2;
    public static final int TRACK_TYPE_TEXT = 3;
    public static final int TRACK_TYPE_METADATA = 4;
    /** Renderer messages: the video surface, and the audio volume (a float). */
    public static final int MSG_SET_SURFACE = 1;
    public static final int MSG_SET_VOLUME = 2;
    /** A load of a playlist or other manifest. */
    public static final int DATA_TYPE_MANIFEST = 4;

    private C() {
    }
}
