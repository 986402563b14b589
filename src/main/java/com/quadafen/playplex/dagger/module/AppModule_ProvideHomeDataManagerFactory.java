/*
 * Supplies HomeDataManager through AppModule.provideHomeDataManager on every get(), passing
 * through provideInstance to the static proxy. No other dependency is held.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.main.HomeDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideHomeDataManagerFactory implements Factory<HomeDataManager> {
  private final AppModule module;

  public AppModule_ProvideHomeDataManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HomeDataManager get() {
    return provideInstance(module);
  }

  public static HomeDataManager provideInstance(AppModule module) {
    return proxyProvideHomeDataManager(module);
  }

  public static AppModule_ProvideHomeDataManagerFactory create(AppModule module) {
    return new AppModule_ProvideHomeDataManagerFactory(module);
  }

  /**
   * Null from the module is rejected with NullPointerException. The PageTrackerListener factory in
   * this package consumes the same HomeDataManager type.
   */
  public static HomeDataManager proxyProvideHomeDataManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideHomeDataManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
