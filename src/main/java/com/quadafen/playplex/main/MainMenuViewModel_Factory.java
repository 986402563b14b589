/*
 * Builds MainMenuViewModel instances for the injector from four providers: a sound menu item view
 * model, a page tracker listener, a navigator and a features config. get() hands the stored
 * providers to provideInstance, which resolves each one and calls the constructor. create only
 * stores providers, so nothing is resolved until get() runs. newMainMenuViewModel skips providers
 * and takes values that are already resolved.
 */
package com.quadafen.playplex.main;

import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.main.pager.PageTrackerListener;
import com.quadafen.playplex.navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainMenuViewModel_Factory implements Factory<MainMenuViewModel> {
  private final Provider<SoundMenuItemViewModel> soundMenuItemViewModelProvider;

  private final Provider<PageTrackerListener> pageTrackerListenerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<FeaturesConfig> featuresConfigProvider;

  public MainMenuViewModel_Factory(
      Provider<SoundMenuItemViewModel> soundMenuItemViewModelProvider,
      Provider<PageTrackerListener> pageTrackerListenerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FeaturesConfig> featuresConfigProvider) {
    this.soundMenuItemViewModelProvider = soundMenuItemViewModelProvider;
    this.pageTrackerListenerProvider = pageTrackerListenerProvider;
    this.navigatorProvider = navigatorProvider;
    this.featuresConfigProvider = featuresConfigProvider;
  }

  @Override
  public MainMenuViewModel get() {
    // Every call resolves all four providers again, so whether two view models share a dependency
    // depends on how each provider is scoped.
    return provideInstance(
        soundMenuItemViewModelProvider,
        pageTrackerListenerProvider,
        navigatorProvider,
        featuresConfigProvider);
  }

  public static MainMenuViewModel provideInstance(
      Provider<SoundMenuItemViewModel> soundMenuItemViewModelProvider,
      Provider<PageTrackerListener> pageTrackerListenerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FeaturesConfig> featuresConfigProvider) {
    // Java evaluates the four get() calls left to right, in constructor parameter order, so the
    // providers are always resolved in that order.
    return new MainMenuViewModel(
        soundMenuItemViewModelProvider.get(),
        pageTrackerListenerProvider.get(),
        navigatorProvider.get(),
        featuresConfigProvider.get());
  }

  public static MainMenuViewModel_Factory create(
      Provider<SoundMenuItemViewModel> soundMenuItemViewModelProvider,
      Provider<PageTrackerListener> pageTrackerListenerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FeaturesConfig> featuresConfigProvider) {
    return new MainMenuViewModel_Factory(
        soundMenuItemViewModelProvider,
        pageTrackerListenerProvider,
        navigatorProvider,
        featuresConfigProvider);
  }

  /**
   * Used where the dependencies are already in hand; no provider is touched here.
   */
  public static MainMenuViewModel newMainMenuViewModel(
      SoundMenuItemViewModel soundMenuItemViewModel,
      PageTrackerListener pageTrackerListener,
      Navigator navigator,
      FeaturesConfig featuresConfig) {
    return new MainMenuViewModel(
        soundMenuItemViewModel, pageTrackerListener, navigator, featuresConfig);
  }
}
