/*
 * Dagger factory for GetPreviousEpisodeUseCase, which depends on a show use case, an
 * episodes-from-season use case and an MGIDFormatterProvider. The three providers are stored when
 * the factory is created and resolved together whenever get() builds a new use case.
 */
package com.quadafen.playplex.domain.usecases;

import com.quadafen.playplex.utils.MGIDFormatterProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class GetPreviousEpisodeUseCase_Factory implements Factory<GetPreviousEpisodeUseCase> {
  private final Provider<GetShowUseCase> getShowUseCaseProvider;

  private final Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider;

  /**
   * Although MGIDFormatterProvider is itself a dependency type, it is still wrapped in a javax
   * Provider here and resolved like the others.
   */
  private final Provider<MGIDFormatterProvider> mgidFormatterProvider;

  public GetPreviousEpisodeUseCase_Factory(Provider<GetShowUseCase> getShowUseCaseProvider,
      Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider,
      Provider<MGIDFormatterProvider> mgidFormatterProvider) {
    this.getShowUseCaseProvider = getShowUseCaseProvider;
    this.getEpisodesFromSeasonUseCaseProvider = getEpisodesFromSeasonUseCaseProvider;
    this.mgidFormatterProvider = mgidFormatterProvider;
  }

  @Override
  public GetPreviousEpisodeUseCase get() {
    return provideInstance(getShowUseCaseProvider, getEpisodesFromSeasonUseCaseProvider, mgidFormatterProvider);
  }

  /**
   * Calls each provider's get() once, in the order show, episodes-from-season, formatter, and
   * hands the three results to the constructor in that order.
   */
  public static GetPreviousEpisodeUseCase provideInstance(
      Provider<GetShowUseCase> getShowUseCaseProvider,
      Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider,
      Provider<MGIDFormatterProvider> mgidFormatterProvider) {
    return new GetPreviousEpisodeUseCase(getShowUseCaseProvider.get(), getEpisodesFromSeasonUseCaseProvider.get(), mgidFormatterProvider.get());
  }

  /**
   * Creates the factory only; none of the three providers is invoked until get().
   */
  public static GetPreviousEpisodeUseCase_Factory create(
      Provider<GetShowUseCase> getShowUseCaseProvider,
      Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider,
      Provider<MGIDFormatterProvider> mgidFormatterProvider) {
    return new GetPreviousEpisodeUseCase_Factory(getShowUseCaseProvider, getEpisodesFromSeasonUseCaseProvider, mgidFormatterProvider);
  }

  /**
   * Constructs the use case from three already built dependencies without any provider.
   */
  public static GetPreviousEpisodeUseCase newGetPreviousEpisodeUseCase(GetShowUseCase getShowUseCase, GetEpisodesFromSeasonUseCase getEpisodesFromSeasonUseCase, MGIDFormatterProvider mgidFormatterProvider) {
    return new GetPreviousEpisodeUseCase(getShowUseCase, getEpisodesFromSeasonUseCase, mgidFormatterProvider);
  }
}
