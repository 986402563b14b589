/*
 * Builds a HomeListUseCase on each get from three inputs: a Repository, a FetchPromoListUseCase
 * and a FetchFeaturedListUseCase. Each provider is asked once per call, and the results go
 * straight to the module's provideHomeListUseCase. A null from the module stops with a
 * NullPointerException rather than being injected.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.domain.Repository;
import com.quadafen.playplex.domain.usecases.FetchPromoListUseCase;
import com.quadafen.playplex.domain.usecases.HomeListUseCase;
import com.quadafen.playplex.domain.usecases.tv.FetchFeaturedListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideHomeListUseCaseFactory implements Factory<HomeListUseCase> {
  private final UseCaseModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<FetchPromoListUseCase> fplucProvider;

  private final Provider<FetchFeaturedListUseCase> fflucProvider;

  /**
   * The constructor keeps only providers, so no dependency is resolved until get runs.
   */
  public UseCaseModule_ProvideHomeListUseCaseFactory(UseCaseModule module, Provider<Repository> repositoryProvider, Provider<FetchPromoListUseCase> fplucProvider, Provider<FetchFeaturedListUseCase> fflucProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.fplucProvider = fplucProvider;
    this.fflucProvider = fflucProvider;
  }

  @Override
  public HomeListUseCase get() {
    return provideInstance(module, repositoryProvider, fplucProvider, fflucProvider);
  }

  public static HomeListUseCase provideInstance(UseCaseModule module, Provider<Repository> repositoryProvider, Provider<FetchPromoListUseCase> fplucProvider, Provider<FetchFeaturedListUseCase> fflucProvider) {
    // The providers are resolved in the order repository, promo list, featured list. A provider
    // that throws stops the build before the module is called.
    return proxyProvideHomeListUseCase(module, repositoryProvider.get(), fplucProvider.get(), fflucProvider.get());
  }

  public static UseCaseModule_ProvideHomeListUseCaseFactory create(UseCaseModule module, Provider<Repository> repositoryProvider, Provider<FetchPromoListUseCase> fplucProvider, Provider<FetchFeaturedListUseCase> fflucProvider) {
    return new UseCaseModule_ProvideHomeListUseCaseFactory(module, repositoryProvider, fplucProvider, fflucProvider);
  }

  /**
   * This lets a caller that already holds the three dependencies skip the providers entirely, with
   * the same null check.
   */
  public static HomeListUseCase proxyProvideHomeListUseCase(UseCaseModule instance, Repository repository, FetchPromoListUseCase fpluc, FetchFeaturedListUseCase ffluc) {
    return Preconditions.checkNotNull(instance.provideHomeListUseCase(repository, fpluc, ffluc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
