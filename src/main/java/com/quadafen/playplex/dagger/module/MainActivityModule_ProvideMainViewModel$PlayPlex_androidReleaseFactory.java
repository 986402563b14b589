/*
 * Assembles MainViewModel from fourteen injected collaborators via MainActivityModule. The
 * constructor and create only capture the module and fourteen providers. get() forwards them to
 * provideInstance, which resolves every provider and passes the values positionally to the module
 * method. The proxy then rejects a null result. The same positional order runs through the
 * constructor, create, provideInstance, the proxy and the module call, so adding or removing a
 * dependency means changing all five in step.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.cast.CastManagerProvider;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.main.HomeDataManager;
import com.quadafen.playplex.main.LifeCycleAwareMainthread;
import com.quadafen.playplex.main.MainCastViewModel;
import com.quadafen.playplex.main.MainDataModel;
import com.quadafen.playplex.main.MainMenuViewModel;
import com.quadafen.playplex.main.MainNavigation;
import com.quadafen.playplex.main.MainViewModel;
import com.quadafen.playplex.main.country.TveCountryHandler;
import com.quadafen.playplex.main.pager.PageTrackerListener;
import com.quadafen.playplex.session.VideoSessionRepository;
import com.quadafen.playplex.splash.loaders.GDPRStartupLoader;
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMainViewModel$PlayPlex_androidReleaseFactory implements Factory<MainViewModel> {
  private final MainActivityModule module;

  /**
   * Yields the HomeDataManager, the first value handed to the module method.
   */
  private final Provider<HomeDataManager> homeDataManagerProvider;

  private final Provider<PageTrackerListener> pageTrackerListenerProvider;

  /**
   * Supplies the LifeCycleAwareMainthread that the proxy receives as mainThread.
   */
  private final Provider<LifeCycleAwareMainthread> mainThreadProvider;

  /**
   * Supplies the ObservableLifecycle passed as the fourth argument.
   */
  private final Provider<ObservableLifecycle> lifecycleProvider;

  private final Provider<VideoSessionRepository> videoSessionRepositoryProvider;

  private final Provider<MainNavigation> mainNavigationProvider;

  /**
   * Supplies a MainDataModel, passed as dataModel.
   */
  private final Provider<MainDataModel> dataModelProvider;

  /**
   * Menu and cast view models come from their own providers here, so building MainViewModel also
   * builds or fetches them.
   */
  private final Provider<MainMenuViewModel> menuViewModelProvider;

  private final Provider<MainCastViewModel> castViewModelProvider;

  private final Provider<TveCountryHandler> tveCountryHandlerProvider;

  private final Provider<FeaturesConfig> featuresConfigProvider;

  /**
   * Supplies a GDPRStartupLoader, passed to the module as startupLoader.
   */
  private final Provider<GDPRStartupLoader> startupLoaderProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  /**
   * A provider whose value is itself a CastManagerProvider. Its get() yields that object, which is
   * passed last to the module method.
   */
  private final Provider<CastManagerProvider> castManagerProviderProvider;

  /**
   * All fourteen dependency types are distinct, so a reordering mistake among these parameters
   * fails to compile rather than silently swapping values.
   */
  public MainActivityModule_ProvideMainViewModel$PlayPlex_androidReleaseFactory(MainActivityModule module, Provider<HomeDataManager> homeDataManagerProvider, Provider<PageTrackerListener> pageTrackerListenerProvider, Provider<LifeCycleAwareMainthread> mainThreadProvider, Provider<ObservableLifecycle> lifecycleProvider, Provider<VideoSessionRepository> videoSessionRepositoryProvider, Provider<MainNavigation> mainNavigationProvider, Provider<MainDataModel> dataModelProvider, Provider<MainMenuViewModel> menuViewModelProvider, Provider<MainCastViewModel> castViewModelProvider, Provider<TveCountryHandler> tveCountryHandlerProvider, Provider<FeaturesConfig> featuresConfigProvider, Provider<GDPRStartupLoader> startupLoaderProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<CastManagerProvider> castManagerProviderProvider) {
    this.module = module;
    this.homeDataManagerProvider = homeDataManagerProvider;
    this.pageTrackerListenerProvider = pageTrackerListenerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.videoSessionRepositoryProvider = videoSessionRepositoryProvider;
    this.mainNavigationProvider = mainNavigationProvider;
    this.dataModelProvider = dataModelProvider;
    this.menuViewModelProvider = menuViewModelProvider;
    this.castViewModelProvider = castViewModelProvider;
    this.tveCountryHandlerProvider = tveCountryHandlerProvider;
    this.featuresConfigProvider = featuresConfigProvider;
    this.startupLoaderProvider = startupLoaderProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.castManagerProviderProvider = castManagerProviderProvider;
  }

  @Override
  public MainViewModel get() {
    // Passes the stored providers, not resolved values, so resolution happens fresh inside
    // provideInstance on each call.
    return provideInstance(module, homeDataManagerProvider, pageTrackerListenerProvider, mainThreadProvider, lifecycleProvider, videoSessionRepositoryProvider, mainNavigationProvider, dataModelProvider, menuViewModelProvider, castViewModelProvider, tveCountryHandlerProvider, featuresConfigProvider, startupLoaderProvider, exceptionHandlerProvider, castManagerProviderProvider);
  }

  public static MainViewModel provideInstance(MainActivityModule module, Provider<HomeDataManager> homeDataManagerProvider, Provider<PageTrackerListener> pageTrackerListenerProvider, Provider<LifeCycleAwareMainthread> mainThreadProvider, Provider<ObservableLifecycle> lifecycleProvider, Provider<VideoSessionRepository> videoSessionRepositoryProvider, Provider<MainNavigation> mainNavigationProvider, Provider<MainDataModel> dataModelProvider, Provider<MainMenuViewModel> menuViewModelProvider, Provider<MainCastViewModel> castViewModelProvider, Provider<TveCountryHandler> tveCountryHandlerProvider, Provider<FeaturesConfig> featuresConfigProvider, Provider<GDPRStartupLoader> startupLoaderProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<CastManagerProvider> castManagerProviderProvider) {
    // Each of the fourteen get() calls runs left to right before the module is invoked. For
    // example, if tveCountryHandlerProvider throws, the first nine providers have already been
    // resolved, but the remaining four are not touched and no view model is built.
    return proxyProvideMainViewModel$PlayPlex_androidRelease(module, homeDataManagerProvider.get(), pageTrackerListenerProvider.get(), mainThreadProvider.get(), lifecycleProvider.get(), videoSessionRepositoryProvider.get(), mainNavigationProvider.get(), dataModelProvider.get(), menuViewModelProvider.get(), castViewModelProvider.get(), tveCountryHandlerProvider.get(), featuresConfigProvider.get(), startupLoaderProvider.get(), exceptionHandlerProvider.get(), castManagerProviderProvider.get());
  }

  public static MainActivityModule_ProvideMainViewModel$PlayPlex_androidReleaseFactory create(MainActivityModule module, Provider<HomeDataManager> homeDataManagerProvider, Provider<PageTrackerListener> pageTrackerListenerProvider, Provider<LifeCycleAwareMainthread> mainThreadProvider, Provider<ObservableLifecycle> lifecycleProvider, Provider<VideoSessionRepository> videoSessionRepositoryProvider, Provider<MainNavigation> mainNavigationProvider, Provider<MainDataModel> dataModelProvider, Provider<MainMenuViewModel> menuViewModelProvider, Provider<MainCastViewModel> castViewModelProvider, Provider<TveCountryHandler> tveCountryHandlerProvider, Provider<FeaturesConfig> featuresConfigProvider, Provider<GDPRStartupLoader> startupLoaderProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<CastManagerProvider> castManagerProviderProvider) {
    // Construction only; no provider is resolved here.
    return new MainActivityModule_ProvideMainViewModel$PlayPlex_androidReleaseFactory(module, homeDataManagerProvider, pageTrackerListenerProvider, mainThreadProvider, lifecycleProvider, videoSessionRepositoryProvider, mainNavigationProvider, dataModelProvider, menuViewModelProvider, castViewModelProvider, tveCountryHandlerProvider, featuresConfigProvider, startupLoaderProvider, exceptionHandlerProvider, castManagerProviderProvider);
  }

  public static MainViewModel proxyProvideMainViewModel$PlayPlex_androidRelease(MainActivityModule instance, HomeDataManager homeDataManager, PageTrackerListener pageTrackerListener, LifeCycleAwareMainthread mainThread, ObservableLifecycle lifecycle, VideoSessionRepository videoSessionRepository, MainNavigation mainNavigation, MainDataModel dataModel, MainMenuViewModel menuViewModel, MainCastViewModel castViewModel, TveCountryHandler tveCountryHandler, FeaturesConfig featuresConfig, GDPRStartupLoader startupLoader, ExceptionHandler exceptionHandler, CastManagerProvider castManagerProvider) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideMainViewModel$PlayPlex_androidRelease(homeDataManager, pageTrackerListener, mainThread, lifecycle, videoSessionRepository, mainNavigation, dataModel, menuViewModel, castViewModel, tveCountryHandler, featuresConfig, startupLoader, exceptionHandler, castManagerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
