/*
 * Implements Dagger's MembersInjector for the player wrapper view. It holds one Provider per
 * @Inject field, and injectMembers takes a value from each provider and assigns it straight to the
 * field. The static inject methods set a single field from a value the caller already has.
 */
package com.quadafen.playplex.tv.player;

import com.quadafen.playplex.dagger.module.HardwareConfig;
import com.quadafen.playplex.details.VideoAuthChecker;
import com.quadafen.playplex.video.delegates.PlayerMediator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerMediatorWrapperView_MembersInjector
    implements MembersInjector<PlayerMediatorWrapperView> {
  private final Provider<PlayerMediator> playerMediatorProvider;

  private final Provider<VideoAuthChecker> videoAuthCheckerProvider;

  private final Provider<HardwareConfig> hardwareConfigProvider;

  /**
   * Providers are only stored here; none is resolved until injectMembers runs.
   */
  public PlayerMediatorWrapperView_MembersInjector(
      Provider<PlayerMediator> playerMediatorProvider,
      Provider<VideoAuthChecker> videoAuthCheckerProvider,
      Provider<HardwareConfig> hardwareConfigProvider) {
    this.playerMediatorProvider = playerMediatorProvider;
    this.videoAuthCheckerProvider = videoAuthCheckerProvider;
    this.hardwareConfigProvider = hardwareConfigProvider;
  }

  public static MembersInjector<PlayerMediatorWrapperView> create(
      Provider<PlayerMediator> playerMediatorProvider,
      Provider<VideoAuthChecker> videoAuthCheckerProvider,
      Provider<HardwareConfig> hardwareConfigProvider) {
    return new PlayerMediatorWrapperView_MembersInjector(
        playerMediatorProvider, videoAuthCheckerProvider, hardwareConfigProvider);
  }

  @Override
  public void injectMembers(PlayerMediatorWrapperView instance) {
    // Once playerMediator is set, the view's isInjected becomes true and its methods start acting.
    injectPlayerMediator(instance, playerMediatorProvider.get());
    injectVideoAuthChecker(instance, videoAuthCheckerProvider.get());
    injectHardwareConfig(instance, hardwareConfigProvider.get());
  }

  public static void injectPlayerMediator(
      PlayerMediatorWrapperView instance, PlayerMediator playerMediator) {
    // Direct assignment works because a Kotlin lateinit property exposes its backing field with
    // the setter's visibility.
    instance.playerMediator = playerMediator;
  }

  public static void injectVideoAuthChecker(
      PlayerMediatorWrapperView instance, VideoAuthChecker videoAuthChecker) {
    instance.videoAuthChecker = videoAuthChecker;
  }

  public static void injectHardwareConfig(
      PlayerMediatorWrapperView instance, HardwareConfig hardwareConfig) {
    instance.hardwareConfig = hardwareConfig;
  }
}
