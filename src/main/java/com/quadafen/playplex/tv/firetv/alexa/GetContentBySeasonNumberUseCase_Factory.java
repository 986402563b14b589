/*
 * Produces GetContentBySeasonNumberUseCase instances from two dependencies: a use case that loads
 * episode sessions and a use case that reads the episodes of a season. The factory stores their
 * providers, and each get() resolves both and constructs a new use case, so no instance is cached
 * here. create builds the factory from providers, while newGetContentBySeasonNumberUseCase takes
 * objects that are already resolved.
 */
package com.quadafen.playplex.tv.firetv.alexa;

import com.quadafen.playplex.domain.usecases.GetEpisodesFromSeasonUseCase;
import com.quadafen.playplex.session.LoadEpisodeSessionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContentBySeasonNumberUseCase_Factory
    implements Factory<GetContentBySeasonNumberUseCase> {
  private final Provider<LoadEpisodeSessionsUseCase> loadEpisodeSessionsUseCaseProvider;

  private final Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider;

  public GetContentBySeasonNumberUseCase_Factory(
      Provider<LoadEpisodeSessionsUseCase> loadEpisodeSessionsUseCaseProvider,
      Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider) {
    this.loadEpisodeSessionsUseCaseProvider = loadEpisodeSessionsUseCaseProvider;
    this.getEpisodesFromSeasonUseCaseProvider = getEpisodesFromSeasonUseCaseProvider;
  }

  @Override
  public GetContentBySeasonNumberUseCase get() {
    return provideInstance(
        loadEpisodeSessionsUseCaseProvider, getEpisodesFromSeasonUseCaseProvider);
  }

  /**
   * Because it is static, it can be called with any pair of providers and needs no factory
   * instance. The sessions provider is read first, then the season-episodes provider.
   */
  public static GetContentBySeasonNumberUseCase provideInstance(
      Provider<LoadEpisodeSessionsUseCase> loadEpisodeSessionsUseCaseProvider,
      Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider) {
    return new GetContentBySeasonNumberUseCase(
        loadEpisodeSessionsUseCaseProvider.get(), getEpisodesFromSeasonUseCaseProvider.get());
  }

  public static GetContentBySeasonNumberUseCase_Factory create(
      Provider<LoadEpisodeSessionsUseCase> loadEpisodeSessionsUseCaseProvider,
      Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider) {
    return new GetContentBySeasonNumberUseCase_Factory(
        loadEpisodeSessionsUseCaseProvider, getEpisodesFromSeasonUseCaseProvider);
  }

  /**
   * No provider is touched here; both arguments go straight to the constructor.
   */
  public static GetContentBySeasonNumberUseCase newGetContentBySeasonNumberUseCase(
      LoadEpisodeSessionsUseCase loadEpisodeSessionsUseCase,
      GetEpisodesFromSeasonUseCase getEpisodesFromSeasonUseCase) {
    return new GetContentBySeasonNumberUseCase(
        loadEpisodeSessionsUseCase, getEpisodesFromSeasonUseCase);
  }
}
