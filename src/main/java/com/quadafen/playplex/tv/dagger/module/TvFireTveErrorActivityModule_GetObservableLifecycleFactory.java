/*
 * Supplies an ObservableLifecycle by calling the error module's getObservableLifecycle, with the
 * module as its only input. get passes through provideInstance to proxyGetObservableLifecycle, and
 * nothing is cached along the way.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvFireTveErrorActivityModule_GetObservableLifecycleFactory implements Factory<ObservableLifecycle> {
  private final TvFireTveErrorActivityModule module;

  public TvFireTveErrorActivityModule_GetObservableLifecycleFactory(TvFireTveErrorActivityModule module) {
    this.module = module;
  }

  @Override
  public ObservableLifecycle get() {
    return provideInstance(module);
  }

  public static ObservableLifecycle provideInstance(TvFireTveErrorActivityModule module) {
    return proxyGetObservableLifecycle(module);
  }

  public static TvFireTveErrorActivityModule_GetObservableLifecycleFactory create(TvFireTveErrorActivityModule module) {
    return new TvFireTveErrorActivityModule_GetObservableLifecycleFactory(module);
  }

  public static ObservableLifecycle proxyGetObservableLifecycle(TvFireTveErrorActivityModule instance) {
    // Each call reaches the module method, which creates a fresh ObservableLifecycle linked to the
    // activity; a null result is rejected with a NullPointerException.
    return Preconditions.checkNotNull(instance.getObservableLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
