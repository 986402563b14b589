/*
 * Builds the TveSignInStatusListener by resolving a TveStatus and a CatalogManager from their
 * providers and passing both to TvModule's provider method, then rejecting a null result. get()
 * goes through provideInstance, which resolves the providers, and then through
 * proxyProvideTveSignInStatusListener, which alone calls the module.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.tv.firetv.catalog.CatalogManager;
import com.quadafen.playplex.tve.TveSignInStatusListener;
import com.quadafen.playplex.tve.interfaces.TveStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvModule_ProvideTveSignInStatusListenerFactory implements Factory<TveSignInStatusListener> {
  /**
   * Plain module object, not a provider, so the same instance serves every get().
   */
  private final TvModule module;

  private final Provider<TveStatus> tveStatusProvider;

  private final Provider<CatalogManager> catalogManagerProvider;

  public TvModule_ProvideTveSignInStatusListenerFactory(TvModule module,
      Provider<TveStatus> tveStatusProvider, Provider<CatalogManager> catalogManagerProvider) {
    this.module = module;
    this.tveStatusProvider = tveStatusProvider;
    this.catalogManagerProvider = catalogManagerProvider;
  }

  @Override
  public TveSignInStatusListener get() {
    return provideInstance(module, tveStatusProvider, catalogManagerProvider);
  }

  public static TveSignInStatusListener provideInstance(TvModule module,
      Provider<TveStatus> tveStatusProvider, Provider<CatalogManager> catalogManagerProvider) {
    // Java evaluates arguments left to right, so TveStatus is resolved before CatalogManager.
    // Nothing is cached here, so each call resolves both again and calls the module again.
    return proxyProvideTveSignInStatusListener(module, tveStatusProvider.get(), catalogManagerProvider.get());
  }

  public static TvModule_ProvideTveSignInStatusListenerFactory create(TvModule module,
      Provider<TveStatus> tveStatusProvider, Provider<CatalogManager> catalogManagerProvider) {
    return new TvModule_ProvideTveSignInStatusListenerFactory(module, tveStatusProvider, catalogManagerProvider);
  }

  public static TveSignInStatusListener proxyProvideTveSignInStatusListener(TvModule instance,
      TveStatus tveStatus, CatalogManager catalogManager) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a null listener never reaches the caller.
    return Preconditions.checkNotNull(instance.provideTveSignInStatusListener$PlayPlex_androidRelease(tveStatus, catalogManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
