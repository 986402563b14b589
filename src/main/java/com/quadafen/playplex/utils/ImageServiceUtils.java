/*
 * Keeps one ImageService in a static field so static callers can look up image strings by id.
 * setImageService must run before getImageForID, because the field otherwise stays null.
 */
package com.quadafen.playplex.utils;

import android.support.annotation.Nullable;

import com.quadafen.playplex.ImageService;

@Deprecated
public final class ImageServiceUtils {
    private static ImageService imageService;

    public static void setImageService(ImageService imageService) {
        ImageServiceUtils.imageService = imageService;
    }

    @Deprecated
    @Nullable
    public static String getImageForID(String id) {
        return imageService.getImageForId(id);
    }
}
