/*
 * Supplies the live module's ObservableLifecycle by calling its getObservableLifecycle, with the
 * module as the only input. Each get goes through provideInstance to proxyGetObservableLifecycle,
 * which calls the module and throws a NullPointerException if the result is null.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvLiveModule_GetObservableLifecycleFactory implements Factory<ObservableLifecycle> {
  private final TvLiveModule module;

  public TvLiveModule_GetObservableLifecycleFactory(TvLiveModule module) {
    this.module = module;
  }

  @Override
  public ObservableLifecycle get() {
    return provideInstance(module);
  }

  public static ObservableLifecycle provideInstance(TvLiveModule module) {
    return proxyGetObservableLifecycle(module);
  }

  public static TvLiveModule_GetObservableLifecycleFactory create(TvLiveModule module) {
    return new TvLiveModule_GetObservableLifecycleFactory(module);
  }

  /**
   * No result is kept here, so each call builds a new lifecycle linked to the fragment.
   */
  public static ObservableLifecycle proxyGetObservableLifecycle(TvLiveModule instance) {
    return Preconditions.checkNotNull(instance.getObservableLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
