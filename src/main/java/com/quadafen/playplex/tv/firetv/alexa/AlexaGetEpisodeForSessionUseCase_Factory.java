/*
 * Supplies AlexaGetEpisodeForSessionUseCase instances through Dagger's Factory contract. Three
 * providers, for the video session repository and for the episode and next-episode use cases, are
 * stored at construction and read only when get() runs. Each call therefore asks every provider
 * afresh and hands the results to a new use case. create and the static constructor wrapper expose
 * the same wiring to code that holds providers or plain objects.
 */
package com.quadafen.playplex.tv.firetv.alexa;

import com.quadafen.playplex.domain.usecases.GetEpisodeUseCase;
import com.quadafen.playplex.domain.usecases.GetNextEpisodeUseCase;
import com.quadafen.playplex.session.VideoSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlexaGetEpisodeForSessionUseCase_Factory
    implements Factory<AlexaGetEpisodeForSessionUseCase> {
  private final Provider<VideoSessionRepository> videoSessionRepositoryProvider;

  private final Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider;

  private final Provider<GetNextEpisodeUseCase> getNextEpisodeUseCaseProvider;

  /**
   * The providers are kept unresolved here, and nothing is fetched until get() runs, so building
   * the factory builds no dependency.
   */
  public AlexaGetEpisodeForSessionUseCase_Factory(
      Provider<VideoSessionRepository> videoSessionRepositoryProvider,
      Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider,
      Provider<GetNextEpisodeUseCase> getNextEpisodeUseCaseProvider) {
    this.videoSessionRepositoryProvider = videoSessionRepositoryProvider;
    this.getEpisodeUseCaseProvider = getEpisodeUseCaseProvider;
    this.getNextEpisodeUseCaseProvider = getNextEpisodeUseCaseProvider;
  }

  @Override
  public AlexaGetEpisodeForSessionUseCase get() {
    return provideInstance(
        videoSessionRepositoryProvider, getEpisodeUseCaseProvider, getNextEpisodeUseCaseProvider);
  }

  public static AlexaGetEpisodeForSessionUseCase provideInstance(
      Provider<VideoSessionRepository> videoSessionRepositoryProvider,
      Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider,
      Provider<GetNextEpisodeUseCase> getNextEpisodeUseCaseProvider) {
    // Providers are read in parameter order: the repository first, then the episode use case, then
    // the next-episode use case. If one throws, the later ones are never asked.
    return new AlexaGetEpisodeForSessionUseCase(
        videoSessionRepositoryProvider.get(),
        getEpisodeUseCaseProvider.get(),
        getNextEpisodeUseCaseProvider.get());
  }

  public static AlexaGetEpisodeForSessionUseCase_Factory create(
      Provider<VideoSessionRepository> videoSessionRepositoryProvider,
      Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider,
      Provider<GetNextEpisodeUseCase> getNextEpisodeUseCaseProvider) {
    return new AlexaGetEpisodeForSessionUseCase_Factory(
        videoSessionRepositoryProvider, getEpisodeUseCaseProvider, getNextEpisodeUseCaseProvider);
  }

  public static AlexaGetEpisodeForSessionUseCase newAlexaGetEpisodeForSessionUseCase(
      VideoSessionRepository videoSessionRepository,
      GetEpisodeUseCase getEpisodeUseCase,
      GetNextEpisodeUseCase getNextEpisodeUseCase) {
    return new AlexaGetEpisodeForSessionUseCase(
        videoSessionRepository, getEpisodeUseCase, getNextEpisodeUseCase);
  }
}
