/*
 * Obtains a PlayerConfig from the TvPlayerActivityModule by passing a PlayerConfigFactory to its
 * providePlayerConfig$PlayPlex_androidRelease method. That method picks the config from the video
 * type the module was built with. get() hands the stored module and factory provider to the static
 * provideInstance, which resolves the PlayerConfigFactory and calls the static proxy. The proxy
 * rejects a null config.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.video.mediator.config.PlayerConfig;
import com.quadafen.playplex.video.mediator.config.PlayerConfigFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvPlayerActivityModule_ProvidePlayerConfig$PlayPlex_androidReleaseFactory implements Factory<PlayerConfig> {
  private final TvPlayerActivityModule module;

  /**
   * The PlayerConfigFactory is fetched from this provider on each get(), not once at construction.
   */
  private final Provider<PlayerConfigFactory> playerConfigFactoryProvider;

  public TvPlayerActivityModule_ProvidePlayerConfig$PlayPlex_androidReleaseFactory(TvPlayerActivityModule module, Provider<PlayerConfigFactory> playerConfigFactoryProvider) {
    this.module = module;
    this.playerConfigFactoryProvider = playerConfigFactoryProvider;
  }

  @Override
  public PlayerConfig get() {
    return provideInstance(module, playerConfigFactoryProvider);
  }

  public static PlayerConfig provideInstance(TvPlayerActivityModule module, Provider<PlayerConfigFactory> playerConfigFactoryProvider) {
    // If the PlayerConfigFactory provider throws, the module method is skipped and the exception
    // leaves get().
    return proxyProvidePlayerConfig$PlayPlex_androidRelease(module, playerConfigFactoryProvider.get());
  }

  public static TvPlayerActivityModule_ProvidePlayerConfig$PlayPlex_androidReleaseFactory create(TvPlayerActivityModule module, Provider<PlayerConfigFactory> playerConfigFactoryProvider) {
    return new TvPlayerActivityModule_ProvidePlayerConfig$PlayPlex_androidReleaseFactory(module, playerConfigFactoryProvider);
  }

  public static PlayerConfig proxyProvidePlayerConfig$PlayPlex_androidRelease(TvPlayerActivityModule instance, PlayerConfigFactory playerConfigFactory) {
    // checkNotNull throws a NullPointerException with this message when the module's createFor
    // result is null. Consumers of get() therefore never see a null PlayerConfig.
    return Preconditions.checkNotNull(instance.providePlayerConfig$PlayPlex_androidRelease(playerConfigFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
