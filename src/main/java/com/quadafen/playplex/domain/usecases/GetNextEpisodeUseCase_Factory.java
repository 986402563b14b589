/*
 * Dagger factory for GetNextEpisodeUseCase, which combines an episodes-from-season use case with
 * an episode-series pair use case. On each call, get() obtains both from their providers and
 * constructs a new instance.
 */
package com.quadafen.playplex.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class GetNextEpisodeUseCase_Factory implements Factory<GetNextEpisodeUseCase> {
  private final Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider;

  /**
   * Provider values are fetched when an instance is built, not when the factory is created.
   */
  private final Provider<GetEpisodeSeriesPairUseCase> getEpisodeSeriesPairUseCaseProvider;

  public GetNextEpisodeUseCase_Factory(
      Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider,
      Provider<GetEpisodeSeriesPairUseCase> getEpisodeSeriesPairUseCaseProvider) {
    this.getEpisodesFromSeasonUseCaseProvider = getEpisodesFromSeasonUseCaseProvider;
    this.getEpisodeSeriesPairUseCaseProvider = getEpisodeSeriesPairUseCaseProvider;
  }

  @Override
  public GetNextEpisodeUseCase get() {
    return provideInstance(getEpisodesFromSeasonUseCaseProvider, getEpisodeSeriesPairUseCaseProvider);
  }

  /**
   * The episodes-from-season dependency is resolved and passed first and the pair use case second,
   * matching the constructor's parameter order.
   */
  public static GetNextEpisodeUseCase provideInstance(
      Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider,
      Provider<GetEpisodeSeriesPairUseCase> getEpisodeSeriesPairUseCaseProvider) {
    return new GetNextEpisodeUseCase(getEpisodesFromSeasonUseCaseProvider.get(), getEpisodeSeriesPairUseCaseProvider.get());
  }

  /**
   * Entry point for wiring: returns a factory that holds the two providers.
   */
  public static GetNextEpisodeUseCase_Factory create(
      Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider,
      Provider<GetEpisodeSeriesPairUseCase> getEpisodeSeriesPairUseCaseProvider) {
    return new GetNextEpisodeUseCase_Factory(getEpisodesFromSeasonUseCaseProvider, getEpisodeSeriesPairUseCaseProvider);
  }

  /**
   * Bypasses providers, for callers that already hold both dependencies.
   */
  public static GetNextEpisodeUseCase newGetNextEpisodeUseCase(GetEpisodesFromSeasonUseCase getEpisodesFromSeasonUseCase, GetEpisodeSeriesPairUseCase getEpisodeSeriesPairUseCase) {
    return new GetNextEpisodeUseCase(getEpisodesFromSeasonUseCase, getEpisodeSeriesPairUseCase);
  }
}
