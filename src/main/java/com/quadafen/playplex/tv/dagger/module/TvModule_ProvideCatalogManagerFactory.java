/*
 * Supplies a CatalogManager, built by the module's provideCatalogManager$PlayPlex_androidRelease
 * method from a CatalogStorage and a CapabilitiesSender. get() hands the stored module and
 * providers to the static provideInstance, which resolves storage first and the sender second and
 * then calls the static proxy. The proxy refuses a null result. The factory keeps no manager, so
 * repeated get() calls rebuild it from freshly resolved inputs.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.tv.firetv.catalog.CapabilitiesSender;
import com.quadafen.playplex.tv.firetv.catalog.CatalogManager;
import com.quadafen.playplex.tv.firetv.catalog.CatalogStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvModule_ProvideCatalogManagerFactory implements Factory<CatalogManager> {
  private final TvModule module;

  private final Provider<CatalogStorage> catalogStorageProvider;

  private final Provider<CapabilitiesSender> capabilitiesSenderProvider;

  public TvModule_ProvideCatalogManagerFactory(TvModule module, Provider<CatalogStorage> catalogStorageProvider, Provider<CapabilitiesSender> capabilitiesSenderProvider) {
    this.module = module;
    this.catalogStorageProvider = catalogStorageProvider;
    this.capabilitiesSenderProvider = capabilitiesSenderProvider;
  }

  @Override
  public CatalogManager get() {
    return provideInstance(module, catalogStorageProvider, capabilitiesSenderProvider);
  }

  public static CatalogManager provideInstance(TvModule module, Provider<CatalogStorage> catalogStorageProvider, Provider<CapabilitiesSender> capabilitiesSenderProvider) {
    // Storage is resolved before the sender. An exception from the storage provider means the
    // sender provider and the module are never called.
    return proxyProvideCatalogManager$PlayPlex_androidRelease(module, catalogStorageProvider.get(), capabilitiesSenderProvider.get());
  }

  public static TvModule_ProvideCatalogManagerFactory create(TvModule module, Provider<CatalogStorage> catalogStorageProvider, Provider<CapabilitiesSender> capabilitiesSenderProvider) {
    return new TvModule_ProvideCatalogManagerFactory(module, catalogStorageProvider, capabilitiesSenderProvider);
  }

  public static CatalogManager proxyProvideCatalogManager$PlayPlex_androidRelease(TvModule instance, CatalogStorage catalogStorage, CapabilitiesSender capabilitiesSender) {
    // A null manager from the module makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideCatalogManager$PlayPlex_androidRelease(catalogStorage, capabilitiesSender), "Cannot return null from a non-@Nullable @Provides method");
  }
}
