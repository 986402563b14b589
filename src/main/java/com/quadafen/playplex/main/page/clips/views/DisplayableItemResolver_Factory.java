/*
 * Builds DisplayableItemResolver instances for Dagger, either lazily from seven providers or
 * directly from values the caller already holds. create only stores the providers, and each later
 * get call passes them to provideInstance, which resolves every one and hands the results to the
 * constructor in a fixed order. newDisplayableItemResolver takes the same seven values without any
 * provider. The factory keeps no state besides the provider references.
 */
package com.quadafen.playplex.main.page.clips.views;

import com.quadafen.playplex.ImageService;
import com.quadafen.playplex.accessibility.AccessibilityTimeFormatter;
import com.quadafen.playplex.accessibility.AccessibilityUtils;
import com.quadafen.playplex.details.VideoAuthChecker;
import com.quadafen.playplex.domain.model.SeriesItem;
import com.quadafen.playplex.ui.GlideWrapper;
import com.quadafen.playplex.utils.VideoFrameInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisplayableItemResolver_Factory
    implements Factory<DisplayableItemResolver> {
  /**
   * The seven provider fields are final, set once by the constructor, and read only by get.
   * Whether repeated gets share one dependency object depends on each provider's own scope.
   */
  private final Provider<ImageService> imageServiceProvider;

  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  private final Provider<GlideWrapper> glideWrapperProvider;

  private final Provider<VideoAuthChecker> authCheckerProvider;

  private final Provider<AccessibilityTimeFormatter> accessibilityTimeFormatterProvider;

  private final Provider<VideoFrameInfo> videoFrameInfoProvider;

  private final Provider<SeriesItem> seriesItemProvider;

  public DisplayableItemResolver_Factory(
      Provider<ImageService> imageServiceProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<GlideWrapper> glideWrapperProvider,
      Provider<VideoAuthChecker> authCheckerProvider,
      Provider<AccessibilityTimeFormatter> accessibilityTimeFormatterProvider,
      Provider<VideoFrameInfo> videoFrameInfoProvider,
      Provider<SeriesItem> seriesItemProvider) {
    this.imageServiceProvider = imageServiceProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
    this.glideWrapperProvider = glideWrapperProvider;
    this.authCheckerProvider = authCheckerProvider;
    this.accessibilityTimeFormatterProvider = accessibilityTimeFormatterProvider;
    this.videoFrameInfoProvider = videoFrameInfoProvider;
    this.seriesItemProvider = seriesItemProvider;
  }

  @Override
  public DisplayableItemResolver get() {
    // Delegates to the static provideInstance so that get and any static caller construct the
    // resolver in one identical way.
    return provideInstance(
        imageServiceProvider,
        accessibilityUtilsProvider,
        glideWrapperProvider,
        authCheckerProvider,
        accessibilityTimeFormatterProvider,
        videoFrameInfoProvider,
        seriesItemProvider);
  }

  /**
   * Calls get on each provider in argument order, which mirrors the constructor's parameter order.
   * If any provider throws, construction stops there, the later providers are never queried, and
   * no resolver is created.
   */
  public static DisplayableItemResolver provideInstance(
      Provider<ImageService> imageServiceProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<GlideWrapper> glideWrapperProvider,
      Provider<VideoAuthChecker> authCheckerProvider,
      Provider<AccessibilityTimeFormatter> accessibilityTimeFormatterProvider,
      Provider<VideoFrameInfo> videoFrameInfoProvider,
      Provider<SeriesItem> seriesItemProvider) {
    return new DisplayableItemResolver(
        imageServiceProvider.get(),
        accessibilityUtilsProvider.get(),
        glideWrapperProvider.get(),
        authCheckerProvider.get(),
        accessibilityTimeFormatterProvider.get(),
        videoFrameInfoProvider.get(),
        seriesItemProvider.get());
  }

  /**
   * Only wraps the providers. None of them is queried here, so no dependency is resolved until the
   * factory's get is called.
   */
  public static DisplayableItemResolver_Factory create(
      Provider<ImageService> imageServiceProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<GlideWrapper> glideWrapperProvider,
      Provider<VideoAuthChecker> authCheckerProvider,
      Provider<AccessibilityTimeFormatter> accessibilityTimeFormatterProvider,
      Provider<VideoFrameInfo> videoFrameInfoProvider,
      Provider<SeriesItem> seriesItemProvider) {
    return new DisplayableItemResolver_Factory(
        imageServiceProvider,
        accessibilityUtilsProvider,
        glideWrapperProvider,
        authCheckerProvider,
        accessibilityTimeFormatterProvider,
        videoFrameInfoProvider,
        seriesItemProvider);
  }

  /**
   * Lets callers that already hold all seven values build a resolver without providers. The values
   * go straight to the constructor in the same order that provideInstance uses.
   */
  public static DisplayableItemResolver newDisplayableItemResolver(
      ImageService imageService,
      AccessibilityUtils accessibilityUtils,
      GlideWrapper glideWrapper,
      VideoAuthChecker authChecker,
      AccessibilityTimeFormatter accessibilityTimeFormatter,
      VideoFrameInfo videoFrameInfo,
      SeriesItem seriesItem) {
    return new DisplayableItemResolver(
        imageService,
        accessibilityUtils,
        glideWrapper,
        authChecker,
        accessibilityTimeFormatter,
        videoFrameInfo,
        seriesItem);
  }
}
