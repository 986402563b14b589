/*
 * Dagger factory for LoadEpisodeSessionsUseCase and its single LoadSeriesSessionUseCase
 * dependency. get() goes through provideInstance, which reads the provider on every call and so
 * returns a new use case each time. create only stores the provider, while
 * newLoadEpisodeSessionsUseCase builds one from an existing dependency.
 */
package com.quadafen.playplex.session;

import com.quadafen.playplex.domain.usecases.LoadSeriesSessionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadEpisodeSessionsUseCase_Factory implements Factory<LoadEpisodeSessionsUseCase> {
  private final Provider<LoadSeriesSessionUseCase> loadSeriesSessionUseCaseProvider;

  public LoadEpisodeSessionsUseCase_Factory(Provider<LoadSeriesSessionUseCase> loadSeriesSessionUseCaseProvider) {
    this.loadSeriesSessionUseCaseProvider = loadSeriesSessionUseCaseProvider;
  }

  @Override
  public LoadEpisodeSessionsUseCase get() {
    // Delegates so that the instance path and the static path share one construction step.
    return provideInstance(loadSeriesSessionUseCaseProvider);
  }

  public static LoadEpisodeSessionsUseCase provideInstance(Provider<LoadSeriesSessionUseCase> loadSeriesSessionUseCaseProvider) {
    return new LoadEpisodeSessionsUseCase(loadSeriesSessionUseCaseProvider.get());
  }

  public static LoadEpisodeSessionsUseCase_Factory create(Provider<LoadSeriesSessionUseCase> loadSeriesSessionUseCaseProvider) {
    return new LoadEpisodeSessionsUseCase_Factory(loadSeriesSessionUseCaseProvider);
  }

  public static LoadEpisodeSessionsUseCase newLoadEpisodeSessionsUseCase(LoadSeriesSessionUseCase loadSeriesSessionUseCase) {
    return new LoadEpisodeSessionsUseCase(loadSeriesSessionUseCase);
  }
}
