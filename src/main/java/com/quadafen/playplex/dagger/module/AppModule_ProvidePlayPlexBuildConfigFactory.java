/*
 * Derives PlayPlexBuildConfig from Android Resources by calling
 * AppModule.providePlayPlexBuildConfig. get() hands resourcesProvider to provideInstance, which
 * resolves Resources and calls the static proxy. The proxy turns a null result into
 * NullPointerException.
 */
package com.quadafen.playplex.dagger.module;

import android.content.res.Resources;
import com.quadafen.playplex.config.PlayPlexBuildConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Its output type is consumed by the EmailSupport, MemoryWatcher and
 * RuntimeExtendableCrashReporting factories in this package.
 */
public final class AppModule_ProvidePlayPlexBuildConfigFactory implements Factory<PlayPlexBuildConfig> {
  private final AppModule module;

  private final Provider<Resources> resourcesProvider;

  public AppModule_ProvidePlayPlexBuildConfigFactory(AppModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PlayPlexBuildConfig get() {
    return provideInstance(module, resourcesProvider);
  }

  public static PlayPlexBuildConfig provideInstance(AppModule module, Provider<Resources> resourcesProvider) {
    return proxyProvidePlayPlexBuildConfig(module, resourcesProvider.get());
  }

  public static AppModule_ProvidePlayPlexBuildConfigFactory create(AppModule module, Provider<Resources> resourcesProvider) {
    return new AppModule_ProvidePlayPlexBuildConfigFactory(module, resourcesProvider);
  }

  /**
   * Usable without a factory instance when Resources are already resolved.
   */
  public static PlayPlexBuildConfig proxyProvidePlayPlexBuildConfig(AppModule instance, Resources resources) {
    return Preconditions.checkNotNull(instance.providePlayPlexBuildConfig(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
