/*
 * Dagger factory for GetSeasonsToDisplayUseCase, built from a SeriesItem and a GetSeasonsUseCase:
 * get() resolves both providers and constructs a new use case each time.
 */
package com.quadafen.playplex.domain.usecases;

import com.quadafen.playplex.domain.model.SeriesItem;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class GetSeasonsToDisplayUseCase_Factory implements Factory<GetSeasonsToDisplayUseCase> {
  /**
   * The series item is injected like any other dependency, so each build takes whatever SeriesItem
   * its provider supplies at that moment.
   */
  private final Provider<SeriesItem> seriesItemProvider;

  private final Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider;

  public GetSeasonsToDisplayUseCase_Factory(Provider<SeriesItem> seriesItemProvider,
      Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider) {
    this.seriesItemProvider = seriesItemProvider;
    this.getSeasonsUseCaseProvider = getSeasonsUseCaseProvider;
  }

  @Override
  public GetSeasonsToDisplayUseCase get() {
    return provideInstance(seriesItemProvider, getSeasonsUseCaseProvider);
  }

  /**
   * Resolves the series item first and the seasons use case second, matching the constructor
   * order.
   */
  public static GetSeasonsToDisplayUseCase provideInstance(
      Provider<SeriesItem> seriesItemProvider,
      Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider) {
    return new GetSeasonsToDisplayUseCase(seriesItemProvider.get(), getSeasonsUseCaseProvider.get());
  }

  public static GetSeasonsToDisplayUseCase_Factory create(
      Provider<SeriesItem> seriesItemProvider,
      Provider<GetSeasonsUseCase> getSeasonsUseCaseProvider) {
    return new GetSeasonsToDisplayUseCase_Factory(seriesItemProvider, getSeasonsUseCaseProvider);
  }

  /**
   * Direct path for callers that already hold both dependencies.
   */
  public static GetSeasonsToDisplayUseCase newGetSeasonsToDisplayUseCase(SeriesItem seriesItem, GetSeasonsUseCase getSeasonsUseCase) {
    return new GetSeasonsToDisplayUseCase(seriesItem, getSeasonsUseCase);
  }
}
