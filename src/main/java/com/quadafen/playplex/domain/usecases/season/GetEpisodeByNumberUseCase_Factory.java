/*
 * Builds GetEpisodeByNumberUseCase instances for dependency injection from a provider of
 * GetEpisodesFromSeasonUseCase. get delegates to provideInstance, which reads the provider on each
 * call and constructs a new use case. create only stores the provider, while
 * newGetEpisodeByNumberUseCase takes the season use case directly.
 */
package com.quadafen.playplex.domain.usecases.season;

import com.quadafen.playplex.domain.usecases.GetEpisodesFromSeasonUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEpisodeByNumberUseCase_Factory implements Factory<GetEpisodeByNumberUseCase> {
  private final Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider;

  public GetEpisodeByNumberUseCase_Factory(Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider) {
    this.getEpisodesFromSeasonUseCaseProvider = getEpisodesFromSeasonUseCaseProvider;
  }

  @Override
  public GetEpisodeByNumberUseCase get() {
    return provideInstance(getEpisodesFromSeasonUseCaseProvider);
  }

  public static GetEpisodeByNumberUseCase provideInstance(Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider) {
    // The season lookup is fetched when the use case is built, not when the factory is made, so a
    // provider that changes over time takes effect at the next get call.
    return new GetEpisodeByNumberUseCase(getEpisodesFromSeasonUseCaseProvider.get());
  }

  public static GetEpisodeByNumberUseCase_Factory create(Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider) {
    return new GetEpisodeByNumberUseCase_Factory(getEpisodesFromSeasonUseCaseProvider);
  }

  public static GetEpisodeByNumberUseCase newGetEpisodeByNumberUseCase(GetEpisodesFromSeasonUseCase getEpisodesFromSeasonUseCase) {
    return new GetEpisodeByNumberUseCase(getEpisodesFromSeasonUseCase);
  }
}
