/*
 * Dagger factory binding ITveAuthenticationService: get() resolves the TveService Provider and
 * passes the object to AuthModule.provideAuthService, which returns it unchanged, so the interface
 * and the concrete service stay one instance whenever that Provider is scoped.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.tve.impl.TveService;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideAuthServiceFactory implements Factory<ITveAuthenticationService> {
  private final AuthModule module;
  private final Provider<TveService> tveServiceProvider;

  public AuthModule_ProvideAuthServiceFactory(AuthModule module,
      Provider<TveService> tveServiceProvider) {
    this.module = module;
    this.tveServiceProvider = tveServiceProvider;
  }

  @Override
  public ITveAuthenticationService get() {
    return provideInstance(module, tveServiceProvider);
  }

  public static ITveAuthenticationService provideInstance(AuthModule module,
      Provider<TveService> tveServiceProvider) {
    return proxyProvideAuthService(module, tveServiceProvider.get());
  }

  public static AuthModule_ProvideAuthServiceFactory create(AuthModule module,
      Provider<TveService> tveServiceProvider) {
    return new AuthModule_ProvideAuthServiceFactory(module, tveServiceProvider);
  }

  public static ITveAuthenticationService proxyProvideAuthService(AuthModule instance,
      TveService tveService) {
    // Since the module method returns its argument, this check fails only when the TveService
    // Provider itself yields null.
    return Preconditions.checkNotNull(instance.provideAuthService(tveService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
