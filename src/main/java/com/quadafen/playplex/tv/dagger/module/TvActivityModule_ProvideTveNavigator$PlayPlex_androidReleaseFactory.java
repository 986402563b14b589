/*
 * Dagger factory that returns the TveNavigator supplied by a TvActivityModule. It has no
 * providers, only the module, and each get() calls the module's method again through
 * provideInstance and the static proxy.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.tv.ui.tve.TveNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvActivityModule_ProvideTveNavigator$PlayPlex_androidReleaseFactory implements Factory<TveNavigator> {
  private final TvActivityModule module;

  public TvActivityModule_ProvideTveNavigator$PlayPlex_androidReleaseFactory(TvActivityModule module) {
    this.module = module;
  }

  @Override
  public TveNavigator get() {
    return provideInstance(module);
  }

  public static TveNavigator provideInstance(TvActivityModule module) {
    return proxyProvideTveNavigator$PlayPlex_androidRelease(module);
  }

  public static TvActivityModule_ProvideTveNavigator$PlayPlex_androidReleaseFactory create(TvActivityModule module) {
    return new TvActivityModule_ProvideTveNavigator$PlayPlex_androidReleaseFactory(module);
  }

  public static TveNavigator proxyProvideTveNavigator$PlayPlex_androidRelease(TvActivityModule instance) {
    // A null navigator from the module causes checkNotNull to throw a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideTveNavigator$PlayPlex_androidRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
