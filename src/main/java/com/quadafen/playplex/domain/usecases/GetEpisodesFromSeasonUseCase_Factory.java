/*
 * Dagger factory for GetEpisodesFromSeasonUseCase: get() resolves a GetSeasonsUseCase and a
 * GetEpisodesWithPaginationUseCase from their providers and passes them to the constructor,
 * creating a new use case each time.
 */
package com.quadafen.playplex.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class GetEpisodesFromSeasonUseCase_Factory implements Factory<GetEpisodesFromSeasonUseCase> {
  private final Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider;

  /**
   * The paginated episode use case is the one wired in here, under the name getEpisodesUseCase.
   */
  private final Provider<GetEpisodesWithPaginationUseCase> getEpisodesUseCaseProvider;

  public GetEpisodesFromSeasonUseCase_Factory(
      Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider,
      Provider<GetEpisodesWithPaginationUseCase> getEpisodesUseCaseProvider) {
    this.getSeasonsUseCaseProvider = getSeasonsUseCaseProvider;
    this.getEpisodesUseCaseProvider = getEpisodesUseCaseProvider;
  }

  @Override
  public GetEpisodesFromSeasonUseCase get() {
    return provideInstance(getSeasonsUseCaseProvider, getEpisodesUseCaseProvider);
  }

  public static GetEpisodesFromSeasonUseCase provideInstance(
      Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider,
      Provider<GetEpisodesWithPaginationUseCase> getEpisodesUseCaseProvider) {
    return new GetEpisodesFromSeasonUseCase(getSeasonsUseCaseProvider.get(), getEpisodesUseCaseProvider.get());
  }

  /**
   * Stores the two providers without calling them, so building the dependencies is deferred to
   * get().
   */
  public static GetEpisodesFromSeasonUseCase_Factory create(
      Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider,
      Provider<GetEpisodesWithPaginationUseCase> getEpisodesUseCaseProvider) {
    return new GetEpisodesFromSeasonUseCase_Factory(getSeasonsUseCaseProvider, getEpisodesUseCaseProvider);
  }

  /**
   * Direct construction path that takes already built dependencies in the same order as the
   * constructor.
   */
  public static GetEpisodesFromSeasonUseCase newGetEpisodesFromSeasonUseCase(GetSeasonsUseCase getSeasonsUseCase, GetEpisodesWithPaginationUseCase getEpisodesUseCase) {
    return new GetEpisodesFromSeasonUseCase(getSeasonsUseCase, getEpisodesUseCase);
  }
}
