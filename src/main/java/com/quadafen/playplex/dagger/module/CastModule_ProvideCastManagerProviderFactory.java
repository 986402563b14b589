/*
 * Resolves one CastManager from its provider and hands it to
 * CastModule.provideCastManagerProvider. It returns the CastManagerProvider the module builds and
 * throws a NullPointerException if the module returns null.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.cast.CastManager;
import com.quadafen.playplex.cast.CastManagerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CastModule_ProvideCastManagerProviderFactory implements Factory<CastManagerProvider> {
  private final CastModule module;

  /**
   * Asked once per get() call, so the CastManager passed to the module is whatever this provider
   * yields at that moment.
   */
  private final Provider<CastManager> castManagerProvider;

  public CastModule_ProvideCastManagerProviderFactory(CastModule module, Provider<CastManager> castManagerProvider) {
    this.module = module;
    this.castManagerProvider = castManagerProvider;
  }

  @Override
  public CastManagerProvider get() {
    return provideInstance(module, castManagerProvider);
  }

  public static CastManagerProvider provideInstance(CastModule module, Provider<CastManager> castManagerProvider) {
    return proxyProvideCastManagerProvider(module, castManagerProvider.get());
  }

  public static CastModule_ProvideCastManagerProviderFactory create(CastModule module, Provider<CastManager> castManagerProvider) {
    return new CastModule_ProvideCastManagerProviderFactory(module, castManagerProvider);
  }

  public static CastManagerProvider proxyProvideCastManagerProvider(CastModule instance, CastManager castManager) {
    // Only the result is checked; a null castManager argument reaches the module unchanged.
    return Preconditions.checkNotNull(instance.provideCastManagerProvider(castManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
