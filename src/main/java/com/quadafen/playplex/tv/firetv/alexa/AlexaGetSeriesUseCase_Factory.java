/*
 * Creates AlexaGetSeriesUseCase objects by pairing a GetShowUseCase with an MGIDFormatterProvider,
 * each taken from its own injected provider. get() defers to provideInstance, which resolves both
 * providers and calls the constructor, so every request yields a new use case.
 */
package com.quadafen.playplex.tv.firetv.alexa;

import com.quadafen.playplex.domain.usecases.GetShowUseCase;
import com.quadafen.playplex.utils.MGIDFormatterProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlexaGetSeriesUseCase_Factory implements Factory<AlexaGetSeriesUseCase> {
  private final Provider<GetShowUseCase> getShowUseCaseProvider;

  /**
   * This field is a Provider that wraps an MGIDFormatterProvider, so calling get() on it returns
   * the formatter provider object itself.
   */
  private final Provider<MGIDFormatterProvider> formatterProvider;

  public AlexaGetSeriesUseCase_Factory(
      Provider<GetShowUseCase> getShowUseCaseProvider,
      Provider<MGIDFormatterProvider> formatterProvider) {
    this.getShowUseCaseProvider = getShowUseCaseProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public AlexaGetSeriesUseCase get() {
    return provideInstance(getShowUseCaseProvider, formatterProvider);
  }

  public static AlexaGetSeriesUseCase provideInstance(
      Provider<GetShowUseCase> getShowUseCaseProvider,
      Provider<MGIDFormatterProvider> formatterProvider) {
    return new AlexaGetSeriesUseCase(getShowUseCaseProvider.get(), formatterProvider.get());
  }

  public static AlexaGetSeriesUseCase_Factory create(
      Provider<GetShowUseCase> getShowUseCaseProvider,
      Provider<MGIDFormatterProvider> formatterProvider) {
    return new AlexaGetSeriesUseCase_Factory(getShowUseCaseProvider, formatterProvider);
  }

  /**
   * Takes already resolved objects, for callers that bypass the providers.
   */
  public static AlexaGetSeriesUseCase newAlexaGetSeriesUseCase(
      GetShowUseCase getShowUseCase, MGIDFormatterProvider formatterProvider) {
    return new AlexaGetSeriesUseCase(getShowUseCase, formatterProvider);
  }
}
