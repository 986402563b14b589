/*
 * Builds a ConfigurationLoader from AppModule, feeding it the StartupLoader drawn from the
 * injected provider. get() passes the stored providers to provideInstance, which resolves the
 * StartupLoader first and then calls the static proxy. The loader dependency is therefore obtained
 * on each get() and never held by this factory.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.configuration.ConfigurationLoader;
import com.quadafen.playplex.splash.loaders.StartupLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideConfigurationLoaderFactory implements Factory<ConfigurationLoader> {
  private final AppModule module;

  /**
   * Held as a Provider so the StartupLoader is resolved only when get() runs, not when the factory
   * is built.
   */
  private final Provider<StartupLoader> startupLoaderProvider;

  public AppModule_ProvideConfigurationLoaderFactory(AppModule module, Provider<StartupLoader> startupLoaderProvider) {
    this.module = module;
    this.startupLoaderProvider = startupLoaderProvider;
  }

  @Override
  public ConfigurationLoader get() {
    return provideInstance(module, startupLoaderProvider);
  }

  public static ConfigurationLoader provideInstance(AppModule module, Provider<StartupLoader> startupLoaderProvider) {
    return proxyProvideConfigurationLoader(module, startupLoaderProvider.get());
  }

  public static AppModule_ProvideConfigurationLoaderFactory create(AppModule module, Provider<StartupLoader> startupLoaderProvider) {
    return new AppModule_ProvideConfigurationLoaderFactory(module, startupLoaderProvider);
  }

  public static ConfigurationLoader proxyProvideConfigurationLoader(AppModule instance, StartupLoader startupLoader) {
    return Preconditions.checkNotNull(instance.provideConfigurationLoader(startupLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
