/*
 * Computes the height of a 16:9 video frame from DisplayInfo. It wraps that height in FrameLayout
 * or LinearLayout params whose width matches the parent. The display size is read again on every
 * call.
 */
package com.quadafen.playplex.utils;

import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import javax.inject.Inject;

/**
 * Size of the 16:9 video frame: as wide as the display is in portrait (its shorter side).
 */
public class VideoFrameInfo {

    private static final int RATIO_WIDTH = 16;
    private static final int RATIO_HEIGHT = 9;

    private final DisplayInfo displayInfo;

    @Inject
    public VideoFrameInfo(@NonNull DisplayInfo displayInfo) {
        this.displayInfo = displayInfo;
    }

    public int getVideoHeightInPortrait() {
        // Taking the shorter side gives the same result in either orientation. A 1080x1920 display
        // yields 1080 * 9 / 16 = 607, because integer division drops the .5.
        int portraitWidth = Math.min(displayInfo.getDisplayWidth(), displayInfo.getDisplayHeight());
        return portraitWidth * RATIO_HEIGHT / RATIO_WIDTH;
    }

    public FrameLayout.LayoutParams getVideoFrameLayoutParams() {
        // Only the height is fixed, so in landscape the frame keeps its portrait height, for
        // example 607 px, while its width follows the parent.
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getVideoHeightInPortrait());
    }

    public LinearLayout.LayoutParams getVideoLinearLayoutParams() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getVideoHeightInPortrait());
    }
}
