/*
 * Builds FetchLiveTvListUseCase instances for dependency injection from a repository provider and
 * an EpgInfo provider. Each get call pulls values from both providers through provideInstance and
 * constructs a new use case. create only stores the providers, and newFetchLiveTvListUseCase
 * builds from values already in hand.
 */
package com.quadafen.playplex.domain.usecases;

import com.quadafen.playplex.details.epg.EpgInfo;
import com.quadafen.playplex.domain.ApiLiveRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchLiveTvListUseCase_Factory implements Factory<FetchLiveTvListUseCase> {
  private final Provider<ApiLiveRepository> repositoryProvider;

  private final Provider<EpgInfo> epgInfoProvider;

  public FetchLiveTvListUseCase_Factory(Provider<ApiLiveRepository> repositoryProvider, Provider<EpgInfo> epgInfoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.epgInfoProvider = epgInfoProvider;
  }

  @Override
  public FetchLiveTvListUseCase get() {
    return provideInstance(repositoryProvider, epgInfoProvider);
  }

  public static FetchLiveTvListUseCase provideInstance(Provider<ApiLiveRepository> repositoryProvider, Provider<EpgInfo> epgInfoProvider) {
    // The providers are read here, at build time, not when the factory is made, so the use case
    // receives whatever each provider returns at the moment of the get call.
    return new FetchLiveTvListUseCase(repositoryProvider.get(), epgInfoProvider.get());
  }

  public static FetchLiveTvListUseCase_Factory create(Provider<ApiLiveRepository> repositoryProvider, Provider<EpgInfo> epgInfoProvider) {
    return new FetchLiveTvListUseCase_Factory(repositoryProvider, epgInfoProvider);
  }

  public static FetchLiveTvListUseCase newFetchLiveTvListUseCase(ApiLiveRepository repository, EpgInfo epgInfo) {
    return new FetchLiveTvListUseCase(repository, epgInfo);
  }
}
