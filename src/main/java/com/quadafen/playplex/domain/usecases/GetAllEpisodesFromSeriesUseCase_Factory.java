/*
 * Dagger factory for GetAllEpisodesFromSeriesUseCase. It holds providers for the use case's two
 * dependencies, the seasons use case and the episodes-from-season use case, and resolves both each
 * time get() builds a new instance.
 */
package com.quadafen.playplex.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class GetAllEpisodesFromSeriesUseCase_Factory implements Factory<GetAllEpisodesFromSeriesUseCase> {
  /**
   * Held unresolved; each provider is asked for a value only inside provideInstance.
   */
  private final Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider;

  private final Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider;

  public GetAllEpisodesFromSeriesUseCase_Factory(
      Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider,
      Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider) {
    this.getSeasonsUseCaseProvider = getSeasonsUseCaseProvider;
    this.getEpisodesFromSeasonUseCaseProvider = getEpisodesFromSeasonUseCaseProvider;
  }

  @Override
  public GetAllEpisodesFromSeriesUseCase get() {
    return provideInstance(getSeasonsUseCaseProvider, getEpisodesFromSeasonUseCaseProvider);
  }

  /**
   * Resolves the providers in argument order, seasons first and then episodes-from-season, and
   * passes the results to the constructor in that same order.
   */
  public static GetAllEpisodesFromSeriesUseCase provideInstance(
      Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider,
      Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider) {
    return new GetAllEpisodesFromSeriesUseCase(getSeasonsUseCaseProvider.get(), getEpisodesFromSeasonUseCaseProvider.get());
  }

  public static GetAllEpisodesFromSeriesUseCase_Factory create(
      Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider,
      Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider) {
    return new GetAllEpisodesFromSeriesUseCase_Factory(getSeasonsUseCaseProvider, getEpisodesFromSeasonUseCaseProvider);
  }

  /**
   * Takes ready-made dependencies, for callers that construct the use case directly without
   * providers.
   */
  public static GetAllEpisodesFromSeriesUseCase newGetAllEpisodesFromSeriesUseCase(GetSeasonsUseCase getSeasonsUseCase, GetEpisodesFromSeasonUseCase getEpisodesFromSeasonUseCase) {
    return new GetAllEpisodesFromSeriesUseCase(getSeasonsUseCase, getEpisodesFromSeasonUseCase);
  }
}
