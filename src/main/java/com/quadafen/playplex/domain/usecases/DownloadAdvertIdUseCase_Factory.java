/*
 * Builds DownloadAdvertIdUseCase instances for dependency injection. get goes through
 * provideInstance, which asks each of the three providers for a value on every call, so each call
 * constructs a new use case. create only wraps the providers in a factory.
 * newDownloadAdvertIdUseCase takes ready values and never touches a provider.
 */
package com.quadafen.playplex.domain.usecases;

import com.quadafen.playplex.reporting.advertid.AdvertIdProvider;
import io.reactivex.Scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadAdvertIdUseCase_Factory implements Factory<DownloadAdvertIdUseCase> {
  private final Provider<AdvertIdProvider> advertIdProviderProvider;

  private final Provider<Scheduler> ioProvider;

  private final Provider<Scheduler> mainProvider;

  public DownloadAdvertIdUseCase_Factory(Provider<AdvertIdProvider> advertIdProviderProvider, Provider<Scheduler> ioProvider, Provider<Scheduler> mainProvider) {
    this.advertIdProviderProvider = advertIdProviderProvider;
    this.ioProvider = ioProvider;
    this.mainProvider = mainProvider;
  }

  @Override
  public DownloadAdvertIdUseCase get() {
    return provideInstance(advertIdProviderProvider, ioProvider, mainProvider);
  }

  public static DownloadAdvertIdUseCase provideInstance(Provider<AdvertIdProvider> advertIdProviderProvider, Provider<Scheduler> ioProvider, Provider<Scheduler> mainProvider) {
    // Argument order matters here. The io scheduler goes second and the main scheduler third. Both
    // have the type Scheduler, so swapping them would still compile but hand the use case the
    // wrong schedulers.
    return new DownloadAdvertIdUseCase(advertIdProviderProvider.get(), ioProvider.get(), mainProvider.get());
  }

  public static DownloadAdvertIdUseCase_Factory create(Provider<AdvertIdProvider> advertIdProviderProvider, Provider<Scheduler> ioProvider, Provider<Scheduler> mainProvider) {
    return new DownloadAdvertIdUseCase_Factory(advertIdProviderProvider, ioProvider, mainProvider);
  }

  public static DownloadAdvertIdUseCase newDownloadAdvertIdUseCase(AdvertIdProvider advertIdProvider, Scheduler io, Scheduler main) {
    return new DownloadAdvertIdUseCase(advertIdProvider, io, main);
  }
}
