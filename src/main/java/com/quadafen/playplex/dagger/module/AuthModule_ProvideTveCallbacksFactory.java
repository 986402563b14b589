/*
 * Dagger factory binding TveAuthenticationServiceCallbacks: get() resolves the TveService Provider
 * and passes the object to AuthModule.provideTveCallbacks, which returns that same object, typed
 * as the callbacks interface. A null service is rejected with a NullPointerException.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.tve.impl.TveService;
import com.quadafen.playplex.tve.interfaces.TveAuthenticationServiceCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideTveCallbacksFactory implements Factory<TveAuthenticationServiceCallbacks> {
  private final AuthModule module;
  private final Provider<TveService> tveServiceProvider;

  public AuthModule_ProvideTveCallbacksFactory(AuthModule module,
      Provider<TveService> tveServiceProvider) {
    this.module = module;
    this.tveServiceProvider = tveServiceProvider;
  }

  @Override
  public TveAuthenticationServiceCallbacks get() {
    return provideInstance(module, tveServiceProvider);
  }

  public static TveAuthenticationServiceCallbacks provideInstance(AuthModule module,
      Provider<TveService> tveServiceProvider) {
    return proxyProvideTveCallbacks(module, tveServiceProvider.get());
  }

  public static AuthModule_ProvideTveCallbacksFactory create(AuthModule module,
      Provider<TveService> tveServiceProvider) {
    return new AuthModule_ProvideTveCallbacksFactory(module, tveServiceProvider);
  }

  public static TveAuthenticationServiceCallbacks proxyProvideTveCallbacks(AuthModule instance,
      TveService tveService) {
    // The module method returns its argument, so this fails only when the TveService Provider
    // yields null.
    return Preconditions.checkNotNull(instance.provideTveCallbacks(tveService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
