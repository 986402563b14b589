/*
 * Builds GetPolicyUseCase instances for dependency injection from one Repository provider. get
 * delegates to provideInstance, which reads the provider each time and constructs a new use case.
 * create only stores the provider, while newGetPolicyUseCase builds from a repository already in
 * hand.
 */
package com.quadafen.playplex.domain.usecases;

import com.quadafen.playplex.domain.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPolicyUseCase_Factory implements Factory<GetPolicyUseCase> {
  private final Provider<Repository> repositoryProvider;

  public GetPolicyUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPolicyUseCase get() {
    return provideInstance(repositoryProvider);
  }

  public static GetPolicyUseCase provideInstance(Provider<Repository> repositoryProvider) {
    return new GetPolicyUseCase(repositoryProvider.get());
  }

  public static GetPolicyUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetPolicyUseCase_Factory(repositoryProvider);
  }

  public static GetPolicyUseCase newGetPolicyUseCase(Repository repository) {
    return new GetPolicyUseCase(repository);
  }
}
