/*
 * Supplies HomeVideoBinder instances to Dagger from seven providers, one of which is Android
 * Resources. create stores the providers without querying them. Each get call then resolves all
 * seven through provideInstance and passes the results to the HomeVideoBinder constructor.
 * newHomeVideoBinder builds a binder from values the caller already has.
 */
package com.quadafen.playplex.main.page.home.impl;

import android.content.res.Resources;

import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.ImageService;
import com.quadafen.playplex.accessibility.AccessibilityUtils;
import com.quadafen.playplex.details.series.VideoItemCreator;
import com.quadafen.playplex.settings.PlaybackConfig;
import com.quadafen.playplex.utils.Connectivities;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeVideoBinder_Factory implements Factory<HomeVideoBinder> {
  /**
   * Each provider field is final and assigned only in the constructor. Whether get hands out fresh
   * or shared dependencies is decided by the providers themselves, not by this class.
   */
  private final Provider<ImageService> imageServiceProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<VideoItemCreator> videoItemCreatorProvider;

  private final Provider<Connectivities> connectivitiesProvider;

  private final Provider<PlaybackConfig> playbackConfigProvider;

  private final Provider<FeaturesConfig> featuresConfigProvider;

  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  public HomeVideoBinder_Factory(
      Provider<ImageService> imageServiceProvider,
      Provider<Resources> resourcesProvider,
      Provider<VideoItemCreator> videoItemCreatorProvider,
      Provider<Connectivities> connectivitiesProvider,
      Provider<PlaybackConfig> playbackConfigProvider,
      Provider<FeaturesConfig> featuresConfigProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider) {
    this.imageServiceProvider = imageServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.videoItemCreatorProvider = videoItemCreatorProvider;
    this.connectivitiesProvider = connectivitiesProvider;
    this.playbackConfigProvider = playbackConfigProvider;
    this.featuresConfigProvider = featuresConfigProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
  }

  @Override
  public HomeVideoBinder get() {
    // Routes through the static provideInstance, so an instance built through get is assembled
    // exactly like one built by a direct static call.
    return provideInstance(
        imageServiceProvider,
        resourcesProvider,
        videoItemCreatorProvider,
        connectivitiesProvider,
        playbackConfigProvider,
        featuresConfigProvider,
        accessibilityUtilsProvider);
  }

  /**
   * Resolves the providers in parameter order, starting with the image service and ending with the
   * accessibility utilities. A provider that throws aborts the build before the constructor runs,
   * and the providers after it are not called.
   */
  public static HomeVideoBinder provideInstance(
      Provider<ImageService> imageServiceProvider,
      Provider<Resources> resourcesProvider,
      Provider<VideoItemCreator> videoItemCreatorProvider,
      Provider<Connectivities> connectivitiesProvider,
      Provider<PlaybackConfig> playbackConfigProvider,
      Provider<FeaturesConfig> featuresConfigProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider) {
    return new HomeVideoBinder(
        imageServiceProvider.get(),
        resourcesProvider.get(),
        videoItemCreatorProvider.get(),
        connectivitiesProvider.get(),
        playbackConfigProvider.get(),
        featuresConfigProvider.get(),
        accessibilityUtilsProvider.get());
  }

  public static HomeVideoBinder_Factory create(
      Provider<ImageService> imageServiceProvider,
      Provider<Resources> resourcesProvider,
      Provider<VideoItemCreator> videoItemCreatorProvider,
      Provider<Connectivities> connectivitiesProvider,
      Provider<PlaybackConfig> playbackConfigProvider,
      Provider<FeaturesConfig> featuresConfigProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider) {
    // The constructor only copies the references, so building a factory has no side effects on the
    // dependency graph.
    return new HomeVideoBinder_Factory(
        imageServiceProvider,
        resourcesProvider,
        videoItemCreatorProvider,
        connectivitiesProvider,
        playbackConfigProvider,
        featuresConfigProvider,
        accessibilityUtilsProvider);
  }

  /**
   * Skips providers entirely for callers that already hold the Resources and other values.
   * Arguments are forwarded in the constructor's parameter order.
   */
  public static HomeVideoBinder newHomeVideoBinder(
      ImageService imageService,
      Resources resources,
      VideoItemCreator videoItemCreator,
      Connectivities connectivities,
      PlaybackConfig playbackConfig,
      FeaturesConfig featuresConfig,
      AccessibilityUtils accessibilityUtils) {
    return new HomeVideoBinder(
        imageService,
        resources,
        videoItemCreator,
        connectivities,
        playbackConfig,
        featuresConfig,
        accessibilityUtils);
  }
}
