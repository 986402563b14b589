/*
 * Supplies a HomeSoundManager built from a PlaybackConfig via
 * PlayPlexModule.provideHomeSoundManager. get() passes the stored provider to provideInstance,
 * which resolves the config and calls the proxy. The proxy null-checks the module's result.
 * PlaybackConfig is itself produced in this package by PlayPlexModule_ProvidePlaybackConfigFactory
 * from SharedPreferences, so building a HomeSoundManager can pull in preferences too.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.main.HomeSoundManager;
import com.quadafen.playplex.settings.PlaybackConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayPlexModule_ProvideHomeSoundManagerFactory implements Factory<HomeSoundManager> {
  private final PlayPlexModule module;

  private final Provider<PlaybackConfig> playbackConfigProvider;

  public PlayPlexModule_ProvideHomeSoundManagerFactory(PlayPlexModule module, Provider<PlaybackConfig> playbackConfigProvider) {
    this.module = module;
    this.playbackConfigProvider = playbackConfigProvider;
  }

  @Override
  public HomeSoundManager get() {
    return provideInstance(module, playbackConfigProvider);
  }

  public static HomeSoundManager provideInstance(PlayPlexModule module, Provider<PlaybackConfig> playbackConfigProvider) {
    // The playback config is resolved on every call; this class keeps no resolved value.
    return proxyProvideHomeSoundManager(module, playbackConfigProvider.get());
  }

  public static PlayPlexModule_ProvideHomeSoundManagerFactory create(PlayPlexModule module, Provider<PlaybackConfig> playbackConfigProvider) {
    return new PlayPlexModule_ProvideHomeSoundManagerFactory(module, playbackConfigProvider);
  }

  /**
   * Throws NullPointerException with the fixed message if provideHomeSoundManager returns null.
   */
  public static HomeSoundManager proxyProvideHomeSoundManager(PlayPlexModule instance, PlaybackConfig playbackConfig) {
    return Preconditions.checkNotNull(instance.provideHomeSoundManager(playbackConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
