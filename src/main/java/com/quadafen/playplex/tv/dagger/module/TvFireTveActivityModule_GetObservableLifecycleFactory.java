/*
 * Dagger factory that exposes the ObservableLifecycle of a TvFireTveActivityModule. get() passes
 * the module through provideInstance to the static proxy, which calls getObservableLifecycle and
 * keeps no copy of the result.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvFireTveActivityModule_GetObservableLifecycleFactory implements Factory<ObservableLifecycle> {
  private final TvFireTveActivityModule module;

  public TvFireTveActivityModule_GetObservableLifecycleFactory(TvFireTveActivityModule module) {
    this.module = module;
  }

  @Override
  public ObservableLifecycle get() {
    return provideInstance(module);
  }

  public static ObservableLifecycle provideInstance(TvFireTveActivityModule module) {
    return proxyGetObservableLifecycle(module);
  }

  public static TvFireTveActivityModule_GetObservableLifecycleFactory create(TvFireTveActivityModule module) {
    return new TvFireTveActivityModule_GetObservableLifecycleFactory(module);
  }

  public static ObservableLifecycle proxyGetObservableLifecycle(TvFireTveActivityModule instance) {
    // checkNotNull turns a null result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getObservableLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
