/*
 * Creates FeaturesConfig objects from five Provider objects. Each creation calls every provider's
 * get() once and passes the values to the FeaturesConfig constructor in a fixed order. Nothing is
 * cached, so each get() on the factory builds a new FeaturesConfig.
 */
package com.quadafen.playplex;

import android.content.res.Resources;

import com.quadafen.playplex.config.PlayPlexBuildConfig;
import com.quadafen.playplex.settings.dev.DevSettings;
import com.quadafen.playplex.splash.loaders.StartupLoader;
import com.quadafen.playplex.utils.AppConfigurationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturesConfig_Factory implements Factory<FeaturesConfig> {
  private final Provider<AppConfigurationProvider> appConfigurationProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<StartupLoader> startupLoaderProvider;

  private final Provider<PlayPlexBuildConfig> buildConfigProvider;

  private final Provider<DevSettings> devSettingsProvider;

  public FeaturesConfig_Factory(
      Provider<AppConfigurationProvider> appConfigurationProvider,
      Provider<Resources> resourcesProvider,
      Provider<StartupLoader> startupLoaderProvider,
      Provider<PlayPlexBuildConfig> buildConfigProvider,
      Provider<DevSettings> devSettingsProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.resourcesProvider = resourcesProvider;
    this.startupLoaderProvider = startupLoaderProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.devSettingsProvider = devSettingsProvider;
  }

  /**
   * Delegates to the static provideInstance with this factory's providers, so both paths share one
   * construction rule.
   */
  @Override
  public FeaturesConfig get() {
    return provideInstance(
        appConfigurationProvider,
        resourcesProvider,
        startupLoaderProvider,
        buildConfigProvider,
        devSettingsProvider);
  }

  /**
   * Java evaluates the arguments left to right, so values are taken from appConfigurationProvider
   * first and devSettingsProvider last. If one get() throws, no FeaturesConfig is built and the
   * later providers are never asked.
   */
  public static FeaturesConfig provideInstance(
      Provider<AppConfigurationProvider> appConfigurationProvider,
      Provider<Resources> resourcesProvider,
      Provider<StartupLoader> startupLoaderProvider,
      Provider<PlayPlexBuildConfig> buildConfigProvider,
      Provider<DevSettings> devSettingsProvider) {
    return new FeaturesConfig(
        appConfigurationProvider.get(),
        resourcesProvider.get(),
        startupLoaderProvider.get(),
        buildConfigProvider.get(),
        devSettingsProvider.get());
  }

  /**
   * Equivalent to the constructor and calls no provider, so creating the factory triggers none of
   * the dependencies.
   */
  public static FeaturesConfig_Factory create(
      Provider<AppConfigurationProvider> appConfigurationProvider,
      Provider<Resources> resourcesProvider,
      Provider<StartupLoader> startupLoaderProvider,
      Provider<PlayPlexBuildConfig> buildConfigProvider,
      Provider<DevSettings> devSettingsProvider) {
    return new FeaturesConfig_Factory(
        appConfigurationProvider,
        resourcesProvider,
        startupLoaderProvider,
        buildConfigProvider,
        devSettingsProvider);
  }

  /**
   * Builds a FeaturesConfig straight from ready values with no providers involved; each call
   * returns a new instance.
   */
  public static FeaturesConfig newFeaturesConfig(
      AppConfigurationProvider appConfigurationProvider,
      Resources resources,
      StartupLoader startupLoader,
      PlayPlexBuildConfig buildConfig,
      DevSettings devSettings) {
    return new FeaturesConfig(
        appConfigurationProvider, resources, startupLoader, buildConfig, devSettings);
  }
}
