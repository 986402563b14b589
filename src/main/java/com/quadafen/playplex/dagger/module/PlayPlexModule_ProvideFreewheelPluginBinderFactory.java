/*
 * Builds a FreewheelPluginBinder by passing a single AppConfigurationProvider, resolved from its
 * provider each time get() runs, through provideInstance to proxyProvideFreewheelPluginBinder,
 * which calls PlayPlexModule and rejects a null result.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.utils.AppConfigurationProvider;
import com.quadafen.playplex.video.mediator.config.FreewheelPluginBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayPlexModule_ProvideFreewheelPluginBinderFactory
    implements Factory<FreewheelPluginBinder> {
  private final PlayPlexModule module;

  private final Provider<AppConfigurationProvider> appConfigurationProvider;

  /**
   * Only keeps the references; the configuration provider is not asked for a value until get().
   */
  public PlayPlexModule_ProvideFreewheelPluginBinderFactory(
      PlayPlexModule module, Provider<AppConfigurationProvider> appConfigurationProvider) {
    this.module = module;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public FreewheelPluginBinder get() {
    return provideInstance(module, appConfigurationProvider);
  }

  public static FreewheelPluginBinder provideInstance(
      PlayPlexModule module, Provider<AppConfigurationProvider> appConfigurationProvider) {
    // Each call does a fresh provider lookup and a fresh module call, because this class holds no
    // cached binder.
    return proxyProvideFreewheelPluginBinder(module, appConfigurationProvider.get());
  }

  public static PlayPlexModule_ProvideFreewheelPluginBinderFactory create(
      PlayPlexModule module, Provider<AppConfigurationProvider> appConfigurationProvider) {
    return new PlayPlexModule_ProvideFreewheelPluginBinderFactory(
        module, appConfigurationProvider);
  }

  public static FreewheelPluginBinder proxyProvideFreewheelPluginBinder(
      PlayPlexModule instance, AppConfigurationProvider appConfigurationProvider) {
    // A null from provideFreewheelPluginBinder makes checkNotNull throw a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        instance.provideFreewheelPluginBinder(appConfigurationProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
