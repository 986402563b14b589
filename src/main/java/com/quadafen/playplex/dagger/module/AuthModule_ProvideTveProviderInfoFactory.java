/*
 * Produces TveProviderInfo by handing a TveService from its provider to
 * AuthModule.provideTveProviderInfo. The flow runs get, then provideInstance to resolve the
 * service, then proxyProvideTveProviderInfo to call the module and enforce a non-null result. No
 * instance is kept between calls.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.tve.impl.TveService;
import com.quadafen.playplex.tve.interfaces.TveProviderInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideTveProviderInfoFactory implements Factory<TveProviderInfo> {
  private final AuthModule module;

  private final Provider<TveService> tveServiceProvider;

  public AuthModule_ProvideTveProviderInfoFactory(
      AuthModule module,
      Provider<TveService> tveServiceProvider) {
    this.module = module;
    this.tveServiceProvider = tveServiceProvider;
  }

  @Override
  public TveProviderInfo get() {
    return provideInstance(module, tveServiceProvider);
  }

  public static TveProviderInfo provideInstance(
      AuthModule module,
      Provider<TveService> tveServiceProvider) {
    // Resolving here rather than in the constructor defers the TveService lookup to each get call.
    return proxyProvideTveProviderInfo(module, tveServiceProvider.get());
  }

  public static AuthModule_ProvideTveProviderInfoFactory create(
      AuthModule module,
      Provider<TveService> tveServiceProvider) {
    return new AuthModule_ProvideTveProviderInfoFactory(module, tveServiceProvider);
  }

  public static TveProviderInfo proxyProvideTveProviderInfo(
      AuthModule instance,
      TveService tveService) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideTveProviderInfo(tveService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
