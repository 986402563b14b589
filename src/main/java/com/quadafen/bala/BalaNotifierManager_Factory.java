/*
 * Builds BalaNotifierManager instances from six injection providers. get() resolves every provider
 * afresh and calls the constructor, so each call yields a new manager from whatever the providers
 * return at that moment; no instance is cached here. The static helpers offer the same
 * construction either from providers (create, provideInstance) or from dependencies already in
 * hand (newBalaNotifierManager).
 */
package com.quadafen.bala;

import android.support.v4.content.LocalBroadcastManager;

import com.quadafen.bala.domain.BalaNetworkGateway;
import com.quadafen.bala.domain.GetBalaSectionsUseCase;
import com.quadafen.playplex.error.BaseExceptionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalaNotifierManager_Factory
    implements Factory<BalaNotifierManager> {
  /**
   * Providers are stored unresolved; nothing is fetched from them until get() runs.
   */
  private final Provider<GetBalaSectionsUseCase> getBalaSectionsUseCaseProvider;

  private final Provider<IBalaNotifierStorageManager> storageManagerProvider;

  private final Provider<BalaNetworkGateway> gatewayProvider;

  private final Provider<BalaConfigHelper> configHelperProvider;

  private final Provider<BaseExceptionHandler> exceptionHandlerProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public BalaNotifierManager_Factory(
      Provider<GetBalaSectionsUseCase> getBalaSectionsUseCaseProvider,
      Provider<IBalaNotifierStorageManager> storageManagerProvider,
      Provider<BalaNetworkGateway> gatewayProvider,
      Provider<BalaConfigHelper> configHelperProvider,
      Provider<BaseExceptionHandler> exceptionHandlerProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.getBalaSectionsUseCaseProvider = getBalaSectionsUseCaseProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.gatewayProvider = gatewayProvider;
    this.configHelperProvider = configHelperProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public BalaNotifierManager get() {
    // Delegates to provideInstance, so both paths build the manager the same way.
    return provideInstance(getBalaSectionsUseCaseProvider, storageManagerProvider, gatewayProvider, configHelperProvider, exceptionHandlerProvider, broadcastManagerProvider);
  }

  public static BalaNotifierManager provideInstance(
      Provider<GetBalaSectionsUseCase> getBalaSectionsUseCaseProvider,
      Provider<IBalaNotifierStorageManager> storageManagerProvider,
      Provider<BalaNetworkGateway> gatewayProvider,
      Provider<BalaConfigHelper> configHelperProvider,
      Provider<BaseExceptionHandler> exceptionHandlerProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    // Each provider's get() runs once per call, left to right in constructor-argument order:
    // sections use case, storage, gateway, config helper, exception handler, broadcast manager.
    return new BalaNotifierManager(getBalaSectionsUseCaseProvider.get(), storageManagerProvider.get(), gatewayProvider.get(), configHelperProvider.get(), exceptionHandlerProvider.get(), broadcastManagerProvider.get());
  }

  public static BalaNotifierManager_Factory create(
      Provider<GetBalaSectionsUseCase> getBalaSectionsUseCaseProvider,
      Provider<IBalaNotifierStorageManager> storageManagerProvider,
      Provider<BalaNetworkGateway> gatewayProvider,
      Provider<BalaConfigHelper> configHelperProvider,
      Provider<BaseExceptionHandler> exceptionHandlerProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    // Only wraps the providers; no dependency is resolved until get() is called on the returned
    // factory.
    return new BalaNotifierManager_Factory(getBalaSectionsUseCaseProvider, storageManagerProvider, gatewayProvider, configHelperProvider, exceptionHandlerProvider, broadcastManagerProvider);
  }

  public static BalaNotifierManager newBalaNotifierManager(
      GetBalaSectionsUseCase getBalaSectionsUseCase,
      IBalaNotifierStorageManager storageManager, BalaNetworkGateway gateway,
      BalaConfigHelper configHelper, BaseExceptionHandler exceptionHandler,
      LocalBroadcastManager broadcastManager) {
    // Bypasses providers entirely, for callers that already hold each dependency.
    return new BalaNotifierManager(getBalaSectionsUseCase, storageManager, gateway, configHelper, exceptionHandler, broadcastManager);
  }
}
