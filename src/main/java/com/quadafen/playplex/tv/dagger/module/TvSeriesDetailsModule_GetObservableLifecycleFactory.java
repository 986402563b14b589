/*
 * Supplies ObservableLifecycle for the series details screen by calling the held
 * TvSeriesDetailsModule's lifecycle method, with no other dependencies. Each get() goes back to
 * the module. A null result becomes a NullPointerException with the @Provides message instead of
 * being returned.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvSeriesDetailsModule_GetObservableLifecycleFactory implements Factory<ObservableLifecycle> {
  private final TvSeriesDetailsModule module;

  public TvSeriesDetailsModule_GetObservableLifecycleFactory(TvSeriesDetailsModule module) {
    this.module = module;
  }

  @Override
  public ObservableLifecycle get() {
    return provideInstance(module);
  }

  public static ObservableLifecycle provideInstance(TvSeriesDetailsModule module) {
    return proxyGetObservableLifecycle$PlayPlex_androidRelease(module);
  }

  public static TvSeriesDetailsModule_GetObservableLifecycleFactory create(TvSeriesDetailsModule module) {
    return new TvSeriesDetailsModule_GetObservableLifecycleFactory(module);
  }

  public static ObservableLifecycle proxyGetObservableLifecycle$PlayPlex_androidRelease(TvSeriesDetailsModule instance) {
    return Preconditions.checkNotNull(instance.getObservableLifecycle$PlayPlex_androidRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
