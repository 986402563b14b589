/*
 * Builds GetEpisodeSeriesPairUseCase instances for dependency injection from providers of the
 * episode use case and the show use case. get delegates to provideInstance, which reads both
 * providers on each call and constructs a new pair use case. create only stores the providers, and
 * newGetEpisodeSeriesPairUseCase builds from ready values.
 */
package com.quadafen.playplex.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEpisodeSeriesPairUseCase_Factory implements Factory<GetEpisodeSeriesPairUseCase> {
  private final Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider;

  private final Provider<GetShowUseCase> getShowUseCaseProvider;

  public GetEpisodeSeriesPairUseCase_Factory(Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider, Provider<GetShowUseCase> getShowUseCaseProvider) {
    this.getEpisodeUseCaseProvider = getEpisodeUseCaseProvider;
    this.getShowUseCaseProvider = getShowUseCaseProvider;
  }

  @Override
  public GetEpisodeSeriesPairUseCase get() {
    return provideInstance(getEpisodeUseCaseProvider, getShowUseCaseProvider);
  }

  public static GetEpisodeSeriesPairUseCase provideInstance(Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider, Provider<GetShowUseCase> getShowUseCaseProvider) {
    // The episode use case goes first and the show use case second, matching the constructor's
    // parameter order.
    return new GetEpisodeSeriesPairUseCase(getEpisodeUseCaseProvider.get(), getShowUseCaseProvider.get());
  }

  public static GetEpisodeSeriesPairUseCase_Factory create(Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider, Provider<GetShowUseCase> getShowUseCaseProvider) {
    return new GetEpisodeSeriesPairUseCase_Factory(getEpisodeUseCaseProvider, getShowUseCaseProvider);
  }

  public static GetEpisodeSeriesPairUseCase newGetEpisodeSeriesPairUseCase(GetEpisodeUseCase getEpisodeUseCase, GetShowUseCase getShowUseCase) {
    return new GetEpisodeSeriesPairUseCase(getEpisodeUseCase, getShowUseCase);
  }
}
