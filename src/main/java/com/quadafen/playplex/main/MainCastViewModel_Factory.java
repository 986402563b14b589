package com.quadafen.playplex.main;

import com.quadafen.playplex.cast.CastIntroduction;
import com.quadafen.playplex.cast.CastManagerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainCastViewModel_Factory implements Factory<MainCastViewModel> {
  private final Provider<CastManagerProvider> castManagerProviderProvider;

  private final Provider<CastIntroduction> castIntroductionProvider;

  public MainCastViewModel_Factory(Provider<CastManagerProvider> castManagerProviderProvider, Provider<CastIntroduction> castIntroductionProvider) {
    this.castManagerProviderProvider = castManagerProviderProvider;
    this.castIntroductionProvider = castIntroductionProvider;
  }

  @Override
  public MainCastViewModel get() {
    return provideInstance(castManagerProviderProvider, castIntroductionProvider);
  }

  public static MainCastViewModel provideInstance(Provider<CastManagerProvider> castManagerProviderProvider, Provider<CastIntroduction> castIntroductionProvider) {
    return new MainCastViewModel(castManagerProviderProvider.get(), castIntroductionProvider.get());
  }

  public static MainCastViewModel_Factory create(Provider<CastManagerProvider> castManagerProviderProvider, Provider<CastIntroduction> castIntroductionProvider) {
    return new MainCastViewModel_Factory(castManagerProviderProvider, castIntroductionProvider);
  }

  public static MainCastViewModel newMainCastViewModel(CastManagerProvider castManagerProvider, CastIntroduction castIntroduction) {
    return new MainCastViewModel(castManagerProvider, castIntroduction);
  }
}
