/*
 * Builds an AllShowsModelsUseCase on each get by taking a ShowsListUseCase from its provider and
 * passing it to the module's provideAllShowsModelUseCase. The type it yields is the one the
 * all-shows data source factory asks its provider for. The class holds no instance of its own
 * between calls.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.domain.usecases.AllShowsModelsUseCase;
import com.quadafen.playplex.domain.usecases.ShowsListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideAllShowsModelUseCaseFactory implements Factory<AllShowsModelsUseCase> {
  private final UseCaseModule module;

  private final Provider<ShowsListUseCase> slucProvider;

  public UseCaseModule_ProvideAllShowsModelUseCaseFactory(UseCaseModule module, Provider<ShowsListUseCase> slucProvider) {
    this.module = module;
    this.slucProvider = slucProvider;
  }

  @Override
  public AllShowsModelsUseCase get() {
    return provideInstance(module, slucProvider);
  }

  public static AllShowsModelsUseCase provideInstance(UseCaseModule module, Provider<ShowsListUseCase> slucProvider) {
    return proxyProvideAllShowsModelUseCase(module, slucProvider.get());
  }

  public static UseCaseModule_ProvideAllShowsModelUseCaseFactory create(UseCaseModule module, Provider<ShowsListUseCase> slucProvider) {
    return new UseCaseModule_ProvideAllShowsModelUseCaseFactory(module, slucProvider);
  }

  /**
   * A null from the module method throws a NullPointerException carrying this message, so a caller
   * never receives a null use case.
   */
  public static AllShowsModelsUseCase proxyProvideAllShowsModelUseCase(UseCaseModule instance, ShowsListUseCase sluc) {
    return Preconditions.checkNotNull(instance.provideAllShowsModelUseCase(sluc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
