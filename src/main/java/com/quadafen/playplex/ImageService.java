package com.quadafen.playplex;

import android.support.annotation.Nullable;

/**
 * Null is an allowed result, so callers must handle it.
 */
public interface ImageService {

    /**
     * Builds and returns the image URL for the given image id
     */
    @Nullable
    String getImageForId(String imageId);
}
