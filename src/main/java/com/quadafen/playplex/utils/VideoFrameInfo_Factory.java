/*
 * Builds VideoFrameInfo through Dagger's Factory interface from a DisplayInfo provider. get() goes
 * through provideInstance, which asks the provider for a DisplayInfo on each call and wraps it in
 * a new VideoFrameInfo. newVideoFrameInfo skips the provider when a DisplayInfo is already at
 * hand.
 */
package com.quadafen.playplex.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoFrameInfo_Factory implements Factory<VideoFrameInfo> {
  private final Provider<DisplayInfo> displayInfoProvider;

  public VideoFrameInfo_Factory(Provider<DisplayInfo> displayInfoProvider) {
    this.displayInfoProvider = displayInfoProvider;
  }

  @Override
  public VideoFrameInfo get() {
    return provideInstance(displayInfoProvider);
  }

  public static VideoFrameInfo provideInstance(Provider<DisplayInfo> displayInfoProvider) {
    return new VideoFrameInfo(displayInfoProvider.get());
  }

  /**
   * The factory holds the provider itself, not a DisplayInfo, so nothing is resolved until get()
   * runs.
   */
  public static VideoFrameInfo_Factory create(Provider<DisplayInfo> displayInfoProvider) {
    return new VideoFrameInfo_Factory(displayInfoProvider);
  }

  public static VideoFrameInfo newVideoFrameInfo(DisplayInfo displayInfo) {
    return new VideoFrameInfo(displayInfo);
  }
}
