package com.quadafen.android.player;

import android.support.annotation.NonNull;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.quadafen.concurrent.StickySignal;

/**
 * Target for display of video information.
 */
public interface VideoPlaybackTarget {

    /**
     * @return Signal which emits when the underlying surface changes.
     */
    @NonNull StickySignal<Surface> getSurfaceChangedSignal();

    /**
     * Prefer getSurfaceChangedSignal() for tracking the surface.
     */
    @Deprecated
    @NonNull SurfaceHolder getSurfaceHolder();

    /**
     * Reports the dimensions of the video being displayed.
     */
    void videoSizeChanged(int width, int height);

}
