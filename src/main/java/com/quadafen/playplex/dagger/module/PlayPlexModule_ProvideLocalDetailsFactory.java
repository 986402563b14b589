/*
 * Builds a LocaleDetails from a BrandAndCountry through PlayPlexModule.provideLocalDetails. get()
 * passes the stored provider to provideInstance, which resolves one BrandAndCountry and calls the
 * proxy. The proxy invokes the module and rejects null. The factory and proxy take their
 * LocalDetails spelling from the module method, while the returned type is LocaleDetails.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.config.BrandAndCountry;
import com.quadafen.playplex.utils.LocaleDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayPlexModule_ProvideLocalDetailsFactory implements Factory<LocaleDetails> {
  private final PlayPlexModule module;

  private final Provider<BrandAndCountry> brandAndCountryProvider;

  public PlayPlexModule_ProvideLocalDetailsFactory(PlayPlexModule module, Provider<BrandAndCountry> brandAndCountryProvider) {
    this.module = module;
    this.brandAndCountryProvider = brandAndCountryProvider;
  }

  @Override
  public LocaleDetails get() {
    return provideInstance(module, brandAndCountryProvider);
  }

  public static LocaleDetails provideInstance(PlayPlexModule module, Provider<BrandAndCountry> brandAndCountryProvider) {
    // BrandAndCountry is resolved per call; nothing is kept between calls.
    return proxyProvideLocalDetails(module, brandAndCountryProvider.get());
  }

  public static PlayPlexModule_ProvideLocalDetailsFactory create(PlayPlexModule module, Provider<BrandAndCountry> brandAndCountryProvider) {
    return new PlayPlexModule_ProvideLocalDetailsFactory(module, brandAndCountryProvider);
  }

  /**
   * Throws NullPointerException with the fixed message when provideLocalDetails returns null.
   */
  public static LocaleDetails proxyProvideLocalDetails(PlayPlexModule instance, BrandAndCountry brandAndCountry) {
    return Preconditions.checkNotNull(instance.provideLocalDetails(brandAndCountry), "Cannot return null from a non-@Nullable @Provides method");
  }
}
