/*
 * Lets Dagger create GetOldestSeasonUseCase objects from one GetSeasonsUseCase provider. get calls
 * provideInstance, which asks the provider for a value on every call and builds a fresh use case
 * around it. create wraps a provider in a factory, and newGetOldestSeasonUseCase takes a ready
 * GetSeasonsUseCase with no provider.
 */
package com.quadafen.playplex.domain.usecases.season;

import com.quadafen.playplex.domain.usecases.GetSeasonsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOldestSeasonUseCase_Factory implements Factory<GetOldestSeasonUseCase> {
  private final Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider;

  public GetOldestSeasonUseCase_Factory(Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider) {
    this.getSeasonsUseCaseProvider = getSeasonsUseCaseProvider;
  }

  @Override
  public GetOldestSeasonUseCase get() {
    return provideInstance(getSeasonsUseCaseProvider);
  }

  public static GetOldestSeasonUseCase provideInstance(
      Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider) {
    return new GetOldestSeasonUseCase(getSeasonsUseCaseProvider.get());
  }

  public static GetOldestSeasonUseCase_Factory create(
      Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider) {
    return new GetOldestSeasonUseCase_Factory(getSeasonsUseCaseProvider);
  }

  /**
   * Builds without any provider lookup.
   */
  public static GetOldestSeasonUseCase newGetOldestSeasonUseCase(
      GetSeasonsUseCase getSeasonsUseCase) {
    return new GetOldestSeasonUseCase(getSeasonsUseCase);
  }
}
