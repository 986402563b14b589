/*
 * Builds a HelpItemMapper through SettingsFrameModule from an AppConfigurationProvider, a
 * FeaturesConfig and a PlayPlexBuildConfig. The constructor and create() only store the providers.
 * get() sends them to provideInstance, which resolves each one and forwards the values to
 * proxyProvideHelpItemMapper, where the module is called and a null result is rejected. Every
 * get() repeats the three lookups and the module call.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.config.PlayPlexBuildConfig;
import com.quadafen.playplex.settings.helpsection.HelpItemMapper;
import com.quadafen.playplex.utils.AppConfigurationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsFrameModule_ProvideHelpItemMapperFactory
    implements Factory<HelpItemMapper> {
  private final SettingsFrameModule module;

  private final Provider<AppConfigurationProvider> appConfigurationProvider;

  /**
   * FeaturesConfig is the type that PlayPlexModule_ProvideFeaturesConfigFactory builds; the wiring
   * decides what feeds this provider.
   */
  private final Provider<FeaturesConfig> featuresConfigProvider;

  private final Provider<PlayPlexBuildConfig> buildConfigProvider;

  /**
   * Construction is free of lookups, so the mapper's dependencies need not exist until get() is
   * called.
   */
  public SettingsFrameModule_ProvideHelpItemMapperFactory(
      SettingsFrameModule module,
      Provider<AppConfigurationProvider> appConfigurationProvider,
      Provider<FeaturesConfig> featuresConfigProvider,
      Provider<PlayPlexBuildConfig> buildConfigProvider) {
    this.module = module;
    this.appConfigurationProvider = appConfigurationProvider;
    this.featuresConfigProvider = featuresConfigProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public HelpItemMapper get() {
    return provideInstance(
        module, appConfigurationProvider, featuresConfigProvider, buildConfigProvider);
  }

  public static HelpItemMapper provideInstance(
      SettingsFrameModule module,
      Provider<AppConfigurationProvider> appConfigurationProvider,
      Provider<FeaturesConfig> featuresConfigProvider,
      Provider<PlayPlexBuildConfig> buildConfigProvider) {
    // Resolves configuration, then features config, then build config, in argument order; the
    // module sees all three only after every lookup has succeeded.
    return proxyProvideHelpItemMapper(
        module,
        appConfigurationProvider.get(),
        featuresConfigProvider.get(),
        buildConfigProvider.get());
  }

  public static SettingsFrameModule_ProvideHelpItemMapperFactory create(
      SettingsFrameModule module,
      Provider<AppConfigurationProvider> appConfigurationProvider,
      Provider<FeaturesConfig> featuresConfigProvider,
      Provider<PlayPlexBuildConfig> buildConfigProvider) {
    return new SettingsFrameModule_ProvideHelpItemMapperFactory(
        module, appConfigurationProvider, featuresConfigProvider, buildConfigProvider);
  }

  /**
   * The build config is passed on as playPlexBuildConfig. A null mapper from the module makes
   * checkNotNull throw a NullPointerException with the message below.
   */
  public static HelpItemMapper proxyProvideHelpItemMapper(
      SettingsFrameModule instance,
      AppConfigurationProvider appConfigurationProvider,
      FeaturesConfig featuresConfig,
      PlayPlexBuildConfig playPlexBuildConfig) {
    return Preconditions.checkNotNull(
        instance.provideHelpItemMapper(
            appConfigurationProvider, featuresConfig, playPlexBuildConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
