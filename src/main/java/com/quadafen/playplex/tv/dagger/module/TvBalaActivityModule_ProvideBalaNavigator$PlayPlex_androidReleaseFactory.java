/*
 * Supplies a BalaNavigator by passing a resolved TvNavigator to TvBalaActivityModule. get()
 * resolves the navigator provider on every call, asks the module for the result and throws
 * NullPointerException if the module returns null.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.bala.navigation.BalaNavigator;
import com.quadafen.playplex.tv.navigation.TvNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvBalaActivityModule_ProvideBalaNavigator$PlayPlex_androidReleaseFactory
    implements Factory<BalaNavigator> {
  private final TvBalaActivityModule module;

  private final Provider<TvNavigator> tvNavigatorProvider;

  public TvBalaActivityModule_ProvideBalaNavigator$PlayPlex_androidReleaseFactory(
      TvBalaActivityModule module, Provider<TvNavigator> tvNavigatorProvider) {
    this.module = module;
    this.tvNavigatorProvider = tvNavigatorProvider;
  }

  @Override
  public BalaNavigator get() {
    return provideInstance(module, tvNavigatorProvider);
  }

  public static BalaNavigator provideInstance(
      TvBalaActivityModule module, Provider<TvNavigator> tvNavigatorProvider) {
    // The TvNavigator provider is queried once per call; whether it yields the same navigator each
    // time depends on how that provider is bound.
    return proxyProvideBalaNavigator$PlayPlex_androidRelease(module, tvNavigatorProvider.get());
  }

  public static TvBalaActivityModule_ProvideBalaNavigator$PlayPlex_androidReleaseFactory create(
      TvBalaActivityModule module, Provider<TvNavigator> tvNavigatorProvider) {
    return new TvBalaActivityModule_ProvideBalaNavigator$PlayPlex_androidReleaseFactory(
        module, tvNavigatorProvider);
  }

  public static BalaNavigator proxyProvideBalaNavigator$PlayPlex_androidRelease(
      TvBalaActivityModule instance, TvNavigator tvNavigator) {
    // A non-null result passes through unchanged; a null fails here with the given message.
    return Preconditions.checkNotNull(
        instance.provideBalaNavigator$PlayPlex_androidRelease(tvNavigator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
