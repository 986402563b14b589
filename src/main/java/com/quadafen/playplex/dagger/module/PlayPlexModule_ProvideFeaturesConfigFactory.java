/*
 * Builds a FeaturesConfig through PlayPlexModule from five dependencies that are fetched from
 * their providers only when get() runs. The constructor and create() just store the module and the
 * providers. get() hands them to provideInstance, which resolves each provider and passes the
 * results to proxyProvideFeaturesConfig, where the module's provideFeaturesConfig is called and a
 * null result is rejected. Nothing is cached here, so every get() resolves all five providers
 * again and reaches the module again.
 */
package com.quadafen.playplex.dagger.module;

import android.content.res.Resources;

import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.config.PlayPlexBuildConfig;
import com.quadafen.playplex.settings.dev.DevSettings;
import com.quadafen.playplex.splash.loaders.StartupLoader;
import com.quadafen.playplex.utils.AppConfigurationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayPlexModule_ProvideFeaturesConfigFactory implements Factory<FeaturesConfig> {
  /**
   * The module whose provideFeaturesConfig does the actual construction; it is stored as given and
   * used on every get().
   */
  private final PlayPlexModule module;

  private final Provider<AppConfigurationProvider> appConfigurationProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<StartupLoader> startupLoaderProvider;

  private final Provider<PlayPlexBuildConfig> buildConfigProvider;

  private final Provider<DevSettings> devSettingsProvider;

  /**
   * Only stores references and calls no provider, so building this factory does not need any
   * dependency to be ready yet.
   */
  public PlayPlexModule_ProvideFeaturesConfigFactory(
      PlayPlexModule module,
      Provider<AppConfigurationProvider> appConfigurationProvider,
      Provider<Resources> resourcesProvider,
      Provider<StartupLoader> startupLoaderProvider,
      Provider<PlayPlexBuildConfig> buildConfigProvider,
      Provider<DevSettings> devSettingsProvider) {
    this.module = module;
    this.appConfigurationProvider = appConfigurationProvider;
    this.resourcesProvider = resourcesProvider;
    this.startupLoaderProvider = startupLoaderProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.devSettingsProvider = devSettingsProvider;
  }

  @Override
  public FeaturesConfig get() {
    return provideInstance(
        module,
        appConfigurationProvider,
        resourcesProvider,
        startupLoaderProvider,
        buildConfigProvider,
        devSettingsProvider);
  }

  /**
   * Static, so a caller holding the providers can build without a factory instance. Java evaluates
   * arguments left to right, so the providers are resolved in parameter order: configuration,
   * resources, startup loader, build config, dev settings. If one throws, the later ones are never
   * asked and the module method does not run.
   */
  public static FeaturesConfig provideInstance(
      PlayPlexModule module,
      Provider<AppConfigurationProvider> appConfigurationProvider,
      Provider<Resources> resourcesProvider,
      Provider<StartupLoader> startupLoaderProvider,
      Provider<PlayPlexBuildConfig> buildConfigProvider,
      Provider<DevSettings> devSettingsProvider) {
    return proxyProvideFeaturesConfig(
        module,
        appConfigurationProvider.get(),
        resourcesProvider.get(),
        startupLoaderProvider.get(),
        buildConfigProvider.get(),
        devSettingsProvider.get());
  }

  /**
   * Static counterpart of the constructor; each call returns a new factory around the same module
   * and providers.
   */
  public static PlayPlexModule_ProvideFeaturesConfigFactory create(
      PlayPlexModule module,
      Provider<AppConfigurationProvider> appConfigurationProvider,
      Provider<Resources> resourcesProvider,
      Provider<StartupLoader> startupLoaderProvider,
      Provider<PlayPlexBuildConfig> buildConfigProvider,
      Provider<DevSettings> devSettingsProvider) {
    return new PlayPlexModule_ProvideFeaturesConfigFactory(
        module,
        appConfigurationProvider,
        resourcesProvider,
        startupLoaderProvider,
        buildConfigProvider,
        devSettingsProvider);
  }

  /**
   * Also callable directly with values that are already resolved. If provideFeaturesConfig returns
   * null, Dagger's checkNotNull throws a NullPointerException carrying the message below.
   */
  public static FeaturesConfig proxyProvideFeaturesConfig(
      PlayPlexModule instance,
      AppConfigurationProvider appConfigurationProvider,
      Resources resources,
      StartupLoader startupLoader,
      PlayPlexBuildConfig buildConfig,
      DevSettings devSettings) {
    return Preconditions.checkNotNull(
        instance.provideFeaturesConfig(
            appConfigurationProvider, resources, startupLoader, buildConfig, devSettings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
