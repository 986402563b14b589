/*
 * Supplies the ObservableLifecycle that TveModule returns; every get calls the module's
 * getObservableLifecycle and rejects null.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TveModule_GetObservableLifecycleFactory implements Factory<ObservableLifecycle> {
  private final TveModule module;

  public TveModule_GetObservableLifecycleFactory(TveModule module) {
    this.module = module;
  }

  @Override
  public ObservableLifecycle get() {
    // No instance is stored, so the module is asked on each call.
    return provideInstance(module);
  }

  public static ObservableLifecycle provideInstance(TveModule module) {
    return proxyGetObservableLifecycle(module);
  }

  public static TveModule_GetObservableLifecycleFactory create(TveModule module) {
    return new TveModule_GetObservableLifecycleFactory(module);
  }

  public static ObservableLifecycle proxyGetObservableLifecycle(TveModule instance) {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getObservableLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
