// Stand-in for ExoPlayer 2 (r2.4 API) interface MediaSource: the media a player prepares. A
// source loads what describes the media on its own and reports the result to the player's
// listener (the timeline, or the load error that ends preparation).
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Timeline;

import java.io.IOException;

public interface MediaSource {
    interface Listener {
        void onSourceInfoRefreshed(Timeline timeline, Object manifest);

        void onSourceError(IOException error);
    }

    void prepareSource(ExoPlayer player, boolean isTopLevelSource, Listener listener);

    void releaseSource();
}
