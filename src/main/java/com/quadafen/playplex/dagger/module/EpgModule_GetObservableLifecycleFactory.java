/*
 * Exposes EpgModule.getObservableLifecycle as a Dagger binding. get calls the module through
 * provideInstance and the proxy, and the proxy rejects a null result.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EpgModule_GetObservableLifecycleFactory implements Factory<ObservableLifecycle> {
  private final EpgModule module;

  public EpgModule_GetObservableLifecycleFactory(EpgModule module) {
    this.module = module;
  }

  @Override
  public ObservableLifecycle get() {
    return provideInstance(module);
  }

  public static ObservableLifecycle provideInstance(EpgModule module) {
    return proxyGetObservableLifecycle(module);
  }

  public static EpgModule_GetObservableLifecycleFactory create(EpgModule module) {
    return new EpgModule_GetObservableLifecycleFactory(module);
  }

  /**
   * Because the module method creates a new lifecycle on each call, every call here returns a
   * different object.
   */
  public static ObservableLifecycle proxyGetObservableLifecycle(EpgModule instance) {
    return Preconditions.checkNotNull(instance.getObservableLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
