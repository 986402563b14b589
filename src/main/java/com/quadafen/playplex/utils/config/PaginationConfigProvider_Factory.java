/*
 * Supplies PaginationConfigProvider instances through Dagger's Factory interface. Their one
 * dependency, AppConfigurationProvider, comes from an injected Provider. get() delegates to
 * provideInstance, which resolves that provider on every call and builds a new
 * PaginationConfigProvider each time. create wraps a provider in a new factory, and
 * newPaginationConfigProvider builds an instance straight from an AppConfigurationProvider the
 * caller already has.
 */
package com.quadafen.playplex.utils.config;

import com.quadafen.playplex.utils.AppConfigurationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaginationConfigProvider_Factory implements Factory<PaginationConfigProvider> {
  /**
   * Kept as a Provider, so the configuration source is looked up at each get() rather than when
   * the factory is built.
   */
  private final Provider<AppConfigurationProvider> appConfigurationProvider;

  public PaginationConfigProvider_Factory(Provider<AppConfigurationProvider> appConfigurationProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public PaginationConfigProvider get() {
    return provideInstance(appConfigurationProvider);
  }

  public static PaginationConfigProvider provideInstance(
      Provider<AppConfigurationProvider> appConfigurationProvider) {
    // No caching here: two get() calls give two distinct PaginationConfigProvider objects, each
    // built with whatever the provider returns at that moment.
    return new PaginationConfigProvider(appConfigurationProvider.get());
  }

  public static PaginationConfigProvider_Factory create(
      Provider<AppConfigurationProvider> appConfigurationProvider) {
    return new PaginationConfigProvider_Factory(appConfigurationProvider);
  }

  public static PaginationConfigProvider newPaginationConfigProvider(
      AppConfigurationProvider appConfigurationProvider) {
    return new PaginationConfigProvider(appConfigurationProvider);
  }
}
