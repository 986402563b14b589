package com.google.android.exoplayer2.text;

/**
 * Stand-in for ExoPlayer 2's Cue: a caption cue's text.
 */
public class Cue {
    public final CharSequence text;

    public Cue(CharSequence text) {
        this.text = text;
    }
}
