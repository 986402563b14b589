/*
 * Lets Dagger build GetLastSeasonUseCase objects from a single GetSeasonsUseCase provider. get
 * delegates to provideInstance, which reads the provider once per call and wraps the result in a
 * new use case. create stores a provider in a new factory, and newGetLastSeasonUseCase builds
 * straight from a GetSeasonsUseCase the caller already has.
 */
package com.quadafen.playplex.domain.usecases.season;

import com.quadafen.playplex.domain.usecases.GetSeasonsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastSeasonUseCase_Factory implements Factory<GetLastSeasonUseCase> {
  private final Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider;

  public GetLastSeasonUseCase_Factory(Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider) {
    this.getSeasonsUseCaseProvider = getSeasonsUseCaseProvider;
  }

  @Override
  public GetLastSeasonUseCase get() {
    return provideInstance(getSeasonsUseCaseProvider);
  }

  public static GetLastSeasonUseCase provideInstance(
      Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider) {
    return new GetLastSeasonUseCase(getSeasonsUseCaseProvider.get());
  }

  public static GetLastSeasonUseCase_Factory create(
      Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider) {
    return new GetLastSeasonUseCase_Factory(getSeasonsUseCaseProvider);
  }

  /**
   * Skips the provider entirely.
   */
  public static GetLastSeasonUseCase newGetLastSeasonUseCase(
      GetSeasonsUseCase getSeasonsUseCase) {
    return new GetLastSeasonUseCase(getSeasonsUseCase);
  }
}
