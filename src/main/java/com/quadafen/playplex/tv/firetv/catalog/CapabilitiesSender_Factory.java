/*
 * Dagger factory for CapabilitiesSender over Providers of the context, intent factory and catalog
 * storage. get() reads all three Providers on every call and builds a new sender, holding none
 * itself. create wraps given Providers, and newCapabilitiesSender builds straight from ready
 * instances.
 */
package com.quadafen.playplex.tv.firetv.catalog;

import android.content.Context;

import com.quadafen.playplex.utils.intent.IntentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CapabilitiesSender_Factory implements Factory<CapabilitiesSender> {
  private final Provider<Context> contextProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<CatalogStorage> catalogStorageProvider;

  /**
   * Only stores the Providers; none is read until a sender is built.
   */
  public CapabilitiesSender_Factory(
      Provider<Context> contextProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<CatalogStorage> catalogStorageProvider) {
    this.contextProvider = contextProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.catalogStorageProvider = catalogStorageProvider;
  }

  @Override
  public CapabilitiesSender get() {
    return provideInstance(contextProvider, intentFactoryProvider, catalogStorageProvider);
  }

  /**
   * The Providers are read left to right in constructor order: context, intent factory, then
   * catalog storage.
   */
  public static CapabilitiesSender provideInstance(
      Provider<Context> contextProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<CatalogStorage> catalogStorageProvider) {
    return new CapabilitiesSender(
        contextProvider.get(), intentFactoryProvider.get(), catalogStorageProvider.get());
  }

  public static CapabilitiesSender_Factory create(
      Provider<Context> contextProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<CatalogStorage> catalogStorageProvider) {
    return new CapabilitiesSender_Factory(contextProvider, intentFactoryProvider, catalogStorageProvider);
  }

  /**
   * Bypasses the Providers and calls the constructor with ready values.
   */
  public static CapabilitiesSender newCapabilitiesSender(
      Context context, IntentFactory intentFactory, CatalogStorage catalogStorage) {
    return new CapabilitiesSender(context, intentFactory, catalogStorage);
  }
}
