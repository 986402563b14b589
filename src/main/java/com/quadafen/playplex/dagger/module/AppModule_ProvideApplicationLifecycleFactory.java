/*
 * Supplies an ApplicationLifecycle to Dagger by asking AppModule for one on every get(). The
 * module is the only state the factory holds, and a null result is turned into a
 * NullPointerException rather than handed on.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.arch.ApplicationLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationLifecycleFactory implements Factory<ApplicationLifecycle> {
  private final AppModule module;

  public AppModule_ProvideApplicationLifecycleFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ApplicationLifecycle get() {
    return provideInstance(module);
  }

  public static ApplicationLifecycle provideInstance(AppModule module) {
    return proxyProvideApplicationLifecycle(module);
  }

  public static AppModule_ProvideApplicationLifecycleFactory create(AppModule module) {
    return new AppModule_ProvideApplicationLifecycleFactory(module);
  }

  /**
   * Static, so callers can invoke the module method directly without a factory instance.
   * checkNotNull throws NullPointerException with the given message if provideApplicationLifecycle
   * returns null.
   */
  public static ApplicationLifecycle proxyProvideApplicationLifecycle(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideApplicationLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
