/*
 * Creates DevSettings from a PlayPlexBuildConfig and an Android Context through
 * PlayPlexModule.provideDevSettings. get() forwards the stored module and both providers to
 * provideInstance. provideInstance resolves the build config and the context, then calls the
 * proxy, which null-checks the module's result. Nothing is cached, so each get() resolves both
 * inputs and calls the module anew.
 */
package com.quadafen.playplex.dagger.module;

import android.content.Context;
import com.quadafen.playplex.config.PlayPlexBuildConfig;
import com.quadafen.playplex.settings.dev.DevSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayPlexModule_ProvideDevSettingsFactory implements Factory<DevSettings> {
  private final PlayPlexModule module;

  private final Provider<PlayPlexBuildConfig> buildConfigProvider;

  private final Provider<Context> contextProvider;

  public PlayPlexModule_ProvideDevSettingsFactory(PlayPlexModule module, Provider<PlayPlexBuildConfig> buildConfigProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.buildConfigProvider = buildConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DevSettings get() {
    return provideInstance(module, buildConfigProvider, contextProvider);
  }

  public static DevSettings provideInstance(PlayPlexModule module, Provider<PlayPlexBuildConfig> buildConfigProvider, Provider<Context> contextProvider) {
    // The build config is resolved before the context. An exception from either provider stops the
    // call before provideDevSettings runs.
    return proxyProvideDevSettings(module, buildConfigProvider.get(), contextProvider.get());
  }

  public static PlayPlexModule_ProvideDevSettingsFactory create(PlayPlexModule module, Provider<PlayPlexBuildConfig> buildConfigProvider, Provider<Context> contextProvider) {
    return new PlayPlexModule_ProvideDevSettingsFactory(module, buildConfigProvider, contextProvider);
  }

  /**
   * Throws NullPointerException with the fixed message if provideDevSettings returns null.
   */
  public static DevSettings proxyProvideDevSettings(PlayPlexModule instance, PlayPlexBuildConfig buildConfig, Context context) {
    return Preconditions.checkNotNull(instance.provideDevSettings(buildConfig, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
