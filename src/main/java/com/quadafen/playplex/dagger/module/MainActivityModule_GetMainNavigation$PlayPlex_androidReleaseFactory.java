/*
 * Supplies MainNavigation objects to Dagger by holding one MainActivityModule plus a Provider for
 * each of the eight dependencies its navigation method takes. get() forwards to provideInstance,
 * which resolves every Provider and hands the values to the static proxy method. That proxy calls
 * the module and rejects a null result. The providers are stored unresolved, so no dependency is
 * built until get() runs. Nothing is cached here: each get() asks every Provider again and calls
 * the module method again.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.PerformanceMeasuring;
import com.quadafen.playplex.main.HomeDataManager;
import com.quadafen.playplex.main.HomeSoundManager;
import com.quadafen.playplex.main.MainNavigation;
import com.quadafen.playplex.main.MainTracker;
import com.quadafen.playplex.navigation.Navigator;
import com.quadafen.playplex.reporting.ThirdPartyAnalytics;
import com.quadafen.playplex.ui.Toaster;
import com.quadafen.playplex.utils.Connectivities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_GetMainNavigation$PlayPlex_androidReleaseFactory implements Factory<MainNavigation> {
  /**
   * Module instance whose navigation method does the actual construction; it is passed through to
   * the proxy unchanged.
   */
  private final MainActivityModule module;

  private final Provider<HomeDataManager> homeDataManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<HomeSoundManager> soundManagerProvider;

  private final Provider<Connectivities> connectivitiesProvider;

  private final Provider<PerformanceMeasuring> performanceMeasuringProvider;

  private final Provider<MainTracker> mainTrackerProvider;

  private final Provider<ThirdPartyAnalytics> thirdPartyAnalyticsProvider;

  /**
   * Only stores its arguments; calling get() on a Provider here would build dependencies before
   * anyone asks for a MainNavigation.
   */
  public MainActivityModule_GetMainNavigation$PlayPlex_androidReleaseFactory(
      MainActivityModule module,
      Provider<HomeDataManager> homeDataManagerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Toaster> toasterProvider,
      Provider<HomeSoundManager> soundManagerProvider,
      Provider<Connectivities> connectivitiesProvider,
      Provider<PerformanceMeasuring> performanceMeasuringProvider,
      Provider<MainTracker> mainTrackerProvider,
      Provider<ThirdPartyAnalytics> thirdPartyAnalyticsProvider) {
    this.module = module;
    this.homeDataManagerProvider = homeDataManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.toasterProvider = toasterProvider;
    this.soundManagerProvider = soundManagerProvider;
    this.connectivitiesProvider = connectivitiesProvider;
    this.performanceMeasuringProvider = performanceMeasuringProvider;
    this.mainTrackerProvider = mainTrackerProvider;
    this.thirdPartyAnalyticsProvider = thirdPartyAnalyticsProvider;
  }

  /**
   * Delegates to the static path, so the instance entry point and the static one resolve
   * dependencies the same way.
   */
  @Override
  public MainNavigation get() {
    return provideInstance(module, homeDataManagerProvider, navigatorProvider, toasterProvider,
        soundManagerProvider, connectivitiesProvider, performanceMeasuringProvider,
        mainTrackerProvider, thirdPartyAnalyticsProvider);
  }

  public static MainNavigation provideInstance(MainActivityModule module,
      Provider<HomeDataManager> homeDataManagerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Toaster> toasterProvider,
      Provider<HomeSoundManager> soundManagerProvider,
      Provider<Connectivities> connectivitiesProvider,
      Provider<PerformanceMeasuring> performanceMeasuringProvider,
      Provider<MainTracker> mainTrackerProvider,
      Provider<ThirdPartyAnalytics> thirdPartyAnalyticsProvider) {
    // Java evaluates these get() calls left to right, so dependencies are built in parameter
    // order. If one Provider throws, the later ones are not asked and the module method is not
    // called.
    return proxyGetMainNavigation$PlayPlex_androidRelease(module, homeDataManagerProvider.get(), navigatorProvider.get(), toasterProvider.get(), soundManagerProvider.get(), connectivitiesProvider.get(), performanceMeasuringProvider.get(), mainTrackerProvider.get(), thirdPartyAnalyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor; it adds nothing beyond calling it, so both ways of
   * making the factory are interchangeable.
   */
  public static MainActivityModule_GetMainNavigation$PlayPlex_androidReleaseFactory create(
      MainActivityModule module,
      Provider<HomeDataManager> homeDataManagerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Toaster> toasterProvider,
      Provider<HomeSoundManager> soundManagerProvider,
      Provider<Connectivities> connectivitiesProvider,
      Provider<PerformanceMeasuring> performanceMeasuringProvider,
      Provider<MainTracker> mainTrackerProvider,
      Provider<ThirdPartyAnalytics> thirdPartyAnalyticsProvider) {
    return new MainActivityModule_GetMainNavigation$PlayPlex_androidReleaseFactory(module, homeDataManagerProvider, navigatorProvider, toasterProvider, soundManagerProvider, connectivitiesProvider, performanceMeasuringProvider, mainTrackerProvider, thirdPartyAnalyticsProvider);
  }

  /**
   * Takes already resolved values, so code that has the dependencies in hand can reach the module
   * method without wrapping them in Providers.
   */
  public static MainNavigation proxyGetMainNavigation$PlayPlex_androidRelease(MainActivityModule instance, HomeDataManager homeDataManager, Navigator navigator, Toaster toaster, HomeSoundManager soundManager, Connectivities connectivities, PerformanceMeasuring performanceMeasuring, MainTracker mainTracker, ThirdPartyAnalytics thirdPartyAnalytics) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of letting null reach the injection site.
    return Preconditions.checkNotNull(instance.getMainNavigation$PlayPlex_androidRelease(homeDataManager, navigator, toaster, soundManager, connectivities, performanceMeasuring, mainTracker, thirdPartyAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
