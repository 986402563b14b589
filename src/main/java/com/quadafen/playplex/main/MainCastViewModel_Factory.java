/*
 * Creates MainCastViewModel for injection. get and provideInstance read the provider on each call
 * and build a new view model, create wraps a provider in a factory, and newMainCastViewModel
 * builds one from a value already at hand.
 */
package com.quadafen.playplex.main;

import com.quadafen.playplex.cast.CastManagerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainCastViewModel_Factory implements Factory<MainCastViewModel> {
  private final Provider<CastManagerProvider> castManagerProviderProvider;

  public MainCastViewModel_Factory(Provider<CastManagerProvider> castManagerProviderProvider) {
    this.castManagerProviderProvider = castManagerProviderProvider;
  }

  @Override
  public MainCastViewModel get() {
    return provideInstance(castManagerProviderProvider);
  }

  public static MainCastViewModel provideInstance(Provider<CastManagerProvider> castManagerProviderProvider) {
    // Nothing is cached: each call yields a new view model holding the provider's current value.
    return new MainCastViewModel(castManagerProviderProvider.get());
  }

  public static MainCastViewModel_Factory create(Provider<CastManagerProvider> castManagerProviderProvider) {
    return new MainCastViewModel_Factory(castManagerProviderProvider);
  }

  public static MainCastViewModel newMainCastViewModel(CastManagerProvider castManagerProvider) {
    return new MainCastViewModel(castManagerProvider);
  }
}
