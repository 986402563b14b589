/*
 * Produces a VideoAuthChecker from an ITveAuthenticationService via
 * PlayPlexModule.provideVideoAuthChecker. get() passes the stored provider to provideInstance,
 * which resolves one service. The proxy hands that service to the module and enforces a non-null
 * result. The same Provider<ITveAuthenticationService> input type also feeds
 * PlayPlexModule_ProvideEpisodeItemAvailabilityCheckerFactory. No checker is cached, so every
 * get() calls the module again.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.details.VideoAuthChecker;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayPlexModule_ProvideVideoAuthCheckerFactory implements Factory<VideoAuthChecker> {
  private final PlayPlexModule module;

  /**
   * Held unresolved, so the authentication service is only requested when get() runs.
   */
  private final Provider<ITveAuthenticationService> iTveAuthenticationServiceProvider;

  public PlayPlexModule_ProvideVideoAuthCheckerFactory(PlayPlexModule module, Provider<ITveAuthenticationService> iTveAuthenticationServiceProvider) {
    this.module = module;
    this.iTveAuthenticationServiceProvider = iTveAuthenticationServiceProvider;
  }

  @Override
  public VideoAuthChecker get() {
    return provideInstance(module, iTveAuthenticationServiceProvider);
  }

  public static VideoAuthChecker provideInstance(PlayPlexModule module, Provider<ITveAuthenticationService> iTveAuthenticationServiceProvider) {
    // The service is resolved per call; whether calls share one service depends on the provider
    // supplied to create or the constructor.
    return proxyProvideVideoAuthChecker(module, iTveAuthenticationServiceProvider.get());
  }

  public static PlayPlexModule_ProvideVideoAuthCheckerFactory create(PlayPlexModule module, Provider<ITveAuthenticationService> iTveAuthenticationServiceProvider) {
    return new PlayPlexModule_ProvideVideoAuthCheckerFactory(module, iTveAuthenticationServiceProvider);
  }

  /**
   * Throws NullPointerException if provideVideoAuthChecker returns null.
   */
  public static VideoAuthChecker proxyProvideVideoAuthChecker(PlayPlexModule instance, ITveAuthenticationService iTveAuthenticationService) {
    return Preconditions.checkNotNull(instance.provideVideoAuthChecker(iTveAuthenticationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
