/*
 * Builds a ShowsListUseCase on each get from a Repository, a FetchShowsListUseCase and a
 * FetchPromoListUseCase. All three are resolved from their providers and passed to the module's
 * provideShowsListUseCase. Its product is the type the all-shows model use case factory takes. The
 * module must not return null; if it does, the check throws a NullPointerException.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.domain.Repository;
import com.quadafen.playplex.domain.usecases.FetchPromoListUseCase;
import com.quadafen.playplex.domain.usecases.FetchShowsListUseCase;
import com.quadafen.playplex.domain.usecases.ShowsListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideShowsListUseCaseFactory implements Factory<ShowsListUseCase> {
  private final UseCaseModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<FetchShowsListUseCase> fslucProvider;

  private final Provider<FetchPromoListUseCase> fplucProvider;

  /**
   * Nothing is resolved here; each provider is read only inside get.
   */
  public UseCaseModule_ProvideShowsListUseCaseFactory(UseCaseModule module, Provider<Repository> repositoryProvider, Provider<FetchShowsListUseCase> fslucProvider, Provider<FetchPromoListUseCase> fplucProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.fslucProvider = fslucProvider;
    this.fplucProvider = fplucProvider;
  }

  @Override
  public ShowsListUseCase get() {
    return provideInstance(module, repositoryProvider, fslucProvider, fplucProvider);
  }

  public static ShowsListUseCase provideInstance(UseCaseModule module, Provider<Repository> repositoryProvider, Provider<FetchShowsListUseCase> fslucProvider, Provider<FetchPromoListUseCase> fplucProvider) {
    // Each get asks all three providers again, so one shows-list use case is shared across calls
    // only if those providers share their results.
    return proxyProvideShowsListUseCase(module, repositoryProvider.get(), fslucProvider.get(), fplucProvider.get());
  }

  public static UseCaseModule_ProvideShowsListUseCaseFactory create(UseCaseModule module, Provider<Repository> repositoryProvider, Provider<FetchShowsListUseCase> fslucProvider, Provider<FetchPromoListUseCase> fplucProvider) {
    return new UseCaseModule_ProvideShowsListUseCaseFactory(module, repositoryProvider, fslucProvider, fplucProvider);
  }

  /**
   * The parameter order differs from HomeListUseCase: the shows list comes before the promo list.
   */
  public static ShowsListUseCase proxyProvideShowsListUseCase(UseCaseModule instance, Repository repository, FetchShowsListUseCase fsluc, FetchPromoListUseCase fpluc) {
    return Preconditions.checkNotNull(instance.provideShowsListUseCase(repository, fsluc, fpluc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
