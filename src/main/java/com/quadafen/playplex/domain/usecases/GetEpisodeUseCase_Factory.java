/*
 * Builds GetEpisodeUseCase instances for dependency injection from one Repository provider. get
 * delegates to provideInstance, which reads the provider each time and constructs a new use case.
 * create only stores the provider, while newGetEpisodeUseCase builds from a repository already in
 * hand.
 */
package com.quadafen.playplex.domain.usecases;

import com.quadafen.playplex.domain.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEpisodeUseCase_Factory implements Factory<GetEpisodeUseCase> {
  private final Provider<Repository> repositoryProvider;

  public GetEpisodeUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEpisodeUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static GetEpisodeUseCase provideInstance(Provider<Repository> repositoryProvider) {
    return new GetEpisodeUseCase(repositoryProvider.get());
  }

  public static GetEpisodeUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetEpisodeUseCase_Factory(repositoryProvider);
  }

  public static GetEpisodeUseCase newGetEpisodeUseCase(Repository repository) {
    return new GetEpisodeUseCase(repository);
  }
}
