/*
 * Builds TveCountryHandler instances for Dagger from three providers: a country handler, a TVE
 * authentication service and the features config. get() passes the stored providers to
 * provideInstance, which calls each provider's get() at that moment, so every call constructs a
 * new TveCountryHandler here. create wraps providers into a factory, and newTveCountryHandler
 * builds straight from ready-made instances.
 */
package com.quadafen.playplex.main.country;

import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TveCountryHandler_Factory implements Factory<TveCountryHandler> {
  private final Provider<CountryHandler> countryHandlerProvider;

  private final Provider<ITveAuthenticationService> tveServiceProvider;

  private final Provider<FeaturesConfig> featuresConfigProvider;

  public TveCountryHandler_Factory(
      Provider<CountryHandler> countryHandlerProvider,
      Provider<ITveAuthenticationService> tveServiceProvider,
      Provider<FeaturesConfig> featuresConfigProvider) {
    this.countryHandlerProvider = countryHandlerProvider;
    this.tveServiceProvider = tveServiceProvider;
    this.featuresConfigProvider = featuresConfigProvider;
  }

  @Override
  public TveCountryHandler get() {
    // Each call resolves the providers again rather than reusing an earlier handler.
    return provideInstance(countryHandlerProvider, tveServiceProvider, featuresConfigProvider);
  }

  public static TveCountryHandler provideInstance(
      Provider<CountryHandler> countryHandlerProvider,
      Provider<ITveAuthenticationService> tveServiceProvider,
      Provider<FeaturesConfig> featuresConfigProvider) {
    // Arguments go in the constructor's order: country handler, TVE service, features config.
    return new TveCountryHandler(
        countryHandlerProvider.get(), tveServiceProvider.get(), featuresConfigProvider.get());
  }

  public static TveCountryHandler_Factory create(
      Provider<CountryHandler> countryHandlerProvider,
      Provider<ITveAuthenticationService> tveServiceProvider,
      Provider<FeaturesConfig> featuresConfigProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new TveCountryHandler_Factory(
        countryHandlerProvider, tveServiceProvider, featuresConfigProvider);
  }

  public static TveCountryHandler newTveCountryHandler(
      CountryHandler countryHandler,
      ITveAuthenticationService tveService,
      FeaturesConfig featuresConfig) {
    // Skips the providers entirely for callers that already hold the dependencies.
    return new TveCountryHandler(countryHandler, tveService, featuresConfig);
  }
}
