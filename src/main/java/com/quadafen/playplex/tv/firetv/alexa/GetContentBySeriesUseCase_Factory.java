/*
 * Builds GetContentBySeriesUseCase for Dagger from Providers of the session episode lookup, the
 * oldest season lookup and the season episodes lookup. get() reads all three Providers again on
 * each call and returns a new use case, keeping no instance itself. create wraps given Providers,
 * while newGetContentBySeriesUseCase takes ready dependencies.
 */
package com.quadafen.playplex.tv.firetv.alexa;

import com.quadafen.playplex.domain.usecases.GetEpisodesFromSeasonUseCase;
import com.quadafen.playplex.domain.usecases.season.GetOldestSeasonUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContentBySeriesUseCase_Factory implements Factory<GetContentBySeriesUseCase> {
  /**
   * Kept unread until a build, so creating the factory produces no dependency.
   */
  private final Provider<AlexaGetEpisodeForSessionUseCase> alexaGetEpisodeForSessionUseCaseProvider;

  private final Provider<GetOldestSeasonUseCase> getOldestSeasonUseCaseProvider;

  private final Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider;

  public GetContentBySeriesUseCase_Factory(Provider<AlexaGetEpisodeForSessionUseCase> alexaGetEpisodeForSessionUseCaseProvider, Provider<GetOldestSeasonUseCase> getOldestSeasonUseCaseProvider, Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider) {
    this.alexaGetEpisodeForSessionUseCaseProvider = alexaGetEpisodeForSessionUseCaseProvider;
    this.getOldestSeasonUseCaseProvider = getOldestSeasonUseCaseProvider;
    this.getEpisodesFromSeasonUseCaseProvider = getEpisodesFromSeasonUseCaseProvider;
  }

  @Override
  public GetContentBySeriesUseCase get() {
    return provideInstance(alexaGetEpisodeForSessionUseCaseProvider, getOldestSeasonUseCaseProvider, getEpisodesFromSeasonUseCaseProvider);
  }

  /**
   * Arguments are evaluated left to right, so the Providers are read in constructor order: session
   * episode, oldest season, season episodes.
   */
  public static GetContentBySeriesUseCase provideInstance(Provider<AlexaGetEpisodeForSessionUseCase> alexaGetEpisodeForSessionUseCaseProvider, Provider<GetOldestSeasonUseCase> getOldestSeasonUseCaseProvider, Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider) {
    return new GetContentBySeriesUseCase(alexaGetEpisodeForSessionUseCaseProvider.get(), getOldestSeasonUseCaseProvider.get(), getEpisodesFromSeasonUseCaseProvider.get());
  }

  /**
   * Returns a factory over the given Providers without building anything.
   */
  public static GetContentBySeriesUseCase_Factory create(Provider<AlexaGetEpisodeForSessionUseCase> alexaGetEpisodeForSessionUseCaseProvider, Provider<GetOldestSeasonUseCase> getOldestSeasonUseCaseProvider, Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider) {
    return new GetContentBySeriesUseCase_Factory(alexaGetEpisodeForSessionUseCaseProvider, getOldestSeasonUseCaseProvider, getEpisodesFromSeasonUseCaseProvider);
  }

  /**
   * Calls the constructor directly with ready dependencies, bypassing the Providers.
   */
  public static GetContentBySeriesUseCase newGetContentBySeriesUseCase(AlexaGetEpisodeForSessionUseCase alexaGetEpisodeForSessionUseCase, GetOldestSeasonUseCase getOldestSeasonUseCase, GetEpisodesFromSeasonUseCase getEpisodesFromSeasonUseCase) {
    return new GetContentBySeriesUseCase(alexaGetEpisodeForSessionUseCase, getOldestSeasonUseCase, getEpisodesFromSeasonUseCase);
  }
}
