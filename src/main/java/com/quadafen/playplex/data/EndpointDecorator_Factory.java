/*
 * Creates an EndpointDecorator for injection from three dependencies: brand and country, TV
 * provider info and the feature flags. Each get resolves all three providers and calls the
 * constructor, so every call yields a new decorator. No null check is needed because a constructor
 * cannot return null. newEndpointDecorator builds one from ready values without any providers.
 */
package com.quadafen.playplex.data;

import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.config.BrandAndCountry;
import com.quadafen.playplex.tve.interfaces.TveProviderInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EndpointDecorator_Factory implements Factory<EndpointDecorator> {
  private final Provider<BrandAndCountry> brandAndCountryProvider;

  private final Provider<TveProviderInfo> tveProviderInfoProvider;

  private final Provider<FeaturesConfig> featuresConfigProvider;

  public EndpointDecorator_Factory(Provider<BrandAndCountry> brandAndCountryProvider, Provider<TveProviderInfo> tveProviderInfoProvider, Provider<FeaturesConfig> featuresConfigProvider) {
    this.brandAndCountryProvider = brandAndCountryProvider;
    this.tveProviderInfoProvider = tveProviderInfoProvider;
    this.featuresConfigProvider = featuresConfigProvider;
  }

  @Override
  public EndpointDecorator get() {
    return provideInstance(brandAndCountryProvider, tveProviderInfoProvider, featuresConfigProvider);
  }

  public static EndpointDecorator provideInstance(Provider<BrandAndCountry> brandAndCountryProvider, Provider<TveProviderInfo> tveProviderInfoProvider, Provider<FeaturesConfig> featuresConfigProvider) {
    // The decorator keeps these objects and reads the country code, the login state and the
    // TV-authentication flag from them on each appendRegionAndMVPD call, so later changes in them
    // still take effect.
    return new EndpointDecorator(brandAndCountryProvider.get(), tveProviderInfoProvider.get(), featuresConfigProvider.get());
  }

  public static EndpointDecorator_Factory create(Provider<BrandAndCountry> brandAndCountryProvider, Provider<TveProviderInfo> tveProviderInfoProvider, Provider<FeaturesConfig> featuresConfigProvider) {
    return new EndpointDecorator_Factory(brandAndCountryProvider, tveProviderInfoProvider, featuresConfigProvider);
  }

  public static EndpointDecorator newEndpointDecorator(BrandAndCountry brandAndCountry, TveProviderInfo tveProviderInfo, FeaturesConfig featuresConfig) {
    return new EndpointDecorator(brandAndCountry, tveProviderInfo, featuresConfig);
  }
}
