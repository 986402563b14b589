/*
 * Supplies ObservableLifecycle by calling getObservableLifecycle on the held TvPlayerModule, with
 * no other dependencies. Each get() asks the module again, so a module holding a null activity
 * throws there. A null result becomes a NullPointerException with the @Provides message.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvPlayerModule_GetObservableLifecycleFactory implements Factory<ObservableLifecycle> {
  private final TvPlayerModule module;

  public TvPlayerModule_GetObservableLifecycleFactory(TvPlayerModule module) {
    this.module = module;
  }

  @Override
  public ObservableLifecycle get() {
    return provideInstance(module);
  }

  public static ObservableLifecycle provideInstance(TvPlayerModule module) {
    return proxyGetObservableLifecycle(module);
  }

  public static TvPlayerModule_GetObservableLifecycleFactory create(TvPlayerModule module) {
    return new TvPlayerModule_GetObservableLifecycleFactory(module);
  }

  public static ObservableLifecycle proxyGetObservableLifecycle(TvPlayerModule instance) {
    return Preconditions.checkNotNull(instance.getObservableLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
