/*
 * Derives a TveStatus from a TveProviderStatus by passing the resolved status to
 * AuthModule.provideTveStatus. get goes through provideInstance, which resolves the provider, and
 * then proxyProvideTveStatus, which calls the module and checks the result. No instance is
 * retained between calls.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.tve.interfaces.TveProviderStatus;
import com.quadafen.playplex.tve.interfaces.TveStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideTveStatusFactory implements Factory<TveStatus> {
  private final AuthModule module;

  private final Provider<TveProviderStatus> providerStatusProvider;

  public AuthModule_ProvideTveStatusFactory(
      AuthModule module,
      Provider<TveProviderStatus> providerStatusProvider) {
    this.module = module;
    this.providerStatusProvider = providerStatusProvider;
  }

  @Override
  public TveStatus get() {
    return provideInstance(module, providerStatusProvider);
  }

  public static TveStatus provideInstance(
      AuthModule module,
      Provider<TveProviderStatus> providerStatusProvider) {
    // The provider status is fetched on each call, so a TveStatus is built from whatever the
    // provider returns at that moment.
    return proxyProvideTveStatus(module, providerStatusProvider.get());
  }

  public static AuthModule_ProvideTveStatusFactory create(
      AuthModule module,
      Provider<TveProviderStatus> providerStatusProvider) {
    return new AuthModule_ProvideTveStatusFactory(module, providerStatusProvider);
  }

  public static TveStatus proxyProvideTveStatus(
      AuthModule instance,
      TveProviderStatus providerStatus) {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTveStatus(providerStatus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
