/*
 * Supplies an EpisodeAvailabilityChecker built from an ITveAuthenticationService. get() hands the
 * stored provider to provideInstance, which resolves one service. The proxy then passes that
 * service to PlayPlexModule.provideEpisodeItemAvailabilityChecker and rejects a null result. The
 * factory and proxy names follow that module method rather than the returned type. No checker is
 * cached, so every get() calls the module again.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.details.EpisodeAvailabilityChecker;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayPlexModule_ProvideEpisodeItemAvailabilityCheckerFactory implements Factory<EpisodeAvailabilityChecker> {
  private final PlayPlexModule module;

  /**
   * The same Provider<ITveAuthenticationService> input type is also used by
   * PlayPlexModule_ProvideVideoAuthCheckerFactory.
   */
  private final Provider<ITveAuthenticationService> iTveAuthenticationServiceProvider;

  public PlayPlexModule_ProvideEpisodeItemAvailabilityCheckerFactory(PlayPlexModule module, Provider<ITveAuthenticationService> iTveAuthenticationServiceProvider) {
    this.module = module;
    this.iTveAuthenticationServiceProvider = iTveAuthenticationServiceProvider;
  }

  @Override
  public EpisodeAvailabilityChecker get() {
    return provideInstance(module, iTveAuthenticationServiceProvider);
  }

  public static EpisodeAvailabilityChecker provideInstance(PlayPlexModule module, Provider<ITveAuthenticationService> iTveAuthenticationServiceProvider) {
    // The service is resolved on each call; this class never holds a resolved
    // ITveAuthenticationService.
    return proxyProvideEpisodeItemAvailabilityChecker(module, iTveAuthenticationServiceProvider.get());
  }

  public static PlayPlexModule_ProvideEpisodeItemAvailabilityCheckerFactory create(PlayPlexModule module, Provider<ITveAuthenticationService> iTveAuthenticationServiceProvider) {
    return new PlayPlexModule_ProvideEpisodeItemAvailabilityCheckerFactory(module, iTveAuthenticationServiceProvider);
  }

  /**
   * A null from the module method surfaces as a NullPointerException with the fixed message.
   */
  public static EpisodeAvailabilityChecker proxyProvideEpisodeItemAvailabilityChecker(PlayPlexModule instance, ITveAuthenticationService iTveAuthenticationService) {
    return Preconditions.checkNotNull(instance.provideEpisodeItemAvailabilityChecker(iTveAuthenticationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
