/*
 * Dagger factory for GetSeasonsUseCase: it keeps a Repository provider and, on each get(),
 * resolves it and wraps the result in a new GetSeasonsUseCase.
 */
package com.quadafen.playplex.domain.usecases;

import com.quadafen.playplex.domain.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class GetSeasonsUseCase_Factory implements Factory<GetSeasonsUseCase> {
  private final Provider<Repository> repositoryProvider;

  public GetSeasonsUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSeasonsUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static GetSeasonsUseCase provideInstance(Provider<Repository> repositoryProvider) {
    return new GetSeasonsUseCase(repositoryProvider.get());
  }

  /**
   * Returns a factory around the unresolved provider.
   */
  public static GetSeasonsUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetSeasonsUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case from a repository already in hand.
   */
  public static GetSeasonsUseCase newGetSeasonsUseCase(Repository repository) {
    return new GetSeasonsUseCase(repository);
  }
}
