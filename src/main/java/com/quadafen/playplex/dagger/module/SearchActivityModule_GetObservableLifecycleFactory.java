/*
 * Supplies an ObservableLifecycle by calling SearchActivityModule.getObservableLifecycle. get()
 * goes through provideInstance to the proxy, which rejects null. This class keeps no instance, so
 * each get() makes the module build a new lifecycle linked to the activity. The single-instance
 * behaviour of @ActivityScope is not enforced by this class.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchActivityModule_GetObservableLifecycleFactory implements Factory<ObservableLifecycle> {
  private final SearchActivityModule module;

  public SearchActivityModule_GetObservableLifecycleFactory(SearchActivityModule module) {
    this.module = module;
  }

  @Override
  public ObservableLifecycle get() {
    return provideInstance(module);
  }

  public static ObservableLifecycle provideInstance(SearchActivityModule module) {
    return proxyGetObservableLifecycle(module);
  }

  public static SearchActivityModule_GetObservableLifecycleFactory create(SearchActivityModule module) {
    return new SearchActivityModule_GetObservableLifecycleFactory(module);
  }

  /**
   * Throws NullPointerException with the fixed message if the module returns null.
   */
  public static ObservableLifecycle proxyGetObservableLifecycle(SearchActivityModule instance) {
    return Preconditions.checkNotNull(instance.getObservableLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
