/*
 * Supplies a NextVideoClipActivator by resolving a VideoAuthChecker, a PlaybackConfig and a
 * Context and passing them to ClipsModule.provideNextVideoClipActivator. get delegates to the
 * static provideInstance, which resolves the three providers and calls the proxy. The proxy
 * invokes the module and refuses a null result.
 */
package com.quadafen.playplex.dagger.module;

import android.content.Context;
import com.quadafen.playplex.details.VideoAuthChecker;
import com.quadafen.playplex.main.page.clips.impl.NextVideoClipActivator;
import com.quadafen.playplex.settings.PlaybackConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClipsModule_ProvideNextVideoClipActivatorFactory implements Factory<NextVideoClipActivator> {
  private final ClipsModule module;

  /**
   * Kept as a provider and resolved again on every get, so each activator receives whatever the
   * binding returns at that moment.
   */
  private final Provider<VideoAuthChecker> videoAuthCheckerProvider;

  private final Provider<PlaybackConfig> playbackConfigProvider;

  private final Provider<Context> contextProvider;

  public ClipsModule_ProvideNextVideoClipActivatorFactory(ClipsModule module, Provider<VideoAuthChecker> videoAuthCheckerProvider, Provider<PlaybackConfig> playbackConfigProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.videoAuthCheckerProvider = videoAuthCheckerProvider;
    this.playbackConfigProvider = playbackConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NextVideoClipActivator get() {
    return provideInstance(module, videoAuthCheckerProvider, playbackConfigProvider, contextProvider);
  }

  /**
   * The providers resolve left to right (auth checker, then playback config, then context); an
   * exception from an earlier one stops the later ones from being called.
   */
  public static NextVideoClipActivator provideInstance(ClipsModule module, Provider<VideoAuthChecker> videoAuthCheckerProvider, Provider<PlaybackConfig> playbackConfigProvider, Provider<Context> contextProvider) {
    return proxyProvideNextVideoClipActivator(module, videoAuthCheckerProvider.get(), playbackConfigProvider.get(), contextProvider.get());
  }

  public static ClipsModule_ProvideNextVideoClipActivatorFactory create(ClipsModule module, Provider<VideoAuthChecker> videoAuthCheckerProvider, Provider<PlaybackConfig> playbackConfigProvider, Provider<Context> contextProvider) {
    return new ClipsModule_ProvideNextVideoClipActivatorFactory(module, videoAuthCheckerProvider, playbackConfigProvider, contextProvider);
  }

  /**
   * Direct path for callers holding instances; a null from the module method ends in a
   * NullPointerException carrying the quoted message rather than a null binding.
   */
  public static NextVideoClipActivator proxyProvideNextVideoClipActivator(ClipsModule instance, VideoAuthChecker videoAuthChecker, PlaybackConfig playbackConfig, Context context) {
    return Preconditions.checkNotNull(instance.provideNextVideoClipActivator(videoAuthChecker, playbackConfig, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
