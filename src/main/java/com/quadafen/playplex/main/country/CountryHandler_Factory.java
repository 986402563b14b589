/*
 * Supplies CountryHandler instances to dagger from providers of BrandAndCountry and
 * CountryChangedHolder. Each get builds a new handler from the values the providers return at that
 * moment.
 */
package com.quadafen.playplex.main.country;

import com.quadafen.playplex.config.BrandAndCountry;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryHandler_Factory implements Factory<CountryHandler> {
  private final Provider<BrandAndCountry> brandAndCountryProvider;

  private final Provider<CountryChangedHolder> countryChangedHolderProvider;

  public CountryHandler_Factory(Provider<BrandAndCountry> brandAndCountryProvider, Provider<CountryChangedHolder> countryChangedHolderProvider) {
    this.brandAndCountryProvider = brandAndCountryProvider;
    this.countryChangedHolderProvider = countryChangedHolderProvider;
  }

  @Override
  public CountryHandler get() {
    return provideInstance(brandAndCountryProvider, countryChangedHolderProvider);
  }

  public static CountryHandler provideInstance(Provider<BrandAndCountry> brandAndCountryProvider, Provider<CountryChangedHolder> countryChangedHolderProvider) {
    // Handlers share one change flag only if the holder provider returns the same instance each
    // time.
    return new CountryHandler(brandAndCountryProvider.get(), countryChangedHolderProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static CountryHandler_Factory create(Provider<BrandAndCountry> brandAndCountryProvider, Provider<CountryChangedHolder> countryChangedHolderProvider) {
    return new CountryHandler_Factory(brandAndCountryProvider, countryChangedHolderProvider);
  }

  /**
   * Builds directly from arguments already in hand and skips the providers.
   */
  public static CountryHandler newCountryHandler(BrandAndCountry brandAndCountry, CountryChangedHolder countryChangedHolder) {
    return new CountryHandler(brandAndCountry, countryChangedHolder);
  }
}
