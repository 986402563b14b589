/*
 * Creates CastRouting from a CastContextWrapper and an Android Context, both resolved from
 * providers, through CastModule.provideCastRouting. get() delegates to the static provideInstance,
 * which resolves the two values and passes them to proxyProvideCastRouting for the module call and
 * its null check.
 */
package com.quadafen.playplex.dagger.module;

import android.content.Context;
import com.quadafen.playplex.cast.CastRouting;
import com.quadafen.playplex.cast.wrapper.CastContextWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CastModule_ProvideCastRoutingFactory implements Factory<CastRouting> {
  private final CastModule module;

  private final Provider<CastContextWrapper> castContextWrapperProvider;

  /**
   * Only the provider is stored; this class never keeps a resolved Context.
   */
  private final Provider<Context> contextProvider;

  public CastModule_ProvideCastRoutingFactory(CastModule module, Provider<CastContextWrapper> castContextWrapperProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.castContextWrapperProvider = castContextWrapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CastRouting get() {
    return provideInstance(module, castContextWrapperProvider, contextProvider);
  }

  public static CastRouting provideInstance(CastModule module, Provider<CastContextWrapper> castContextWrapperProvider, Provider<Context> contextProvider) {
    // The wrapper is resolved before the context, because Java evaluates arguments left to right.
    return proxyProvideCastRouting(module, castContextWrapperProvider.get(), contextProvider.get());
  }

  public static CastModule_ProvideCastRoutingFactory create(CastModule module, Provider<CastContextWrapper> castContextWrapperProvider, Provider<Context> contextProvider) {
    return new CastModule_ProvideCastRoutingFactory(module, castContextWrapperProvider, contextProvider);
  }

  public static CastRouting proxyProvideCastRouting(CastModule instance, CastContextWrapper castContextWrapper, Context context) {
    // A null result throws a NullPointerException with the message below; a non-null one is
    // returned as is.
    return Preconditions.checkNotNull(instance.provideCastRouting(castContextWrapper, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
