/*
 * Builds LoadSeriesSessionUseCase instances for dependency injection from a VideoSessionRepository
 * provider. get delegates to provideInstance, which reads the provider on each call and constructs
 * a new use case. create only stores the provider, while newLoadSeriesSessionUseCase takes a
 * repository directly.
 */
package com.quadafen.playplex.domain.usecases;

import com.quadafen.playplex.session.VideoSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadSeriesSessionUseCase_Factory implements Factory<LoadSeriesSessionUseCase> {
  private final Provider<VideoSessionRepository> videoSessionRepositoryProvider;

  public LoadSeriesSessionUseCase_Factory(Provider<VideoSessionRepository> videoSessionRepositoryProvider) {
    this.videoSessionRepositoryProvider = videoSessionRepositoryProvider;
  }

  @Override
  public LoadSeriesSessionUseCase get() {
    return provideInstance(videoSessionRepositoryProvider);
  }

  public static LoadSeriesSessionUseCase provideInstance(Provider<VideoSessionRepository> videoSessionRepositoryProvider) {
    // Whether separate use cases share one session repository depends only on the provider, since
    // a new use case is built on every call.
    return new LoadSeriesSessionUseCase(videoSessionRepositoryProvider.get());
  }

  public static LoadSeriesSessionUseCase_Factory create(Provider<VideoSessionRepository> videoSessionRepositoryProvider) {
    return new LoadSeriesSessionUseCase_Factory(videoSessionRepositoryProvider);
  }

  public static LoadSeriesSessionUseCase newLoadSeriesSessionUseCase(VideoSessionRepository videoSessionRepository) {
    return new LoadSeriesSessionUseCase(videoSessionRepository);
  }
}
