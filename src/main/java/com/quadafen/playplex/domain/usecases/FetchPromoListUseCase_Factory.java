/*
 * Dagger factory for FetchPromoListUseCase: on every call, get() asks the Repository provider for
 * an instance and constructs a new use case around it.
 */
package com.quadafen.playplex.domain.usecases;

import com.quadafen.playplex.domain.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class FetchPromoListUseCase_Factory implements Factory<FetchPromoListUseCase> {
  private final Provider<Repository> repositoryProvider;

  public FetchPromoListUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchPromoListUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static FetchPromoListUseCase provideInstance(Provider<Repository> repositoryProvider) {
    return new FetchPromoListUseCase(repositoryProvider.get());
  }

  /**
   * Only wraps the provider; no repository is requested until get() runs.
   */
  public static FetchPromoListUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new FetchPromoListUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from an existing repository, bypassing providers.
   */
  public static FetchPromoListUseCase newFetchPromoListUseCase(Repository repository) {
    return new FetchPromoListUseCase(repository);
  }
}
