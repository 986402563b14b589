/*
 * Dagger factory for GetBalaSectionsUseCase, which needs a network gateway, the section title
 * provider and the notifier storage manager. The three providers are kept as given. Each get pulls
 * one value from each, in that order, and passes them to the use case's constructor, so every get
 * builds a new use case. create wraps providers, and newGetBalaSectionsUseCase takes ready values.
 */
package com.quadafen.bala.domain;

import com.quadafen.bala.BalaSectionTitleProvider;
import com.quadafen.bala.IBalaNotifierStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBalaSectionsUseCase_Factory implements Factory<GetBalaSectionsUseCase> {
  private final Provider<BalaNetworkGateway> gatewayProvider;

  /**
   * Supplies the BalaSectionTitleProvider that goes second into the use case's constructor.
   */
  private final Provider<BalaSectionTitleProvider> titleSectionProvider;

  private final Provider<IBalaNotifierStorageManager> storageManagerProvider;

  public GetBalaSectionsUseCase_Factory(
      Provider<BalaNetworkGateway> gatewayProvider,
      Provider<BalaSectionTitleProvider> titleSectionProvider,
      Provider<IBalaNotifierStorageManager> storageManagerProvider) {
    this.gatewayProvider = gatewayProvider;
    this.titleSectionProvider = titleSectionProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public GetBalaSectionsUseCase get() {
    return provideInstance(gatewayProvider, titleSectionProvider, storageManagerProvider);
  }

  public static GetBalaSectionsUseCase provideInstance(
      Provider<BalaNetworkGateway> gatewayProvider,
      Provider<BalaSectionTitleProvider> titleSectionProvider,
      Provider<IBalaNotifierStorageManager> storageManagerProvider) {
    // The arguments follow the constructor order of gateway, title provider, storage manager. The
    // three types all differ, so a swap fails to compile rather than misbehaving at run time.
    return new GetBalaSectionsUseCase(
        gatewayProvider.get(), titleSectionProvider.get(), storageManagerProvider.get());
  }

  public static GetBalaSectionsUseCase_Factory create(
      Provider<BalaNetworkGateway> gatewayProvider,
      Provider<BalaSectionTitleProvider> titleSectionProvider,
      Provider<IBalaNotifierStorageManager> storageManagerProvider) {
    return new GetBalaSectionsUseCase_Factory(
        gatewayProvider, titleSectionProvider, storageManagerProvider);
  }

  public static GetBalaSectionsUseCase newGetBalaSectionsUseCase(
      BalaNetworkGateway gateway,
      BalaSectionTitleProvider titleSectionProvider,
      IBalaNotifierStorageManager storageManager) {
    return new GetBalaSectionsUseCase(gateway, titleSectionProvider, storageManager);
  }
}
