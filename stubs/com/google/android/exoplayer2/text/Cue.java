// Stand-in for ExoPlayer 2 (r2.4 API) class Cue: an in-stream caption cue that TextRenderer
// outputs. Nothing is decoded here, so none is ever made.
package com.google.android.exoplayer2.text;

public class Cue {
}
