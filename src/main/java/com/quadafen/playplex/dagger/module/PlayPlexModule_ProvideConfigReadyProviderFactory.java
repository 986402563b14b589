/*
 * Builds a ConfigReadyProvider from a StartupLoader for the Dagger graph. get() passes the stored
 * module and loader provider to provideInstance. provideInstance resolves one StartupLoader and
 * hands it to the proxy, which calls PlayPlexModule.provideConfigReadyProvider and refuses a null
 * result. Nothing is cached here, so every get() resolves the loader again and calls the module
 * again.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.configuration.ConfigReadyProvider;
import com.quadafen.playplex.splash.loaders.StartupLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayPlexModule_ProvideConfigReadyProviderFactory implements Factory<ConfigReadyProvider> {
  private final PlayPlexModule module;

  private final Provider<StartupLoader> startupLoaderProvider;

  /**
   * Only stores the loader provider; no StartupLoader is resolved until get() runs.
   */
  public PlayPlexModule_ProvideConfigReadyProviderFactory(PlayPlexModule module, Provider<StartupLoader> startupLoaderProvider) {
    this.module = module;
    this.startupLoaderProvider = startupLoaderProvider;
  }

  @Override
  public ConfigReadyProvider get() {
    return provideInstance(module, startupLoaderProvider);
  }

  public static ConfigReadyProvider provideInstance(PlayPlexModule module, Provider<StartupLoader> startupLoaderProvider) {
    // The loader is resolved before the module call, so an exception from
    // startupLoaderProvider.get() means the module method is never called.
    return proxyProvideConfigReadyProvider(module, startupLoaderProvider.get());
  }

  public static PlayPlexModule_ProvideConfigReadyProviderFactory create(PlayPlexModule module, Provider<StartupLoader> startupLoaderProvider) {
    return new PlayPlexModule_ProvideConfigReadyProviderFactory(module, startupLoaderProvider);
  }

  public static ConfigReadyProvider proxyProvideConfigReadyProvider(PlayPlexModule instance, StartupLoader startupLoader) {
    return Preconditions.checkNotNull(instance.provideConfigReadyProvider(startupLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
