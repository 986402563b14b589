/*
 * Builds FetchShowsListUseCase instances for dependency injection from one Repository provider.
 * get delegates to provideInstance, which reads the provider once per call, so every call
 * constructs a new use case. newFetchShowsListUseCase takes a repository directly and bypasses the
 * provider.
 */
package com.quadafen.playplex.domain.usecases;

import com.quadafen.playplex.domain.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchShowsListUseCase_Factory implements Factory<FetchShowsListUseCase> {
  private final Provider<Repository> repositoryProvider;

  public FetchShowsListUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchShowsListUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static FetchShowsListUseCase provideInstance(Provider<Repository> repositoryProvider) {
    return new FetchShowsListUseCase(repositoryProvider.get());
  }

  public static FetchShowsListUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new FetchShowsListUseCase_Factory(repositoryProvider);
  }

  public static FetchShowsListUseCase newFetchShowsListUseCase(Repository repository) {
    return new FetchShowsListUseCase(repository);
  }
}
