/*
 * Builds an AllShowsDataSource on each get. It pulls an AllShowsModelsUseCase from the held
 * provider, hands it to the module's provideAllShowsDataSource and rejects a null result. Whether
 * the use case is shared or new on each call depends on the provider passed in, not on this class.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.domain.usecases.AllShowsModelsUseCase;
import com.quadafen.playplex.main.allshows.AllShowsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideAllShowsDataSourceFactory implements Factory<AllShowsDataSource> {
  private final UseCaseModule module;

  private final Provider<AllShowsModelsUseCase> asmucProvider;

  public UseCaseModule_ProvideAllShowsDataSourceFactory(UseCaseModule module, Provider<AllShowsModelsUseCase> asmucProvider) {
    this.module = module;
    this.asmucProvider = asmucProvider;
  }

  @Override
  public AllShowsDataSource get() {
    return provideInstance(module, asmucProvider);
  }

  public static AllShowsDataSource provideInstance(UseCaseModule module, Provider<AllShowsModelsUseCase> asmucProvider) {
    // The provider is asked again on every call, so two data sources share a use case only if the
    // provider hands back the same one.
    return proxyProvideAllShowsDataSource(module, asmucProvider.get());
  }

  public static UseCaseModule_ProvideAllShowsDataSourceFactory create(UseCaseModule module, Provider<AllShowsModelsUseCase> asmucProvider) {
    return new UseCaseModule_ProvideAllShowsDataSourceFactory(module, asmucProvider);
  }

  public static AllShowsDataSource proxyProvideAllShowsDataSource(UseCaseModule instance, AllShowsModelsUseCase asmuc) {
    return Preconditions.checkNotNull(instance.provideAllShowsDataSource(asmuc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
