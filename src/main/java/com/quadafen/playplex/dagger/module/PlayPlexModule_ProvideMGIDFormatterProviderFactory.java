/*
 * Supplies an MGIDFormatterProvider from PlayPlexModule, using one AppConfigurationProvider
 * resolved on each get(). The value is passed through provideInstance to
 * proxyProvideMGIDFormatterProvider, which rejects a null result.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.utils.AppConfigurationProvider;
import com.quadafen.playplex.utils.MGIDFormatterProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayPlexModule_ProvideMGIDFormatterProviderFactory
    implements Factory<MGIDFormatterProvider> {
  private final PlayPlexModule module;

  private final Provider<AppConfigurationProvider> appConfigurationProvider;

  /**
   * Only assigns fields; no lookup happens until get().
   */
  public PlayPlexModule_ProvideMGIDFormatterProviderFactory(
      PlayPlexModule module, Provider<AppConfigurationProvider> appConfigurationProvider) {
    this.module = module;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public MGIDFormatterProvider get() {
    return provideInstance(module, appConfigurationProvider);
  }

  public static MGIDFormatterProvider provideInstance(
      PlayPlexModule module, Provider<AppConfigurationProvider> appConfigurationProvider) {
    // Resolves the configuration again on every call and hands it to the module; this class caches
    // nothing.
    return proxyProvideMGIDFormatterProvider(module, appConfigurationProvider.get());
  }

  public static PlayPlexModule_ProvideMGIDFormatterProviderFactory create(
      PlayPlexModule module, Provider<AppConfigurationProvider> appConfigurationProvider) {
    return new PlayPlexModule_ProvideMGIDFormatterProviderFactory(
        module, appConfigurationProvider);
  }

  /**
   * A null from provideMGIDFormatterProvider causes checkNotNull to throw a NullPointerException
   * with this message.
   */
  public static MGIDFormatterProvider proxyProvideMGIDFormatterProvider(
      PlayPlexModule instance, AppConfigurationProvider appConfigurationProvider) {
    return Preconditions.checkNotNull(
        instance.provideMGIDFormatterProvider(appConfigurationProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
