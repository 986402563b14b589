/*
 * Builds a GetTvSeriesDetailsContent from an episodes use case and a clips use case. get passes
 * the stored providers to provideInstance, which resolves the episodes provider and then the clips
 * provider and hands both values to the constructor. Each call to get constructs a new
 * GetTvSeriesDetailsContent. newGetTvSeriesDetailsContent skips the providers and takes values
 * that are already resolved.
 */
package com.quadafen.playplex.tv.seriesdetails;

import com.quadafen.playplex.domain.usecases.GetAllEpisodesFromSeriesUseCase;
import com.quadafen.playplex.domain.usecases.GetClipsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTvSeriesDetailsContent_Factory implements Factory<GetTvSeriesDetailsContent> {
  private final Provider<GetAllEpisodesFromSeriesUseCase> getEpisodesUseCaseProvider;

  private final Provider<GetClipsUseCase> getClipsUseCaseProvider;

  public GetTvSeriesDetailsContent_Factory(
      Provider<GetAllEpisodesFromSeriesUseCase> getEpisodesUseCaseProvider,
      Provider<GetClipsUseCase> getClipsUseCaseProvider) {
    this.getEpisodesUseCaseProvider = getEpisodesUseCaseProvider;
    this.getClipsUseCaseProvider = getClipsUseCaseProvider;
  }

  /**
   * Every call builds a fresh object. Whether the use cases inside it are shared depends on what
   * the providers return.
   */
  @Override
  public GetTvSeriesDetailsContent get() {
    return provideInstance(getEpisodesUseCaseProvider, getClipsUseCaseProvider);
  }

  public static GetTvSeriesDetailsContent provideInstance(
      Provider<GetAllEpisodesFromSeriesUseCase> getEpisodesUseCaseProvider,
      Provider<GetClipsUseCase> getClipsUseCaseProvider) {
    // The argument order must match the constructor: episodes use case first, clips use case
    // second.
    return new GetTvSeriesDetailsContent(getEpisodesUseCaseProvider.get(), getClipsUseCaseProvider.get());
  }

  public static GetTvSeriesDetailsContent_Factory create(
      Provider<GetAllEpisodesFromSeriesUseCase> getEpisodesUseCaseProvider,
      Provider<GetClipsUseCase> getClipsUseCaseProvider) {
    return new GetTvSeriesDetailsContent_Factory(getEpisodesUseCaseProvider, getClipsUseCaseProvider);
  }

  /**
   * Used when both dependencies are already in hand, so no provider is called.
   */
  public static GetTvSeriesDetailsContent newGetTvSeriesDetailsContent(
      GetAllEpisodesFromSeriesUseCase getEpisodesUseCase, GetClipsUseCase getClipsUseCase) {
    return new GetTvSeriesDetailsContent(getEpisodesUseCase, getClipsUseCase);
  }
}
