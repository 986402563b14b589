/*
 * Builds VideoItemCreator instances for Dagger's dependency graph from three injected providers.
 * get() hands the stored providers to provideInstance, which pulls one value from each and calls
 * the constructor, so every get() call makes a new VideoItemCreator. create() wraps providers into
 * a factory, while newVideoItemCreator skips providers and takes values the caller already holds.
 */
package com.quadafen.playplex.details.series;

import com.quadafen.playplex.dagger.VideoPlayerContextPool;
import com.quadafen.playplex.utils.ApplicationNameProvider;
import com.quadafen.playplex.utils.MGIDFormatterProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoItemCreator_Factory implements Factory<VideoItemCreator> {
  /**
   * Providers are kept unresolved; nothing is fetched until get() runs, so building the factory
   * builds none of its dependencies.
   */
  private final Provider<MGIDFormatterProvider> mgidFormatterProvider;

  private final Provider<VideoPlayerContextPool> poolProvider;

  private final Provider<ApplicationNameProvider> applicationNameProvider;

  public VideoItemCreator_Factory(
      Provider<MGIDFormatterProvider> mgidFormatterProvider,
      Provider<VideoPlayerContextPool> poolProvider,
      Provider<ApplicationNameProvider> applicationNameProvider) {
    this.mgidFormatterProvider = mgidFormatterProvider;
    this.poolProvider = poolProvider;
    this.applicationNameProvider = applicationNameProvider;
  }

  @Override
  public VideoItemCreator get() {
    return provideInstance(mgidFormatterProvider, poolProvider, applicationNameProvider);
  }

  public static VideoItemCreator provideInstance(
      Provider<MGIDFormatterProvider> mgidFormatterProvider,
      Provider<VideoPlayerContextPool> poolProvider,
      Provider<ApplicationNameProvider> applicationNameProvider) {
    // Each provider's get() is called on every call, in argument order: formatter, pool, then
    // application name, matching the constructor's parameters.
    return new VideoItemCreator(
        mgidFormatterProvider.get(), poolProvider.get(), applicationNameProvider.get());
  }

  public static VideoItemCreator_Factory create(
      Provider<MGIDFormatterProvider> mgidFormatterProvider,
      Provider<VideoPlayerContextPool> poolProvider,
      Provider<ApplicationNameProvider> applicationNameProvider) {
    return new VideoItemCreator_Factory(
        mgidFormatterProvider, poolProvider, applicationNameProvider);
  }

  public static VideoItemCreator newVideoItemCreator(
      MGIDFormatterProvider mgidFormatter,
      VideoPlayerContextPool pool,
      ApplicationNameProvider applicationName) {
    return new VideoItemCreator(mgidFormatter, pool, applicationName);
  }
}
