package com.quadafen.playplex.main.page.shortform;

import android.content.res.Resources;

import com.quadafen.playplex.R;
import com.quadafen.playplex.utils.DisplayInfo;
import com.quadafen.playplex.utils.VideoFrameInfo;

import javax.inject.Inject;

/**
 * How far the home video may shift sideways with the parallax, and how much it is enlarged so the
 * shift never shows its edges.
 */
public class VideoScaleFactor {

    private final float maxTranslationInPixels;
    private final float scale;

    @Inject
    public VideoScaleFactor(Resources resources, DisplayInfo displayInfo, VideoFrameInfo videoFrameInfo) {
        maxTranslationInPixels = resources.getDimension(R.dimen.phone_parallax_max_translation);
        int width = displayInfo.getDisplayWidth();
        scale = width > 0 ? (width + 2 * maxTranslationInPixels) / width : 1f;
    }

    public float getMaxTranslationInPixels() {
        return maxTranslationInPixels;
    }

    public float getScale() {
        return scale;
    }
}
