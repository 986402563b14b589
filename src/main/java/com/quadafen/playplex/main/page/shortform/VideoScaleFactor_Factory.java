/*
 * Builds VideoScaleFactor instances for dependency injection from resources, display info and
 * video frame info. get reads all three providers on each call and builds a new instance, so the
 * scale is computed again from the display width each time. create wraps providers, and
 * newVideoScaleFactor takes plain values.
 */
package com.quadafen.playplex.main.page.shortform;

import android.content.res.Resources;
import com.quadafen.playplex.utils.DisplayInfo;
import com.quadafen.playplex.utils.VideoFrameInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoScaleFactor_Factory implements Factory<VideoScaleFactor> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<DisplayInfo> displayInfoProvider;

  private final Provider<VideoFrameInfo> videoFrameInfoProvider;

  public VideoScaleFactor_Factory(Provider<Resources> resourcesProvider, Provider<DisplayInfo> displayInfoProvider, Provider<VideoFrameInfo> videoFrameInfoProvider) {
    this.resourcesProvider = resourcesProvider;
    this.displayInfoProvider = displayInfoProvider;
    this.videoFrameInfoProvider = videoFrameInfoProvider;
  }

  @Override
  public VideoScaleFactor get() {
    return provideInstance(resourcesProvider, displayInfoProvider, videoFrameInfoProvider);
  }

  /**
   * With a width of 1080 and a max translation of 40 px, the scale is (1080 + 80) / 1080, about
   * 1.074. A width of 0 or less gives 1.
   */
  public static VideoScaleFactor provideInstance(Provider<Resources> resourcesProvider, Provider<DisplayInfo> displayInfoProvider, Provider<VideoFrameInfo> videoFrameInfoProvider) {
    return new VideoScaleFactor(resourcesProvider.get(), displayInfoProvider.get(), videoFrameInfoProvider.get());
  }

  public static VideoScaleFactor_Factory create(Provider<Resources> resourcesProvider, Provider<DisplayInfo> displayInfoProvider, Provider<VideoFrameInfo> videoFrameInfoProvider) {
    return new VideoScaleFactor_Factory(resourcesProvider, displayInfoProvider, videoFrameInfoProvider);
  }

  public static VideoScaleFactor newVideoScaleFactor(Resources resources, DisplayInfo displayInfo, VideoFrameInfo videoFrameInfo) {
    return new VideoScaleFactor(resources, displayInfo, videoFrameInfo);
  }
}
