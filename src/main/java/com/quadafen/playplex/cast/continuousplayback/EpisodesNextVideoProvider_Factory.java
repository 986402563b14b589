/*
 * Builds EpisodesNextVideoProvider instances for Dagger from four injected Providers: an
 * availability checker, a paginated episodes use case, a video item creator and an exception
 * handler. The Providers are stored at construction. Each get() passes them to provideInstance,
 * which resolves each one and hands the results to the constructor in that order. create only
 * wraps a set of Providers in a factory. newEpisodesNextVideoProvider builds straight from
 * dependencies the caller has already resolved.
 */
package com.quadafen.playplex.cast.continuousplayback;

import com.quadafen.playplex.details.VideoItemAvailabilityChecker;
import com.quadafen.playplex.details.series.VideoItemCreator;
import com.quadafen.playplex.domain.usecases.GetEpisodesWithPaginationUseCase;
import com.quadafen.playplex.error.ExceptionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EpisodesNextVideoProvider_Factory implements Factory<EpisodesNextVideoProvider> {
  /**
   * Providers are kept unresolved, so each dependency is fetched again on every get(). Whether
   * that yields a shared or a fresh object is up to each Provider's binding.
   */
  private final Provider<VideoItemAvailabilityChecker> videoItemAvailabilityCheckerProvider;

  private final Provider<GetEpisodesWithPaginationUseCase> getEpisodesUseCaseProvider;

  private final Provider<VideoItemCreator> videoItemCreatorProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public EpisodesNextVideoProvider_Factory(
      Provider<VideoItemAvailabilityChecker> videoItemAvailabilityCheckerProvider,
      Provider<GetEpisodesWithPaginationUseCase> getEpisodesUseCaseProvider,
      Provider<VideoItemCreator> videoItemCreatorProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.videoItemAvailabilityCheckerProvider = videoItemAvailabilityCheckerProvider;
    this.getEpisodesUseCaseProvider = getEpisodesUseCaseProvider;
    this.videoItemCreatorProvider = videoItemCreatorProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public EpisodesNextVideoProvider get() {
    // Each call builds a new EpisodesNextVideoProvider, and the factory never caches it.
    return provideInstance(
        videoItemAvailabilityCheckerProvider,
        getEpisodesUseCaseProvider,
        videoItemCreatorProvider,
        exceptionHandlerProvider);
  }

  /**
   * Resolves the Providers in argument order, from the availability checker to the exception
   * handler. If any Provider's get() throws, no instance is built.
   */
  public static EpisodesNextVideoProvider provideInstance(
      Provider<VideoItemAvailabilityChecker> videoItemAvailabilityCheckerProvider,
      Provider<GetEpisodesWithPaginationUseCase> getEpisodesUseCaseProvider,
      Provider<VideoItemCreator> videoItemCreatorProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new EpisodesNextVideoProvider(
        videoItemAvailabilityCheckerProvider.get(),
        getEpisodesUseCaseProvider.get(),
        videoItemCreatorProvider.get(),
        exceptionHandlerProvider.get());
  }

  /**
   * Nothing is resolved here; the Providers are only stored until get() is called.
   */
  public static EpisodesNextVideoProvider_Factory create(
      Provider<VideoItemAvailabilityChecker> videoItemAvailabilityCheckerProvider,
      Provider<GetEpisodesWithPaginationUseCase> getEpisodesUseCaseProvider,
      Provider<VideoItemCreator> videoItemCreatorProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new EpisodesNextVideoProvider_Factory(
        videoItemAvailabilityCheckerProvider,
        getEpisodesUseCaseProvider,
        videoItemCreatorProvider,
        exceptionHandlerProvider);
  }

  /**
   * Bypasses the Providers, so the caller must supply every dependency already built, in
   * constructor order.
   */
  public static EpisodesNextVideoProvider newEpisodesNextVideoProvider(
      VideoItemAvailabilityChecker videoItemAvailabilityChecker,
      GetEpisodesWithPaginationUseCase getEpisodesUseCase,
      VideoItemCreator videoItemCreator,
      ExceptionHandler exceptionHandler) {
    return new EpisodesNextVideoProvider(
        videoItemAvailabilityChecker, getEpisodesUseCase, videoItemCreator, exceptionHandler);
  }
}
