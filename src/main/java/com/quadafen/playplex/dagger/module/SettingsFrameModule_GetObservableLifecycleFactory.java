/*
 * Supplies the ObservableLifecycle that SettingsFrameModule returns and takes no other dependency.
 * Each get goes straight to the module, and a null result is rejected.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFrameModule_GetObservableLifecycleFactory implements Factory<ObservableLifecycle> {
  private final SettingsFrameModule module;

  public SettingsFrameModule_GetObservableLifecycleFactory(SettingsFrameModule module) {
    this.module = module;
  }

  @Override
  public ObservableLifecycle get() {
    // Every call reaches the module, and this class stores nothing, so whether the same lifecycle
    // comes back depends on the module.
    return provideInstance(module);
  }

  public static ObservableLifecycle provideInstance(SettingsFrameModule module) {
    return proxyGetObservableLifecycle(module);
  }

  public static SettingsFrameModule_GetObservableLifecycleFactory create(SettingsFrameModule module) {
    return new SettingsFrameModule_GetObservableLifecycleFactory(module);
  }

  public static ObservableLifecycle proxyGetObservableLifecycle(SettingsFrameModule instance) {
    // If getObservableLifecycle returns null, checkNotNull throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.getObservableLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
