/*
 * Supplies TveMessagesAdapter instances by resolving an ITveAuthenticationService provider and
 * passing the service to AuthModule.provideTveMessages. get delegates to the static
 * provideInstance, which resolves the provider, and then to proxyProvideTveMessages, which makes
 * the module call and the null check. create is a static alternative to the constructor.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.tve.impl.TveMessagesAdapter;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideTveMessagesFactory implements Factory<TveMessagesAdapter> {
  private final AuthModule module;

  private final Provider<ITveAuthenticationService> authenticationServiceProvider;

  public AuthModule_ProvideTveMessagesFactory(
      AuthModule module,
      Provider<ITveAuthenticationService> authenticationServiceProvider) {
    this.module = module;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public TveMessagesAdapter get() {
    return provideInstance(module, authenticationServiceProvider);
  }

  public static TveMessagesAdapter provideInstance(
      AuthModule module,
      Provider<ITveAuthenticationService> authenticationServiceProvider) {
    // The service is fetched on every call, not once at construction, so the provider decides
    // whether repeated calls see the same service.
    return proxyProvideTveMessages(module, authenticationServiceProvider.get());
  }

  public static AuthModule_ProvideTveMessagesFactory create(
      AuthModule module,
      Provider<ITveAuthenticationService> authenticationServiceProvider) {
    return new AuthModule_ProvideTveMessagesFactory(module, authenticationServiceProvider);
  }

  public static TveMessagesAdapter proxyProvideTveMessages(
      AuthModule instance,
      ITveAuthenticationService authenticationService) {
    // If the module returns a null adapter, checkNotNull throws a NullPointerException with this
    // message instead of returning it.
    return Preconditions.checkNotNull(instance.provideTveMessages(authenticationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
