/*
 * Fills the injectable fields of an existing LiveTvFragment instead of constructing it.
 * injectMembers takes a LiveTvViewModel and a PlayerViewModel from their providers and writes them
 * into the fragment. Each static inject method performs a single field assignment, so a caller can
 * set one view model without the other.
 */
package com.quadafen.playplex.tv.live;

import com.quadafen.playplex.tv.player.PlayerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveTvFragment_MembersInjector implements MembersInjector<LiveTvFragment> {
  private final Provider<LiveTvViewModel> liveTvViewModelProvider;

  private final Provider<PlayerViewModel> playerViewModelProvider;

  public LiveTvFragment_MembersInjector(
      Provider<LiveTvViewModel> liveTvViewModelProvider,
      Provider<PlayerViewModel> playerViewModelProvider) {
    this.liveTvViewModelProvider = liveTvViewModelProvider;
    this.playerViewModelProvider = playerViewModelProvider;
  }

  public static MembersInjector<LiveTvFragment> create(
      Provider<LiveTvViewModel> liveTvViewModelProvider,
      Provider<PlayerViewModel> playerViewModelProvider) {
    return new LiveTvFragment_MembersInjector(liveTvViewModelProvider, playerViewModelProvider);
  }

  @Override
  public void injectMembers(LiveTvFragment instance) {
    // The live TV view model is fetched and assigned before the player view model. The fields are
    // overwritten on every call, so injecting twice replaces the earlier values.
    injectLiveTvViewModel(instance, liveTvViewModelProvider.get());
    injectPlayerViewModel(instance, playerViewModelProvider.get());
  }

  public static void injectLiveTvViewModel(
      LiveTvFragment instance, LiveTvViewModel liveTvViewModel) {
    instance.liveTvViewModel = liveTvViewModel;
  }

  public static void injectPlayerViewModel(
      LiveTvFragment instance, PlayerViewModel playerViewModel) {
    instance.playerViewModel = playerViewModel;
  }
}
