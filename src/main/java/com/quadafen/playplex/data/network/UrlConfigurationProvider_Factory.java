/*
 * Creates UrlConfigurationProvider objects through Dagger's Factory interface. The create method
 * wraps the two dependency providers, get resolves them and constructs a new provider, and
 * newUrlConfigurationProvider builds one directly from values already at hand.
 */
package com.quadafen.playplex.data.network;

import android.content.res.Resources;

import com.quadafen.playplex.settings.dev.DevSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrlConfigurationProvider_Factory implements Factory<UrlConfigurationProvider> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<DevSettings> devSettingsProvider;

  public UrlConfigurationProvider_Factory(
      Provider<Resources> resourcesProvider, Provider<DevSettings> devSettingsProvider) {
    this.resourcesProvider = resourcesProvider;
    this.devSettingsProvider = devSettingsProvider;
  }

  @Override
  public UrlConfigurationProvider get() {
    // No instance is kept, so every get call yields a separate UrlConfigurationProvider.
    return provideInstance(resourcesProvider, devSettingsProvider);
  }

  public static UrlConfigurationProvider provideInstance(
      Provider<Resources> resourcesProvider, Provider<DevSettings> devSettingsProvider) {
    // Both providers are queried at this moment, not when the factory was created.
    return new UrlConfigurationProvider(resourcesProvider.get(), devSettingsProvider.get());
  }

  public static UrlConfigurationProvider_Factory create(
      Provider<Resources> resourcesProvider, Provider<DevSettings> devSettingsProvider) {
    return new UrlConfigurationProvider_Factory(resourcesProvider, devSettingsProvider);
  }

  public static UrlConfigurationProvider newUrlConfigurationProvider(
      Resources resources, DevSettings devSettings) {
    return new UrlConfigurationProvider(resources, devSettings);
  }
}
