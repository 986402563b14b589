/*
 * Produces a CountryChangedUpdater by resolving a CountryChangedHolder and passing it to
 * PlayPlexModule.provideCountryChangedUpdater. get() delegates to provideInstance, which resolves
 * the holder once per call, and the proxy null-checks the module's result. Its input type matches
 * the one used by PlayPlexModule_ProvideCountryChangedProviderFactory, so both bindings are built
 * from whatever holder the graph supplies.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.main.country.CountryChangedHolder;
import com.quadafen.playplex.main.country.CountryChangedUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayPlexModule_ProvideCountryChangedUpdaterFactory implements Factory<CountryChangedUpdater> {
  private final PlayPlexModule module;

  private final Provider<CountryChangedHolder> holderProvider;

  public PlayPlexModule_ProvideCountryChangedUpdaterFactory(PlayPlexModule module, Provider<CountryChangedHolder> holderProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
  }

  @Override
  public CountryChangedUpdater get() {
    return provideInstance(module, holderProvider);
  }

  public static CountryChangedUpdater provideInstance(PlayPlexModule module, Provider<CountryChangedHolder> holderProvider) {
    // The holder is fetched fresh from holderProvider on each call; this class keeps no reference
    // to a resolved holder.
    return proxyProvideCountryChangedUpdater(module, holderProvider.get());
  }

  public static PlayPlexModule_ProvideCountryChangedUpdaterFactory create(PlayPlexModule module, Provider<CountryChangedHolder> holderProvider) {
    return new PlayPlexModule_ProvideCountryChangedUpdaterFactory(module, holderProvider);
  }

  /**
   * A null from provideCountryChangedUpdater becomes a NullPointerException here instead of
   * reaching the caller.
   */
  public static CountryChangedUpdater proxyProvideCountryChangedUpdater(PlayPlexModule instance, CountryChangedHolder holder) {
    return Preconditions.checkNotNull(instance.provideCountryChangedUpdater(holder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
