/*
 * Supplies the PlayerContextWrapper for injection from four dependencies: the player config, a
 * context builder, the context pool and the player thread. Each get resolves them in that order
 * and calls providePlayerContextWrapper. That method builds the wrapper and also stores it in the
 * pool under the module's video type. Because of that store, every call here, not just the first,
 * writes the pool entry for that type again.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.dagger.VideoPlayerContextPool;
import com.quadafen.playplex.video.delegates.PlayerContextWrapper;
import com.quadafen.playplex.video.delegates.PlayerThread;
import com.quadafen.playplex.video.mediator.config.PlayerConfig;
import com.quadafen.playplex.video.mediator.config.PlayerContextBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoActivityModule_ProvidePlayerContextWrapperFactory implements Factory<PlayerContextWrapper> {
  private final VideoActivityModule module;

  /**
   * The wrapper uses only the playerContextConfig part of this config.
   */
  private final Provider<PlayerConfig> playerConfigProvider;

  private final Provider<PlayerContextBuilder> playerContextBuilderProvider;

  /**
   * The pool is written during provideInstance, so whichever pool this provider returns receives
   * the new wrapper.
   */
  private final Provider<VideoPlayerContextPool> poolProvider;

  private final Provider<PlayerThread> playerThreadProvider;

  public VideoActivityModule_ProvidePlayerContextWrapperFactory(VideoActivityModule module, Provider<PlayerConfig> playerConfigProvider, Provider<PlayerContextBuilder> playerContextBuilderProvider, Provider<VideoPlayerContextPool> poolProvider, Provider<PlayerThread> playerThreadProvider) {
    this.module = module;
    this.playerConfigProvider = playerConfigProvider;
    this.playerContextBuilderProvider = playerContextBuilderProvider;
    this.poolProvider = poolProvider;
    this.playerThreadProvider = playerThreadProvider;
  }

  @Override
  public PlayerContextWrapper get() {
    return provideInstance(module, playerConfigProvider, playerContextBuilderProvider, poolProvider, playerThreadProvider);
  }

  public static PlayerContextWrapper provideInstance(VideoActivityModule module, Provider<PlayerConfig> playerConfigProvider, Provider<PlayerContextBuilder> playerContextBuilderProvider, Provider<VideoPlayerContextPool> poolProvider, Provider<PlayerThread> playerThreadProvider) {
    // The config is resolved before the builder and the pool, so a config provider that throws
    // leaves the pool untouched.
    return proxyProvidePlayerContextWrapper(module, playerConfigProvider.get(), playerContextBuilderProvider.get(), poolProvider.get(), playerThreadProvider.get());
  }

  public static VideoActivityModule_ProvidePlayerContextWrapperFactory create(VideoActivityModule module, Provider<PlayerConfig> playerConfigProvider, Provider<PlayerContextBuilder> playerContextBuilderProvider, Provider<VideoPlayerContextPool> poolProvider, Provider<PlayerThread> playerThreadProvider) {
    return new VideoActivityModule_ProvidePlayerContextWrapperFactory(module, playerConfigProvider, playerContextBuilderProvider, poolProvider, playerThreadProvider);
  }

  /**
   * Calling this directly with a pool also writes the wrapper into that pool; it does more than
   * construct an object.
   */
  public static PlayerContextWrapper proxyProvidePlayerContextWrapper(VideoActivityModule instance, PlayerConfig playerConfig, PlayerContextBuilder playerContextBuilder, VideoPlayerContextPool pool, PlayerThread playerThread) {
    return Preconditions.checkNotNull(instance.providePlayerContextWrapper(playerConfig, playerContextBuilder, pool, playerThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
