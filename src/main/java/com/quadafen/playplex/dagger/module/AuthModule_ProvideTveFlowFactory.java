/*
 * Builds TveFlow objects on request. It pulls a TveStatus, an ITveAuthenticationService and a
 * Context from their providers and hands them to AuthModule.provideTveFlow. The constructor or the
 * static create stores the module and the three providers. get then routes through
 * provideInstance, which resolves each provider, and proxyProvideTveFlow, which makes the module
 * call and rejects a null result. Nothing is cached here, so every get call resolves the providers
 * again and asks the module for a new result.
 */
package com.quadafen.playplex.dagger.module;

import android.content.Context;

import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import com.quadafen.playplex.tve.interfaces.TveFlow;
import com.quadafen.playplex.tve.interfaces.TveStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideTveFlowFactory implements Factory<TveFlow> {
  private final AuthModule module;

  private final Provider<TveStatus> tveStatusProvider;

  private final Provider<ITveAuthenticationService> authenticationServiceProvider;

  private final Provider<Context> contextProvider;

  public AuthModule_ProvideTveFlowFactory(
      AuthModule module,
      Provider<TveStatus> tveStatusProvider,
      Provider<ITveAuthenticationService> authenticationServiceProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.tveStatusProvider = tveStatusProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * This class keeps no instance between calls, so each call repeats the whole chain.
   */
  @Override
  public TveFlow get() {
    return provideInstance(module, tveStatusProvider, authenticationServiceProvider, contextProvider);
  }

  public static TveFlow provideInstance(
      AuthModule module,
      Provider<TveStatus> tveStatusProvider,
      Provider<ITveAuthenticationService> authenticationServiceProvider,
      Provider<Context> contextProvider) {
    // Java evaluates arguments left to right, so the status is resolved before the authentication
    // service and the context. If any provider throws, the module is never called.
    return proxyProvideTveFlow(module, tveStatusProvider.get(), authenticationServiceProvider.get(), contextProvider.get());
  }

  public static AuthModule_ProvideTveFlowFactory create(
      AuthModule module,
      Provider<TveStatus> tveStatusProvider,
      Provider<ITveAuthenticationService> authenticationServiceProvider,
      Provider<Context> contextProvider) {
    return new AuthModule_ProvideTveFlowFactory(module, tveStatusProvider, authenticationServiceProvider, contextProvider);
  }

  public static TveFlow proxyProvideTveFlow(
      AuthModule instance,
      TveStatus tveStatus,
      ITveAuthenticationService authenticationService,
      Context context) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, so a TveFlow from this factory is never null.
    return Preconditions.checkNotNull(instance.provideTveFlow(tveStatus, authenticationService, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
