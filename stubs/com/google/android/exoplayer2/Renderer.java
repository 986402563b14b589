// Stand-in for ExoPlayer 2 (r2.4 API) interface Renderer: one track type's renderer, handed to
// ExoPlayerFactory. The stand-in engine renders nothing; it only asks each renderer its type.
package com.google.android.exoplayer2;

public interface Renderer extends ExoPlayer.ExoPlayerComponent {
    int getTrackType();
}
