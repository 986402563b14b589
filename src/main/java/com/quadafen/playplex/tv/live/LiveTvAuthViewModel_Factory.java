/*
 * Creates LiveTvAuthViewModel objects from a TvNavigator and a TveStatus supplied by injected
 * providers. Each get() resolves both, the navigator first, and returns a new view model.
 */
package com.quadafen.playplex.tv.live;

import com.quadafen.playplex.tv.navigation.TvNavigator;
import com.quadafen.playplex.tve.interfaces.TveStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveTvAuthViewModel_Factory implements Factory<LiveTvAuthViewModel> {
  private final Provider<TvNavigator> navigatorProvider;

  private final Provider<TveStatus> tveStatusProvider;

  public LiveTvAuthViewModel_Factory(
      Provider<TvNavigator> navigatorProvider, Provider<TveStatus> tveStatusProvider) {
    this.navigatorProvider = navigatorProvider;
    this.tveStatusProvider = tveStatusProvider;
  }

  @Override
  public LiveTvAuthViewModel get() {
    return provideInstance(navigatorProvider, tveStatusProvider);
  }

  public static LiveTvAuthViewModel provideInstance(
      Provider<TvNavigator> navigatorProvider, Provider<TveStatus> tveStatusProvider) {
    // Each call yields a distinct view model, even if the providers return shared navigator or
    // status objects.
    return new LiveTvAuthViewModel(navigatorProvider.get(), tveStatusProvider.get());
  }

  public static LiveTvAuthViewModel_Factory create(
      Provider<TvNavigator> navigatorProvider, Provider<TveStatus> tveStatusProvider) {
    return new LiveTvAuthViewModel_Factory(navigatorProvider, tveStatusProvider);
  }

  /**
   * Direct constructor path that takes a caller-supplied navigator and status, with no providers
   * involved.
   */
  public static LiveTvAuthViewModel newLiveTvAuthViewModel(
      TvNavigator navigator, TveStatus tveStatus) {
    return new LiveTvAuthViewModel(navigator, tveStatus);
  }
}
