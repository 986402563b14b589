// Stand-in for ExoPlayer 2 (r2.4 API) class BaseRenderer: the common part of the stand-in
// renderers, which decode nothing and accept and drop every message sent to them.
package com.google.android.exoplayer2;

public abstract class BaseRenderer implements Renderer {
    private final int trackType;

    protected BaseRenderer(int trackType) {
        this.trackType = trackType;
    }

    @Override
    public final int getTrackType() {
        return trackType;
    }

    @Override
    public void handleMessage(int messageType, Object message) throws ExoPlaybackException {
    }
}
