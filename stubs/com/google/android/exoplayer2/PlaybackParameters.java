// Stand-in for ExoPlayer 2 (r2.4 API) class PlaybackParameters: playback speed settings. The
// app only passes them through the player; the stand-in engine plays at normal speed.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
}
