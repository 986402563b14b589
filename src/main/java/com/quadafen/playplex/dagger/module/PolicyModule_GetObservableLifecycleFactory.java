/*
 * Supplies an ObservableLifecycle by calling PolicyModule.getObservableLifecycle, which takes no
 * inputs. get() passes through provideInstance to the proxy, which rejects a null result. The
 * proxy takes its name from the module's get-prefixed method. Only the module is stored, so every
 * get() calls the module again.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PolicyModule_GetObservableLifecycleFactory implements Factory<ObservableLifecycle> {
  private final PolicyModule module;

  public PolicyModule_GetObservableLifecycleFactory(PolicyModule module) {
    this.module = module;
  }

  @Override
  public ObservableLifecycle get() {
    return provideInstance(module);
  }

  public static ObservableLifecycle provideInstance(PolicyModule module) {
    return proxyGetObservableLifecycle(module);
  }

  public static PolicyModule_GetObservableLifecycleFactory create(PolicyModule module) {
    return new PolicyModule_GetObservableLifecycleFactory(module);
  }

  /**
   * Throws NullPointerException with the fixed message if getObservableLifecycle returns null.
   */
  public static ObservableLifecycle proxyGetObservableLifecycle(PolicyModule instance) {
    return Preconditions.checkNotNull(instance.getObservableLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
