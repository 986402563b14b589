/*
 * Supplies ConfigurationUrlProvider instances for Dagger from a single UrlConfiguration provider.
 * get() forwards to provideInstance, which resolves the configuration and constructs a new object
 * on each call.
 */
package com.quadafen.playplex.domain;

import com.quadafen.playplex.data.network.UrlConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationUrlProvider_Factory implements Factory<ConfigurationUrlProvider> {
  private final Provider<UrlConfiguration> configurationProvider;

  public ConfigurationUrlProvider_Factory(Provider<UrlConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ConfigurationUrlProvider get() {
    return provideInstance(configurationProvider);
  }

  public static ConfigurationUrlProvider provideInstance(
      Provider<UrlConfiguration> configurationProvider) {
    // The configuration is resolved here, when an instance is created, not when the factory is
    // built.
    return new ConfigurationUrlProvider(configurationProvider.get());
  }

  public static ConfigurationUrlProvider_Factory create(
      Provider<UrlConfiguration> configurationProvider) {
    return new ConfigurationUrlProvider_Factory(configurationProvider);
  }

  /**
   * Builds directly from an already-resolved configuration, bypassing the provider.
   */
  public static ConfigurationUrlProvider newConfigurationUrlProvider(
      UrlConfiguration configuration) {
    return new ConfigurationUrlProvider(configuration);
  }
}
