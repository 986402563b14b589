/*
 * Produces a CountryChangedProvider by resolving a CountryChangedHolder and passing it to
 * PlayPlexModule.provideCountryChangedProvider. get() delegates to provideInstance, which resolves
 * the holder once per call. The proxy then wraps the module call in a null check. The same
 * Provider<CountryChangedHolder> input type also feeds
 * PlayPlexModule_ProvideCountryChangedUpdaterFactory in this package.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.main.country.CountryChangedHolder;
import com.quadafen.playplex.main.country.CountryChangedProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayPlexModule_ProvideCountryChangedProviderFactory implements Factory<CountryChangedProvider> {
  private final PlayPlexModule module;

  private final Provider<CountryChangedHolder> holderProvider;

  public PlayPlexModule_ProvideCountryChangedProviderFactory(PlayPlexModule module, Provider<CountryChangedHolder> holderProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
  }

  @Override
  public CountryChangedProvider get() {
    return provideInstance(module, holderProvider);
  }

  public static CountryChangedProvider provideInstance(PlayPlexModule module, Provider<CountryChangedHolder> holderProvider) {
    // A new holderProvider.get() happens on every call; whether that yields a shared holder
    // depends on the provider given to create or the constructor.
    return proxyProvideCountryChangedProvider(module, holderProvider.get());
  }

  public static PlayPlexModule_ProvideCountryChangedProviderFactory create(PlayPlexModule module, Provider<CountryChangedHolder> holderProvider) {
    return new PlayPlexModule_ProvideCountryChangedProviderFactory(module, holderProvider);
  }

  /**
   * Throws NullPointerException with the fixed message if provideCountryChangedProvider returns
   * null.
   */
  public static CountryChangedProvider proxyProvideCountryChangedProvider(PlayPlexModule instance, CountryChangedHolder holder) {
    return Preconditions.checkNotNull(instance.provideCountryChangedProvider(holder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
