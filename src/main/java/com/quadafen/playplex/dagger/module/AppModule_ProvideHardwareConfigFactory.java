/*
 * Provides HardwareConfig from AppModule.provideHardwareConfig, going from get() to
 * provideInstance to the static proxy with only the module as state.
 */
package com.quadafen.playplex.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * HardwareConfig is referenced without an import, so it lives in this package. The CustomerSupport
 * and EmailSupport factories here consume it.
 */
public final class AppModule_ProvideHardwareConfigFactory implements Factory<HardwareConfig> {
  private final AppModule module;

  public AppModule_ProvideHardwareConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HardwareConfig get() {
    return provideInstance(module);
  }

  public static HardwareConfig provideInstance(AppModule module) {
    return proxyProvideHardwareConfig(module);
  }

  public static AppModule_ProvideHardwareConfigFactory create(AppModule module) {
    return new AppModule_ProvideHardwareConfigFactory(module);
  }

  public static HardwareConfig proxyProvideHardwareConfig(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideHardwareConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
