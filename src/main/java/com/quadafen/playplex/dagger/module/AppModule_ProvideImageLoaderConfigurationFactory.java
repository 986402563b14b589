/*
 * Supplies ImageLoaderConfiguration by calling AppModule.provideImageLoaderConfiguration. get()
 * delegates to provideInstance, which delegates to the static proxy, and nothing is cached, so
 * each get() consults the module anew.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.utils.ImageLoaderConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideImageLoaderConfigurationFactory implements Factory<ImageLoaderConfiguration> {
  private final AppModule module;

  public AppModule_ProvideImageLoaderConfigurationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ImageLoaderConfiguration get() {
    return provideInstance(module);
  }

  public static ImageLoaderConfiguration provideInstance(AppModule module) {
    return proxyProvideImageLoaderConfiguration(module);
  }

  public static AppModule_ProvideImageLoaderConfigurationFactory create(AppModule module) {
    return new AppModule_ProvideImageLoaderConfigurationFactory(module);
  }

  /**
   * checkNotNull enforces the non-null contract of the module method, throwing
   * NullPointerException with the fixed message otherwise.
   */
  public static ImageLoaderConfiguration proxyProvideImageLoaderConfiguration(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideImageLoaderConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
