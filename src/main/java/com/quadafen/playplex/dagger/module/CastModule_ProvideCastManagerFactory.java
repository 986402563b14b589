/*
 * Builds the CastManager by resolving a StartupLoader, FeaturesConfig, ChromeCastManager and
 * CastContextWrapper and passing them to CastModule.provideCastManager. Control runs get(), then
 * provideInstance, then proxyProvideCastManager. Only the middle step touches the providers, and
 * only the last step checks the result for null. A null from the module surfaces as a
 * NullPointerException.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.cast.CastManager;
import com.quadafen.playplex.cast.ChromeCastManager;
import com.quadafen.playplex.cast.wrapper.CastContextWrapper;
import com.quadafen.playplex.splash.loaders.StartupLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CastModule_ProvideCastManagerFactory implements Factory<CastManager> {
  private final CastModule module;

  /**
   * Stored unresolved; no provider is asked for anything until get() or provideInstance runs.
   */
  private final Provider<StartupLoader> startupLoaderProvider;

  private final Provider<FeaturesConfig> featuresConfigProvider;

  private final Provider<ChromeCastManager> chromeCastManagerProvider;

  private final Provider<CastContextWrapper> castContextWrapperProvider;

  /**
   * Keeps the providers exactly as given and checks none of them for null. A null provider
   * therefore fails only later, when provideInstance calls get() on it.
   */
  public CastModule_ProvideCastManagerFactory(CastModule module, Provider<StartupLoader> startupLoaderProvider, Provider<FeaturesConfig> featuresConfigProvider, Provider<ChromeCastManager> chromeCastManagerProvider, Provider<CastContextWrapper> castContextWrapperProvider) {
    this.module = module;
    this.startupLoaderProvider = startupLoaderProvider;
    this.featuresConfigProvider = featuresConfigProvider;
    this.chromeCastManagerProvider = chromeCastManagerProvider;
    this.castContextWrapperProvider = castContextWrapperProvider;
  }

  @Override
  public CastManager get() {
    return provideInstance(module, startupLoaderProvider, featuresConfigProvider, chromeCastManagerProvider, castContextWrapperProvider);
  }

  public static CastManager provideInstance(CastModule module, Provider<StartupLoader> startupLoaderProvider, Provider<FeaturesConfig> featuresConfigProvider, Provider<ChromeCastManager> chromeCastManagerProvider, Provider<CastContextWrapper> castContextWrapperProvider) {
    // The providers are asked left to right in parameter order; an exception from one stops the
    // rest from being asked.
    return proxyProvideCastManager(module, startupLoaderProvider.get(), featuresConfigProvider.get(), chromeCastManagerProvider.get(), castContextWrapperProvider.get());
  }

  public static CastModule_ProvideCastManagerFactory create(CastModule module, Provider<StartupLoader> startupLoaderProvider, Provider<FeaturesConfig> featuresConfigProvider, Provider<ChromeCastManager> chromeCastManagerProvider, Provider<CastContextWrapper> castContextWrapperProvider) {
    // Equivalent to calling the constructor with the same arguments.
    return new CastModule_ProvideCastManagerFactory(module, startupLoaderProvider, featuresConfigProvider, chromeCastManagerProvider, castContextWrapperProvider);
  }

  public static CastManager proxyProvideCastManager(CastModule instance, StartupLoader startupLoader, FeaturesConfig featuresConfig, ChromeCastManager chromeCastManager, CastContextWrapper castContextWrapper) {
    // The inputs are not null-checked here; only the returned CastManager is.
    return Preconditions.checkNotNull(instance.provideCastManager(startupLoader, featuresConfig, chromeCastManager, castContextWrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
