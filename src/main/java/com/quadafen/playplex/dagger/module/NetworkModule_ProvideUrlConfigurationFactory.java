/*
 * Supplies the UrlConfiguration binding by resolving DevSettings, UrlConfigurationProvider and
 * BrandAndCountry from stored Providers and passing them to NetworkModule.provideUrlConfiguration.
 * get() goes through provideInstance to the static proxy, which rejects a null result; no
 * UrlConfiguration is kept between calls.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.config.BrandAndCountry;
import com.quadafen.playplex.data.network.UrlConfiguration;
import com.quadafen.playplex.data.network.UrlConfigurationProvider;
import com.quadafen.playplex.settings.dev.DevSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideUrlConfigurationFactory implements Factory<UrlConfiguration> {
  private final NetworkModule module;

  private final Provider<DevSettings> devSettingsProvider;

  /**
   * Holds a Provider of UrlConfigurationProvider despite lacking the usual suffix; the module
   * calls getInstance on the resolved value.
   */
  private final Provider<UrlConfigurationProvider> urlConfigurationProvider;

  private final Provider<BrandAndCountry> brandAndCountryHelperProvider;

  /**
   * Stores the providers without resolving them, so DevSettings is read only when get() runs.
   */
  public NetworkModule_ProvideUrlConfigurationFactory(NetworkModule module,
      Provider<DevSettings> devSettingsProvider,
      Provider<UrlConfigurationProvider> urlConfigurationProvider,
      Provider<BrandAndCountry> brandAndCountryHelperProvider) {
    this.module = module;
    this.devSettingsProvider = devSettingsProvider;
    this.urlConfigurationProvider = urlConfigurationProvider;
    this.brandAndCountryHelperProvider = brandAndCountryHelperProvider;
  }

  @Override
  public UrlConfiguration get() {
    return provideInstance(module, devSettingsProvider, urlConfigurationProvider, brandAndCountryHelperProvider);
  }

  public static UrlConfiguration provideInstance(NetworkModule module,
      Provider<DevSettings> devSettingsProvider,
      Provider<UrlConfigurationProvider> urlConfigurationProvider,
      Provider<BrandAndCountry> brandAndCountryHelperProvider) {
    // Resolution order is DevSettings, then UrlConfigurationProvider, then BrandAndCountry; a
    // failure in one stops the ones after it.
    return proxyProvideUrlConfiguration(module, devSettingsProvider.get(), urlConfigurationProvider.get(), brandAndCountryHelperProvider.get());
  }

  public static NetworkModule_ProvideUrlConfigurationFactory create(NetworkModule module,
      Provider<DevSettings> devSettingsProvider,
      Provider<UrlConfigurationProvider> urlConfigurationProvider,
      Provider<BrandAndCountry> brandAndCountryHelperProvider) {
    return new NetworkModule_ProvideUrlConfigurationFactory(module, devSettingsProvider, urlConfigurationProvider, brandAndCountryHelperProvider);
  }

  public static UrlConfiguration proxyProvideUrlConfiguration(NetworkModule instance,
      DevSettings devSettings, UrlConfigurationProvider urlConfigurationProvider,
      BrandAndCountry brandAndCountryHelper) {
    // If getInstance returns null, provideUrlConfiguration passes it through and this check throws
    // a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideUrlConfiguration(devSettings, urlConfigurationProvider, brandAndCountryHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
