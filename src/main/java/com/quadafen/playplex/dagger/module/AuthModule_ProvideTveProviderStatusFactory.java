/*
 * Supplies TveProviderStatus by resolving an ITveAuthenticationService and passing it to
 * AuthModule.provideTveProviderStatus. The constructor and create only record the module and
 * provider. The real work happens in get, which goes through provideInstance and then
 * proxyProvideTveProviderStatus. Each get repeats the provider lookup and the module call, since
 * the factory keeps no result.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import com.quadafen.playplex.tve.interfaces.TveProviderStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideTveProviderStatusFactory implements Factory<TveProviderStatus> {
  private final AuthModule module;

  private final Provider<ITveAuthenticationService> authenticationServiceProvider;

  public AuthModule_ProvideTveProviderStatusFactory(
      AuthModule module,
      Provider<ITveAuthenticationService> authenticationServiceProvider) {
    this.module = module;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public TveProviderStatus get() {
    return provideInstance(module, authenticationServiceProvider);
  }

  public static TveProviderStatus provideInstance(
      AuthModule module,
      Provider<ITveAuthenticationService> authenticationServiceProvider) {
    // The provider is resolved at call time, so an exception thrown while building the service
    // surfaces from get rather than from create.
    return proxyProvideTveProviderStatus(module, authenticationServiceProvider.get());
  }

  public static AuthModule_ProvideTveProviderStatusFactory create(
      AuthModule module,
      Provider<ITveAuthenticationService> authenticationServiceProvider) {
    return new AuthModule_ProvideTveProviderStatusFactory(module, authenticationServiceProvider);
  }

  public static TveProviderStatus proxyProvideTveProviderStatus(
      AuthModule instance,
      ITveAuthenticationService authenticationService) {
    // A null return from the module call becomes a NullPointerException with this message, which
    // keeps the binding non-null.
    return Preconditions.checkNotNull(instance.provideTveProviderStatus(authenticationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
