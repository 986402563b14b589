/*
 * Dagger factory for IDeviceTypeDetector. get() resolves the Application and PlayPlexBuildConfig
 * Providers and passes both to AuthModule.provideDeviceDetector. That method returns either a
 * plain DeviceTypeDetector or one wrapped in FireTvShowsAsAndroidTvDetector, depending on the
 * config flag. Each call builds a fresh detector.
 */
package com.quadafen.playplex.dagger.module;

import android.app.Application;

import com.quadafen.android.tveauthcomponent.utils.IDeviceTypeDetector;
import com.quadafen.playplex.config.PlayPlexBuildConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideDeviceDetectorFactory implements Factory<IDeviceTypeDetector> {
  private final AuthModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<PlayPlexBuildConfig> playPlexBuildConfigProvider;

  public AuthModule_ProvideDeviceDetectorFactory(AuthModule module,
      Provider<Application> applicationProvider,
      Provider<PlayPlexBuildConfig> playPlexBuildConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.playPlexBuildConfigProvider = playPlexBuildConfigProvider;
  }

  @Override
  public IDeviceTypeDetector get() {
    return provideInstance(module, applicationProvider, playPlexBuildConfigProvider);
  }

  public static IDeviceTypeDetector provideInstance(AuthModule module,
      Provider<Application> applicationProvider,
      Provider<PlayPlexBuildConfig> playPlexBuildConfigProvider) {
    // The Application is resolved before the config; if the Application Provider throws, the
    // config is never requested.
    return proxyProvideDeviceDetector(module, applicationProvider.get(), playPlexBuildConfigProvider.get());
  }

  public static AuthModule_ProvideDeviceDetectorFactory create(AuthModule module,
      Provider<Application> applicationProvider,
      Provider<PlayPlexBuildConfig> playPlexBuildConfigProvider) {
    return new AuthModule_ProvideDeviceDetectorFactory(module, applicationProvider, playPlexBuildConfigProvider);
  }

  public static IDeviceTypeDetector proxyProvideDeviceDetector(AuthModule instance,
      Application application, PlayPlexBuildConfig config) {
    // The module method is not marked @Nullable, so a null detector becomes a NullPointerException
    // here.
    return Preconditions.checkNotNull(instance.provideDeviceDetector(application, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
