/*
 * Decides what the home screen background shows: the first video's image and clip, or a plain
 * background image. It plays video only when the background video feature is on and no screen
 * reader is active. A caller stores a HomeModel with setHomeModel, and getImage,
 * getImageBackground, shouldPlayClip and getBackgroundClip all read that stored model, so their
 * answers follow whichever model was set last.
 */
package com.quadafen.playplex.main.backgroundvideo;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.accessibility.AccessibilityUtils;
import com.quadafen.playplex.domain.model.Image;
import com.quadafen.playplex.domain.model.Video;
import com.quadafen.playplex.main.model.HomeModel;
import com.quadafen.playplex.main.page.shortform.BackgroundClip;
import com.quadafen.playplex.main.page.shortform.ClipItem;
import com.quadafen.playplex.utils.images.ImageUtilsKt;
import com.quadafen.playplex.utils.images.RemoteImage;

import java.util.List;

import javax.inject.Inject;

public class BackgroundPageLogic {
    private final FeaturesConfig featuresConfig;
    private final AccessibilityUtils accessibilityUtils;
    /**
     * Starts as HomeModel.NONE so methods that call homeModel.getImages() or getVideos() have a
     * model to read before setHomeModel runs.
     */
    private HomeModel homeModel = HomeModel.NONE;

    @Inject
    public BackgroundPageLogic(FeaturesConfig featuresConfig, AccessibilityUtils accessibilityUtils) {
        this.featuresConfig = featuresConfig;
        this.accessibilityUtils = accessibilityUtils;
    }

    public boolean isBackgroundServiceEnabled() {
        // Both checks must pass: with the feature on but a screen reader active, this returns
        // false.
        return featuresConfig.isBackgroundVideoEnabled() && !accessibilityUtils.isScreenReaderActive();
    }

    public void setHomeModel(HomeModel homeModel) {
        this.homeModel = homeModel;
    }

    public Image getImage() {
        Image backgroundImage = ImageUtilsKt.getBackgroundImage(homeModel.getImages());
        Image videoImage = getFirstImage(homeModel);

        // With video allowed and a first video that has an image, that image wins. In every other
        // case the general background image is returned, and it may itself be null.
        if (isBackgroundServiceEnabled() && videoImage != null) {
            return videoImage;
        }
        return backgroundImage;
    }

    @Nullable
    @VisibleForTesting
    String getFirstVideoId(HomeModel homeModel) {
        Video firstVideo = getFirstVideo(homeModel.getVideos());

        return firstVideo != null ? firstVideo.getId() : null;
    }

    private Image getFirstImage(HomeModel homeModel) {
        Video firstVideo = getFirstVideo(homeModel.getVideos());
        return firstVideo != null ? ImageUtilsKt.getVideoImage(firstVideo.getImages()) : null;
    }

    @Nullable
    private Video getFirstVideo(List<Video> videos) {
        // Only index 0 is looked at, and an empty list gives null rather than an exception.
        return videos.isEmpty() ? null : videos.get(0);
    }

    @NonNull
    public String getImageBackground(int imageHeight) {
        Image image = getImage();
        // No image gives an empty string instead of a URL.
        if (image == null) {
            return "";
        }
        // Builds a remote image URL at the requested height, uncropped.
        return RemoteImage.builder(image.getFullUrl())
                .setHeight(imageHeight)
                .setCropped(false)
                .buildUrl();
    }

    public boolean shouldPlayClip() {
        // Needs both the allowed flag and at least one video, so it is false for HomeModel.NONE
        // when that has no videos.
        return isBackgroundServiceEnabled() && getFirstVideo(homeModel.getVideos()) != null;
    }

    public ClipItem getBackgroundClip() {
        // The id is null when the model has no videos, so callers check shouldPlayClip first.
        return new BackgroundClip(getFirstVideoId(homeModel), homeModel.getImages());
    }

    public boolean willHaveSound() {
        // Sound depends only on the same flag as the service, not on whether a video exists.
        return isBackgroundServiceEnabled();
    }
}
