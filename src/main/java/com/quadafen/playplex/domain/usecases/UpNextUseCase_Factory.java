/*
 * Supplies UpNextUseCase objects for Dagger from a GetNextEpisodeUseCase provider and a
 * GetClipsUseCase provider. Each get call goes through provideInstance, which reads both providers
 * at that moment and constructs a new use case, passing the next-episode use case first. create
 * builds the factory from providers.
 */
package com.quadafen.playplex.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpNextUseCase_Factory implements Factory<UpNextUseCase> {
  private final Provider<GetNextEpisodeUseCase> getNextEpisodeUseCaseProvider;

  private final Provider<GetClipsUseCase> clipsUseCaseProvider;

  public UpNextUseCase_Factory(
      Provider<GetNextEpisodeUseCase> getNextEpisodeUseCaseProvider,
      Provider<GetClipsUseCase> clipsUseCaseProvider) {
    this.getNextEpisodeUseCaseProvider = getNextEpisodeUseCaseProvider;
    this.clipsUseCaseProvider = clipsUseCaseProvider;
  }

  @Override
  public UpNextUseCase get() {
    return provideInstance(getNextEpisodeUseCaseProvider, clipsUseCaseProvider);
  }

  public static UpNextUseCase provideInstance(
      Provider<GetNextEpisodeUseCase> getNextEpisodeUseCaseProvider,
      Provider<GetClipsUseCase> clipsUseCaseProvider) {
    return new UpNextUseCase(getNextEpisodeUseCaseProvider.get(), clipsUseCaseProvider.get());
  }

  public static UpNextUseCase_Factory create(
      Provider<GetNextEpisodeUseCase> getNextEpisodeUseCaseProvider,
      Provider<GetClipsUseCase> clipsUseCaseProvider) {
    return new UpNextUseCase_Factory(getNextEpisodeUseCaseProvider, clipsUseCaseProvider);
  }

  /**
   * Direct path with no providers, for callers that already hold both use cases.
   */
  public static UpNextUseCase newUpNextUseCase(
      GetNextEpisodeUseCase getNextEpisodeUseCase, GetClipsUseCase clipsUseCase) {
    return new UpNextUseCase(getNextEpisodeUseCase, clipsUseCase);
  }
}
