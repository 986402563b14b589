/*
 * Sets the five injectable fields of a PlayerActivity from providers captured when the injector is
 * built. create builds the injector, and injectMembers then asks each provider for one value and
 * writes it into the activity. Crash reporting is written through BaseActivity_MembersInjector's
 * helper; the other four values are written by static helpers in this class. Those helpers can
 * also be called directly with values that are already resolved.
 */
package com.quadafen.playplex.tv.player;

import com.quadafen.playplex.dagger.VideoPlayerContextPool;
import com.quadafen.playplex.error.CrashReporting;
import com.quadafen.playplex.tv.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerActivity_MembersInjector implements
        MembersInjector<PlayerActivity> {
  /**
   * Read only in injectMembers, where its value goes to the base activity's injector helper rather
   * than a helper in this class.
   */
  private final Provider<CrashReporting> crashReportingProvider;

  private final Provider<PlayerViewModel> viewModelProvider;

  private final Provider<AlexaPlayerViewModel> alexaPlayerViewModelProvider;

  private final Provider<VideoPlayerContextPool> playerContextPoolProvider;

  private final Provider<PlayerBackgroundStateManager> playerBackgroundStateManagerProvider;

  /**
   * Only stores the providers and resolves none of them, so a null provider is not caught here and
   * fails only when injectMembers calls get on it.
   */
  public PlayerActivity_MembersInjector(
      Provider<CrashReporting> crashReportingProvider,
      Provider<PlayerViewModel> viewModelProvider,
      Provider<AlexaPlayerViewModel> alexaPlayerViewModelProvider,
      Provider<VideoPlayerContextPool> playerContextPoolProvider,
      Provider<PlayerBackgroundStateManager> playerBackgroundStateManagerProvider) {
    this.crashReportingProvider = crashReportingProvider;
    this.viewModelProvider = viewModelProvider;
    this.alexaPlayerViewModelProvider = alexaPlayerViewModelProvider;
    this.playerContextPoolProvider = playerContextPoolProvider;
    this.playerBackgroundStateManagerProvider = playerBackgroundStateManagerProvider;
  }

  /**
   * Gives the same result as calling the constructor with the same five providers in the same
   * order.
   */
  public static MembersInjector<PlayerActivity> create(
      Provider<CrashReporting> crashReportingProvider,
      Provider<PlayerViewModel> viewModelProvider,
      Provider<AlexaPlayerViewModel> alexaPlayerViewModelProvider,
      Provider<VideoPlayerContextPool> playerContextPoolProvider,
      Provider<PlayerBackgroundStateManager> playerBackgroundStateManagerProvider) {
    return new PlayerActivity_MembersInjector(crashReportingProvider, viewModelProvider, alexaPlayerViewModelProvider, playerContextPoolProvider, playerBackgroundStateManagerProvider);
  }

  @Override
  public void injectMembers(PlayerActivity instance) {
    // Each provider is resolved once per call, in this order. If one throws, the fields after it
    // stay unset while the earlier ones are already written. Crash reporting goes first, through
    // the base class helper.
    BaseActivity_MembersInjector.injectCrashReporting(instance, crashReportingProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAlexaPlayerViewModel(instance, alexaPlayerViewModelProvider.get());
    injectPlayerContextPool(instance, playerContextPoolProvider.get());
    injectPlayerBackgroundStateManager(instance, playerBackgroundStateManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the field has to be visible from this package. Injecting again
   * overwrites the earlier value.
   */
  public static void injectViewModel(PlayerActivity instance, PlayerViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAlexaPlayerViewModel(PlayerActivity instance,
      AlexaPlayerViewModel alexaPlayerViewModel) {
    instance.alexaPlayerViewModel = alexaPlayerViewModel;
  }

  public static void injectPlayerContextPool(PlayerActivity instance,
      VideoPlayerContextPool playerContextPool) {
    instance.playerContextPool = playerContextPool;
  }

  public static void injectPlayerBackgroundStateManager(PlayerActivity instance,
      PlayerBackgroundStateManager playerBackgroundStateManager) {
    instance.playerBackgroundStateManager = playerBackgroundStateManager;
  }
}
