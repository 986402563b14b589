/*
 * Builds FetchFeaturedListUseCase for Dagger from a provider of Repository. create wraps the
 * provider, get calls provideInstance, which resolves the repository and calls the constructor,
 * and newFetchFeaturedListUseCase takes the repository directly.
 */
package com.quadafen.playplex.domain.usecases.tv;

import com.quadafen.playplex.domain.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchFeaturedListUseCase_Factory implements Factory<FetchFeaturedListUseCase> {
  private final Provider<Repository> repositoryProvider;

  public FetchFeaturedListUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchFeaturedListUseCase get() {
    // Each call makes a new use case and resolves the repository again.
    return provideInstance(repositoryProvider);
  }

  public static FetchFeaturedListUseCase provideInstance(Provider<Repository> repositoryProvider) {
    return new FetchFeaturedListUseCase(repositoryProvider.get());
  }

  public static FetchFeaturedListUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new FetchFeaturedListUseCase_Factory(repositoryProvider);
  }

  public static FetchFeaturedListUseCase newFetchFeaturedListUseCase(Repository repository) {
    return new FetchFeaturedListUseCase(repository);
  }
}
