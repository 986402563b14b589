/*
 * Builds MoatStatusProvider objects for Dagger from a stored AppConfigurationProvider provider.
 * get hands that provider to provideInstance, which resolves it once per call and passes the
 * result to a new MoatStatusProvider. create wraps a given provider in a new factory.
 */
package com.quadafen.playplex.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoatStatusProvider_Factory implements Factory<MoatStatusProvider> {
  private final Provider<AppConfigurationProvider> appConfigurationProvider;

  public MoatStatusProvider_Factory(Provider<AppConfigurationProvider> appConfigurationProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public MoatStatusProvider get() {
    return provideInstance(appConfigurationProvider);
  }

  public static MoatStatusProvider provideInstance(
      Provider<AppConfigurationProvider> appConfigurationProvider) {
    return new MoatStatusProvider(appConfigurationProvider.get());
  }

  public static MoatStatusProvider_Factory create(
      Provider<AppConfigurationProvider> appConfigurationProvider) {
    return new MoatStatusProvider_Factory(appConfigurationProvider);
  }

  /**
   * Takes an already resolved configuration and does not use any provider.
   */
  public static MoatStatusProvider newMoatStatusProvider(
      AppConfigurationProvider appConfiguration) {
    return new MoatStatusProvider(appConfiguration);
  }
}
