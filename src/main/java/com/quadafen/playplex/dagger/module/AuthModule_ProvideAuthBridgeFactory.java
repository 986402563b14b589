/*
 * Dagger factory for AuthBridge. get() resolves the ITveAuthenticationService Provider and calls
 * AuthModule.provideAuthBridge, which returns getAuthBridge() from that service. Nothing is
 * cached, so each call asks the service again.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.android.auth.AuthBridge;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideAuthBridgeFactory implements Factory<AuthBridge> {
  private final AuthModule module;
  private final Provider<ITveAuthenticationService> authServiceProvider;

  public AuthModule_ProvideAuthBridgeFactory(AuthModule module,
      Provider<ITveAuthenticationService> authServiceProvider) {
    this.module = module;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public AuthBridge get() {
    return provideInstance(module, authServiceProvider);
  }

  public static AuthBridge provideInstance(AuthModule module,
      Provider<ITveAuthenticationService> authServiceProvider) {
    return proxyProvideAuthBridge(module, authServiceProvider.get());
  }

  public static AuthModule_ProvideAuthBridgeFactory create(AuthModule module,
      Provider<ITveAuthenticationService> authServiceProvider) {
    return new AuthModule_ProvideAuthBridgeFactory(module, authServiceProvider);
  }

  public static AuthBridge proxyProvideAuthBridge(AuthModule instance,
      ITveAuthenticationService authenticationService) {
    // If getAuthBridge returns null, this throws NullPointerException with the message instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.provideAuthBridge(authenticationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
