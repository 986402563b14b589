/*
 * Supplies the player config for injection. Each get takes a PlayerConfigFactory from its provider
 * and calls the module's providePlayerConfig, which builds the config for the module's video type
 * and passes it through applyCustomConfig. The result goes through Preconditions, so a null config
 * stops with a NullPointerException.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.video.mediator.config.PlayerConfig;
import com.quadafen.playplex.video.mediator.config.PlayerConfigFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoActivityModule_ProvidePlayerConfigFactory implements Factory<PlayerConfig> {
  private final VideoActivityModule module;

  private final Provider<PlayerConfigFactory> playerConfigFactoryProvider;

  public VideoActivityModule_ProvidePlayerConfigFactory(VideoActivityModule module, Provider<PlayerConfigFactory> playerConfigFactoryProvider) {
    this.module = module;
    this.playerConfigFactoryProvider = playerConfigFactoryProvider;
  }

  @Override
  public PlayerConfig get() {
    return provideInstance(module, playerConfigFactoryProvider);
  }

  public static PlayerConfig provideInstance(VideoActivityModule module, Provider<PlayerConfigFactory> playerConfigFactoryProvider) {
    // The video type is not an argument; the module method reads it from the module instance.
    return proxyProvidePlayerConfig(module, playerConfigFactoryProvider.get());
  }

  public static VideoActivityModule_ProvidePlayerConfigFactory create(VideoActivityModule module, Provider<PlayerConfigFactory> playerConfigFactoryProvider) {
    return new VideoActivityModule_ProvidePlayerConfigFactory(module, playerConfigFactoryProvider);
  }

  public static PlayerConfig proxyProvidePlayerConfig(VideoActivityModule instance, PlayerConfigFactory playerConfigFactory) {
    return Preconditions.checkNotNull(instance.providePlayerConfig(playerConfigFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
