/*
 * Builds ClipVideoBinder objects from eleven providers, one for each constructor argument. The
 * factory keeps the providers. Each get call asks every provider for a value and passes the values
 * to the constructor in its declared order, so each call yields a new binder. The static create
 * wraps providers in a new factory, and newClipVideoBinder builds a binder straight from values
 * that are already at hand.
 */
package com.quadafen.playplex.main.page.clips.impl;

import android.content.res.Resources;
import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.ImageService;
import com.quadafen.playplex.accessibility.AccessibilityUtils;
import com.quadafen.playplex.cast.CastManagerProvider;
import com.quadafen.playplex.cast.switcher.ClipBinderValidator;
import com.quadafen.playplex.details.VideoAuthChecker;
import com.quadafen.playplex.details.series.PlayerSwitcher;
import com.quadafen.playplex.details.series.VideoItemCreator;
import com.quadafen.playplex.settings.PlaybackConfig;
import com.quadafen.playplex.utils.MGIDFormatterProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClipVideoBinder_Factory implements Factory<ClipVideoBinder> {
  /**
   * Providers are kept instead of their values, so the values are requested on each get call
   * rather than once when the factory is built.
   */
  private final Provider<ImageService> imageServiceProvider;

  /**
   * Supplies the playback settings whose clip auto play flag the binder's play step reads.
   */
  private final Provider<PlaybackConfig> playbackConfigProvider;

  /**
   * Supplies the accessibility helper that play checks for an active screen reader.
   */
  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  private final Provider<MGIDFormatterProvider> mgidFormatterProviderProvider;

  private final Provider<PlayerSwitcher> playerSwitcherProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<FeaturesConfig> featuresConfigProvider;

  private final Provider<CastManagerProvider> castManagerProviderProvider;

  private final Provider<ClipBinderValidator> clipBinderValidatorProvider;

  /**
   * Supplies the checker that bindClip uses to choose between playing the clip and showing the
   * sign-in screen.
   */
  private final Provider<VideoAuthChecker> videoAuthCheckerProvider;

  private final Provider<VideoItemCreator> videoItemCreatorProvider;

  /**
   * Only stores the providers and requests nothing from them, so building the factory builds no
   * dependency.
   */
  public ClipVideoBinder_Factory(Provider<ImageService> imageServiceProvider, Provider<PlaybackConfig> playbackConfigProvider, Provider<AccessibilityUtils> accessibilityUtilsProvider, Provider<MGIDFormatterProvider> mgidFormatterProviderProvider, Provider<PlayerSwitcher> playerSwitcherProvider, Provider<Resources> resourcesProvider, Provider<FeaturesConfig> featuresConfigProvider, Provider<CastManagerProvider> castManagerProviderProvider, Provider<ClipBinderValidator> clipBinderValidatorProvider, Provider<VideoAuthChecker> videoAuthCheckerProvider, Provider<VideoItemCreator> videoItemCreatorProvider) {
    this.imageServiceProvider = imageServiceProvider;
    this.playbackConfigProvider = playbackConfigProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
    this.mgidFormatterProviderProvider = mgidFormatterProviderProvider;
    this.playerSwitcherProvider = playerSwitcherProvider;
    this.resourcesProvider = resourcesProvider;
    this.featuresConfigProvider = featuresConfigProvider;
    this.castManagerProviderProvider = castManagerProviderProvider;
    this.clipBinderValidatorProvider = clipBinderValidatorProvider;
    this.videoAuthCheckerProvider = videoAuthCheckerProvider;
    this.videoItemCreatorProvider = videoItemCreatorProvider;
  }

  @Override
  public ClipVideoBinder get() {
    // Delegates to the static provideInstance with this factory's providers, so both paths build
    // the binder in the same way.
    return provideInstance(imageServiceProvider, playbackConfigProvider, accessibilityUtilsProvider, mgidFormatterProviderProvider, playerSwitcherProvider, resourcesProvider, featuresConfigProvider, castManagerProviderProvider, clipBinderValidatorProvider, videoAuthCheckerProvider, videoItemCreatorProvider);
  }

  /**
   * Calls get on each provider exactly once, in constructor order. If any provider throws, the
   * exception ends the build and no binder is made.
   */
  public static ClipVideoBinder provideInstance(Provider<ImageService> imageServiceProvider, Provider<PlaybackConfig> playbackConfigProvider, Provider<AccessibilityUtils> accessibilityUtilsProvider, Provider<MGIDFormatterProvider> mgidFormatterProviderProvider, Provider<PlayerSwitcher> playerSwitcherProvider, Provider<Resources> resourcesProvider, Provider<FeaturesConfig> featuresConfigProvider, Provider<CastManagerProvider> castManagerProviderProvider, Provider<ClipBinderValidator> clipBinderValidatorProvider, Provider<VideoAuthChecker> videoAuthCheckerProvider, Provider<VideoItemCreator> videoItemCreatorProvider) {
    // The argument order follows ClipVideoBinder's constructor, from imageService first to
    // videoItemCreator last.
    return new ClipVideoBinder(imageServiceProvider.get(), playbackConfigProvider.get(), accessibilityUtilsProvider.get(), mgidFormatterProviderProvider.get(), playerSwitcherProvider.get(), resourcesProvider.get(), featuresConfigProvider.get(), castManagerProviderProvider.get(), clipBinderValidatorProvider.get(), videoAuthCheckerProvider.get(), videoItemCreatorProvider.get());
  }

  /**
   * Returns a new factory on every call. Unlike ClipFocusResolver_Factory, there is no shared
   * instance, because each factory holds its own providers.
   */
  public static ClipVideoBinder_Factory create(Provider<ImageService> imageServiceProvider, Provider<PlaybackConfig> playbackConfigProvider, Provider<AccessibilityUtils> accessibilityUtilsProvider, Provider<MGIDFormatterProvider> mgidFormatterProviderProvider, Provider<PlayerSwitcher> playerSwitcherProvider, Provider<Resources> resourcesProvider, Provider<FeaturesConfig> featuresConfigProvider, Provider<CastManagerProvider> castManagerProviderProvider, Provider<ClipBinderValidator> clipBinderValidatorProvider, Provider<VideoAuthChecker> videoAuthCheckerProvider, Provider<VideoItemCreator> videoItemCreatorProvider) {
    return new ClipVideoBinder_Factory(imageServiceProvider, playbackConfigProvider, accessibilityUtilsProvider, mgidFormatterProviderProvider, playerSwitcherProvider, resourcesProvider, featuresConfigProvider, castManagerProviderProvider, clipBinderValidatorProvider, videoAuthCheckerProvider, videoItemCreatorProvider);
  }

  /**
   * Builds a binder from values that are already at hand, skipping the providers entirely; each
   * call makes a new binder.
   */
  public static ClipVideoBinder newClipVideoBinder(ImageService imageService, PlaybackConfig playbackConfig, AccessibilityUtils accessibilityUtils, MGIDFormatterProvider mgidFormatterProvider, PlayerSwitcher playerSwitcher, Resources resources, FeaturesConfig featuresConfig, CastManagerProvider castManagerProvider, ClipBinderValidator clipBinderValidator, VideoAuthChecker videoAuthChecker, VideoItemCreator videoItemCreator) {
    return new ClipVideoBinder(imageService, playbackConfig, accessibilityUtils, mgidFormatterProvider, playerSwitcher, resources, featuresConfig, castManagerProvider, clipBinderValidator, videoAuthChecker, videoItemCreator);
  }
}
