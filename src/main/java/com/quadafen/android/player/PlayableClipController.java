package com.quadafen.android.player;

import android.support.annotation.Nullable;

import com.quadafen.mgmt.SafeCloseable;

import java.util.concurrent.TimeUnit;

/**
 * A clip that can be driven: started, paused, moved and given a surface to render into.
 */
public interface PlayableClipController extends PlayableClip, SafeCloseable {
    void setPlayWhenReady(boolean playWhenReady);

    void setTarget(@Nullable VideoPlaybackTarget target);

    void setOffScreenRender(boolean offScreenRender);

    void setPosition(long position, TimeUnit unit);
}
