/*
 * Builds GetLastSessionEpisode for Dagger from providers of its two dependencies. Dagger keeps the
 * factory that create returns and calls get whenever it needs an instance. get hands the providers
 * to provideInstance, which resolves both and calls the constructor. newGetLastSessionEpisode
 * takes dependencies that are already resolved instead of providers.
 */
package com.quadafen.playplex.domain.usecases.session;

import com.quadafen.playplex.domain.usecases.GetEpisodeUseCase;
import com.quadafen.playplex.session.VideoSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastSessionEpisode_Factory implements Factory<GetLastSessionEpisode> {
  /**
   * Kept as a provider and not resolved here, so nothing is looked up until get is called.
   */
  private final Provider<VideoSessionRepository> videoSessionRepositoryProvider;

  private final Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider;

  public GetLastSessionEpisode_Factory(Provider<VideoSessionRepository> videoSessionRepositoryProvider, Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider) {
    this.videoSessionRepositoryProvider = videoSessionRepositoryProvider;
    this.getEpisodeUseCaseProvider = getEpisodeUseCaseProvider;
  }

  @Override
  public GetLastSessionEpisode get() {
    // Each call builds a new GetLastSessionEpisode; any sharing comes only from how the providers
    // are bound.
    return provideInstance(videoSessionRepositoryProvider, getEpisodeUseCaseProvider);
  }

  public static GetLastSessionEpisode provideInstance(Provider<VideoSessionRepository> videoSessionRepositoryProvider, Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider) {
    // The repository is resolved before the episode use case, matching the constructor's parameter
    // order.
    return new GetLastSessionEpisode(videoSessionRepositoryProvider.get(), getEpisodeUseCaseProvider.get());
  }

  public static GetLastSessionEpisode_Factory create(Provider<VideoSessionRepository> videoSessionRepositoryProvider, Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider) {
    return new GetLastSessionEpisode_Factory(videoSessionRepositoryProvider, getEpisodeUseCaseProvider);
  }

  public static GetLastSessionEpisode newGetLastSessionEpisode(VideoSessionRepository videoSessionRepository, GetEpisodeUseCase getEpisodeUseCase) {
    return new GetLastSessionEpisode(videoSessionRepository, getEpisodeUseCase);
  }
}
