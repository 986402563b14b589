/*
 * Supplies the ObservableLifecycle declared by ShowsModule. Each get calls the module's
 * getObservableLifecycle and refuses a null answer.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowsModule_GetObservableLifecycleFactory implements Factory<ObservableLifecycle> {
  private final ShowsModule module;

  public ShowsModule_GetObservableLifecycleFactory(ShowsModule module) {
    this.module = module;
  }

  @Override
  public ObservableLifecycle get() {
    return provideInstance(module);
  }

  public static ObservableLifecycle provideInstance(ShowsModule module) {
    return proxyGetObservableLifecycle(module);
  }

  public static ShowsModule_GetObservableLifecycleFactory create(ShowsModule module) {
    // Static counterpart of the constructor, taking the same single module.
    return new ShowsModule_GetObservableLifecycleFactory(module);
  }

  public static ObservableLifecycle proxyGetObservableLifecycle(ShowsModule instance) {
    // A null lifecycle throws NullPointerException with this message; there is no fallback.
    return Preconditions.checkNotNull(instance.getObservableLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
