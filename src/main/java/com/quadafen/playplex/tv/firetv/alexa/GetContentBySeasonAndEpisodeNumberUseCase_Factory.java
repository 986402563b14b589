/*
 * Dagger factory for GetContentBySeasonAndEpisodeNumberUseCase, with its single dependency behind
 * a Provider. Each get() reads that Provider and builds a new use case, keeping no instance.
 */
package com.quadafen.playplex.tv.firetv.alexa;

import com.quadafen.playplex.domain.usecases.GetEpisodesFromSeasonUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContentBySeasonAndEpisodeNumberUseCase_Factory implements Factory<GetContentBySeasonAndEpisodeNumberUseCase> {
  private final Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider;

  /**
   * Only stores the Provider; nothing is produced until get() is called.
   */
  public GetContentBySeasonAndEpisodeNumberUseCase_Factory(Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider) {
    this.getEpisodesFromSeasonUseCaseProvider = getEpisodesFromSeasonUseCaseProvider;
  }

  @Override
  public GetContentBySeasonAndEpisodeNumberUseCase get() {
    return provideInstance(getEpisodesFromSeasonUseCaseProvider);
  }

  public static GetContentBySeasonAndEpisodeNumberUseCase provideInstance(Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider) {
    return new GetContentBySeasonAndEpisodeNumberUseCase(getEpisodesFromSeasonUseCaseProvider.get());
  }

  /**
   * Takes a Provider and returns an unused factory.
   */
  public static GetContentBySeasonAndEpisodeNumberUseCase_Factory create(Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider) {
    return new GetContentBySeasonAndEpisodeNumberUseCase_Factory(getEpisodesFromSeasonUseCaseProvider);
  }

  /**
   * Builds directly from a ready dependency, bypassing the Provider.
   */
  public static GetContentBySeasonAndEpisodeNumberUseCase newGetContentBySeasonAndEpisodeNumberUseCase(GetEpisodesFromSeasonUseCase getEpisodesFromSeasonUseCase) {
    return new GetContentBySeasonAndEpisodeNumberUseCase(getEpisodesFromSeasonUseCase);
  }
}
