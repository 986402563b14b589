/*
 * Supplies PlayerContextWrapper through TvPlayerModule's context-wrapper method, resolving config,
 * pool, context builder and player thread from providers on each get(). The module method also
 * writes the new wrapper into the pool under the content's video type. As a result, every get() on
 * this factory both builds a wrapper and writes it into the pool again.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.dagger.VideoPlayerContextPool;
import com.quadafen.playplex.video.delegates.PlayerContextWrapper;
import com.quadafen.playplex.video.delegates.PlayerThread;
import com.quadafen.playplex.video.mediator.config.PlayerConfig;
import com.quadafen.playplex.video.mediator.config.PlayerContextBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvPlayerModule_ProvidePlayerContextWrapper$PlayPlex_androidReleaseFactory implements Factory<PlayerContextWrapper> {
  private final TvPlayerModule module;

  private final Provider<PlayerConfig> playerConfigProvider;

  /**
   * The pool is handed to the module method, which stores into it. Whatever pool instance this
   * provider returns is the one that receives the wrapper.
   */
  private final Provider<VideoPlayerContextPool> poolProvider;

  private final Provider<PlayerContextBuilder> playerContextBuilderProvider;

  private final Provider<PlayerThread> playerThreadProvider;

  public TvPlayerModule_ProvidePlayerContextWrapper$PlayPlex_androidReleaseFactory(TvPlayerModule module, Provider<PlayerConfig> playerConfigProvider, Provider<VideoPlayerContextPool> poolProvider, Provider<PlayerContextBuilder> playerContextBuilderProvider, Provider<PlayerThread> playerThreadProvider) {
    this.module = module;
    this.playerConfigProvider = playerConfigProvider;
    this.poolProvider = poolProvider;
    this.playerContextBuilderProvider = playerContextBuilderProvider;
    this.playerThreadProvider = playerThreadProvider;
  }

  @Override
  public PlayerContextWrapper get() {
    return provideInstance(module, playerConfigProvider, poolProvider, playerContextBuilderProvider, playerThreadProvider);
  }

  public static PlayerContextWrapper provideInstance(TvPlayerModule module, Provider<PlayerConfig> playerConfigProvider, Provider<VideoPlayerContextPool> poolProvider, Provider<PlayerContextBuilder> playerContextBuilderProvider, Provider<PlayerThread> playerThreadProvider) {
    // All four providers are read before the module runs, in parameter order: config, pool,
    // builder, thread.
    return proxyProvidePlayerContextWrapper$PlayPlex_androidRelease(module, playerConfigProvider.get(), poolProvider.get(), playerContextBuilderProvider.get(), playerThreadProvider.get());
  }

  public static TvPlayerModule_ProvidePlayerContextWrapper$PlayPlex_androidReleaseFactory create(TvPlayerModule module, Provider<PlayerConfig> playerConfigProvider, Provider<VideoPlayerContextPool> poolProvider, Provider<PlayerContextBuilder> playerContextBuilderProvider, Provider<PlayerThread> playerThreadProvider) {
    return new TvPlayerModule_ProvidePlayerContextWrapper$PlayPlex_androidReleaseFactory(module, playerConfigProvider, poolProvider, playerContextBuilderProvider, playerThreadProvider);
  }

  public static PlayerContextWrapper proxyProvidePlayerContextWrapper$PlayPlex_androidRelease(TvPlayerModule instance, PlayerConfig playerConfig, VideoPlayerContextPool pool, PlayerContextBuilder playerContextBuilder, PlayerThread playerThread) {
    // The returned wrapper is the same object the module has just put into the pool, so the caller
    // and later pool lookups share it.
    return Preconditions.checkNotNull(instance.providePlayerContextWrapper$PlayPlex_androidRelease(playerConfig, pool, playerContextBuilder, playerThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
