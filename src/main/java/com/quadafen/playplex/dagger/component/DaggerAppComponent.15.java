package com.quadafen.playplex.dagger.component;

import android.app.Activity;
import android.content.Context;
import com.quadafen.android.gdpr.GDPRTrackerState;
import com.quadafen.bala.BalaNotifierLifecycleManager;
import com.quadafen.playplex.ImageService;
import com.quadafen.playplex.cast.CastErrorSubscriber;
import com.quadafen.playplex.cast.CastIntroduction;
import com.quadafen.playplex.cast.CastManagerProvider;
import com.quadafen.playplex.cast.CastSubjectHolder;
import com.quadafen.playplex.cast.event.CastErrorHandler;
import com.quadafen.playplex.dagger.module.GetEpisodesWithNoPaginationUseCase;
import com.quadafen.playplex.dagger.module.HardwareConfig;
import com.quadafen.playplex.dagger.module.MainActivityModule;
import com.quadafen.playplex.dagger.module.MainActivityModule_ProvidesMainData$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.player.VideoPlayerViewFactory;
import com.quadafen.playplex.data.EndpointDecorator_Factory;
import com.quadafen.playplex.details.VideoAuthChecker;
import com.quadafen.playplex.details.clips.ClipsFragment;
import com.quadafen.playplex.details.clips.ClipsFragment_MembersInjector;
import com.quadafen.playplex.details.epg.EpgInfo_Factory;
import com.quadafen.playplex.domain.ApiLiveRepository_Factory;
import com.quadafen.playplex.domain.mapper.LiveTvMapper_Factory;
import com.quadafen.playplex.domain.usecases.FetchLiveTvListUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetRecommendationsUseCase;
import com.quadafen.playplex.domain.usecases.labels.LabelProvider;
import com.quadafen.playplex.error.CrashReporting;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.gdpr.evidon.EvidonScreens;
import com.quadafen.playplex.gdpr.evidon.EvidonWrapper;
import com.quadafen.playplex.main.HomeDataManager;
import com.quadafen.playplex.main.LiveTVDownloadResolver_Factory;
import com.quadafen.playplex.main.LiveTvLabelViewModel;
import com.quadafen.playplex.main.MainCastViewModel_Factory;
import com.quadafen.playplex.main.MainDataModel_Factory;
import com.quadafen.playplex.main.MainMenuViewModel_Factory;
import com.quadafen.playplex.main.MainNavigation;
import com.quadafen.playplex.main.MainRepository_Factory;
import com.quadafen.playplex.main.MainTracker_Factory;
import com.quadafen.playplex.main.MainViewModel;
import com.quadafen.playplex.main.SoundMenuItemViewModel_Factory;
import com.quadafen.playplex.main.backgroundvideo.BackgroundPageLogic;
import com.quadafen.playplex.main.backgroundvideo.BackgroundPageLogic_Factory;
import com.quadafen.playplex.main.carousel.CarouselRecyclerViewAdapter;
import com.quadafen.playplex.main.page.VideoPlayingFragment_MembersInjector;
import com.quadafen.playplex.main.page.clips.ClipsView;
import com.quadafen.playplex.main.page.clips.impl.ClipsViewModel;
import com.quadafen.playplex.main.page.home.impl.HomeVideoBinder;
import com.quadafen.playplex.main.pager.PageTrackerListener;
import com.quadafen.playplex.main.pager.PagerViewModel;
import com.quadafen.playplex.main.pager.SwipeBlockingLogic;
import com.quadafen.playplex.navigation.Navigator;
import com.quadafen.playplex.reporting.PageTrackingNotifier;
import com.quadafen.playplex.reporting.ThirdPartyAnalytics;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.settings.PlaybackConfig;
import com.quadafen.playplex.splash.LoaderController;
import com.quadafen.playplex.splash.SplashViewFactory;
import com.quadafen.playplex.splash.deeplinks.ErrorHandler;
import com.quadafen.playplex.splash.loaders.GDPRStartupLoader;
import com.quadafen.playplex.tve.TveUtils;
import com.quadafen.playplex.tve.impl.TveLoginMessageHelper;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import com.quadafen.playplex.tve.interfaces.TveProviderInfo;
import com.quadafen.playplex.tve.interfaces.TveProviderStatus;
import com.quadafen.playplex.ui.BaseFragment_MembersInjector;
import com.quadafen.playplex.ui.ToolbarLogic;
import com.quadafen.playplex.utils.AppConfigurationProvider;
import com.quadafen.playplex.utils.AppLaunchDetector;
import com.quadafen.playplex.utils.AppLaunchDetector_Factory;
import com.quadafen.playplex.utils.Connectivities;
import com.quadafen.playplex.utils.MoatStatusProvider;
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;
import com.quadafen.playplex.utils.system.AndroidVersions;
import com.quadafen.playplex.utils.system.FocusManager;
import com.quadafen.playplex.video.delegates.PlayerContextWrapper;
import com.quadafen.playplex.video.delegates.PlayerMediator;
import com.quadafen.playplex.video.delegates.PosterManager;
import com.quadafen.playplex.video.delegates.TimeTrackerDelegate;
import com.quadafen.playplex.video.error.RecommendationTileParser;
import com.quadafen.playplex.video.logic.CastButtonLogic;
import com.quadafen.playplex.video.mediator.config.PlayerConfig;
import com.quadafen.playplex.video.mediator.config.PlayerConfigFactory_Factory;
import com.quadafen.playplex.video.mediator.config.PlayerContextBuilder_Factory;
import com.quadafen.playplex.video.mediator.config.PluginWrapper_Factory;
import com.quadafen.playplex.video.ui.PlayerErrorPresenter;
import com.quadafen.playplex.video.ui.VideoErrorHandler;

import javax.inject.Provider;

/**
 * Object graph for the app. Component-wide providers live here; each nested component is a
 * non-static inner class, so it reads these same provider fields through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<CastSubjectHolder> provideCastSubjectHolderProvider;

  private Provider<PlaybackConfig> providePlaybackConfigProvider;

  private Provider<ImageService> provideImageServiceProvider;

  private Provider<ThirdPartyAnalytics> provideThirdPartyAnalyticsProvider;

  private Provider<Connectivities> provideConnectivityReceiverProvider;

  private Provider<AppConfigurationProvider> provideAppConfigurationProvider;

  private Provider<ITveAuthenticationService> provideAuthServiceProvider;

  private Provider<HomeDataManager> provideHomeDataManagerProvider;

  private Provider<PageTrackerListener> providePageTrackerListenerProvider;

  private Provider<HardwareConfig> provideHardwareConfigProvider;

  private Provider<TveProviderInfo> provideTveProviderInfoProvider;

  private Provider<TveProviderStatus> provideTveProviderStatusProvider;

  private Provider<TveUtils> provideTVEUtilsProvider;

  private Provider<VideoAuthChecker> provideVideoAuthCheckerProvider;

  private Provider<Tracker> provideTrackerProvider;

  private Provider<ExceptionHandler> provideExceptionHandlerProvider;

  private Provider<CastManagerProvider> provideCastManagerProvider2;

  private Provider<PageTrackingNotifier> providePageTrackingNotifierProvider;

  private Provider<CrashReporting> provideCrashReportingProvider;

  /**
   * Clips-level component. Clips view, view model and navigator come from its own providers;
   * everything else is taken from the enclosing component.
   */
  private final class ClipsComponentImpl implements ClipsComponent {
    private Provider<ClipsView> provideClipsView$PlayPlex_androidReleaseProvider;

    private Provider<ClipsViewModel> provideClipsViewModel$PlayPlex_androidReleaseProvider;

    private Provider<Navigator> provideNavigator$PlayPlex_androidReleaseProvider;

    /**
     * Fills the fields of an existing ClipsFragment and returns that same instance. The fields of
     * BaseFragment are set first, then those of VideoPlayingFragment, then those of ClipsFragment.
     * Every provider is queried again on each call, so injecting two fragments yields shared
     * objects only where a provider itself returns one instance.
     */
    private ClipsFragment injectClipsFragment(ClipsFragment instance) {
      BaseFragment_MembersInjector.injectCrashReporting(instance, DaggerAppComponent.this.provideCrashReportingProvider.get());
      VideoPlayingFragment_MembersInjector.injectTveAuthenticationService(instance, DaggerAppComponent.this.provideAuthServiceProvider.get());
      // Called through the enclosing instance rather than a provider, so a new value may be built
      // for every injected fragment.
      VideoPlayingFragment_MembersInjector.injectAccessibilityUtils(instance, getAccessibilityUtils());
      VideoPlayingFragment_MembersInjector.injectCastManagerProvider(instance, DaggerAppComponent.this.provideCastManagerProvider2.get());
      ClipsFragment_MembersInjector.injectPlaybackConfig(instance, DaggerAppComponent.this.providePlaybackConfigProvider.get());
      ClipsFragment_MembersInjector.injectTracker(instance, DaggerAppComponent.this.provideTrackerProvider.get());
      ClipsFragment_MembersInjector.injectExceptionHandler(instance, DaggerAppComponent.this.provideExceptionHandlerProvider.get());
      // getPlayerMediator() builds a whole new mediator graph each time, so each fragment gets its
      // own mediator.
      ClipsFragment_MembersInjector.injectPlayerMediator(instance, getPlayerMediator());
      ClipsFragment_MembersInjector.injectClipsView(instance, provideClipsView$PlayPlex_androidReleaseProvider.get());
      ClipsFragment_MembersInjector.injectClipsViewModel(instance, provideClipsViewModel$PlayPlex_androidReleaseProvider.get());
      ClipsFragment_MembersInjector.injectPageTrackingNotifier(instance, DaggerAppComponent.this.providePageTrackingNotifierProvider.get());
      // This navigator provider belongs to the clips component and is separate from the one held
      // by MainActivityComponentImpl.
      ClipsFragment_MembersInjector.injectNavigator(instance, provideNavigator$PlayPlex_androidReleaseProvider.get());
      ClipsFragment_MembersInjector.injectClipsAdapter(instance, getClipsAdapter());
      return instance;
    }
  }

  /**
   * Activity-level component. The module passed in is kept so the activity-bound bindings can be
   * reached, while app-wide objects still come from DaggerAppComponent.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private MainActivityModule mainActivityModule;

    private Provider<Activity> provideActivity$PlayPlex_androidReleaseProvider;

    private Provider<GDPRStartupLoader> provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider;

    private Provider<BalaNotifierLifecycleManager> provideBalaNotifierActivityManager$PlayPlex_androidReleaseProvider;

    private Provider<CastErrorHandler> provideCastErrorHandler$PlayPlex_androidReleaseProvider;

    private Provider<CastIntroduction> provideCastIntroduction$PlayPlex_androidReleaseProvider;

    private Provider<ErrorHandler> provideErrorHandler$PlayPlex_androidReleaseProvider;

    private Provider<EvidonWrapper> provideEvidonWrapper$PlayPlex_androidReleaseProvider;

    /**
     * Distinct from the clips component's navigator provider, so the two components need not share
     * a Navigator.
     */
    private Provider<Navigator> provideNavigator$PlayPlex_androidReleaseProvider;

    private Provider<MainViewModel> provideMainViewModel$PlayPlex_androidReleaseProvider;

    private Provider<LiveTvLabelViewModel> provideLiveTvLabelViewModel$PlayPlex_androidReleaseProvider;

    private Provider<ObservableLifecycle> getObservableLifecycleProvider;

    private Provider<EvidonScreens> provideEvidonScreens$PlayPlex_androidReleaseProvider;

    private Provider<GDPRTrackerState> provideGDPRTrackerState$PlayPlex_androidReleaseProvider;

    private ApiLiveRepository_Factory apiLiveRepositoryProvider;

    private MainRepository_Factory mainRepositoryProvider;

    private Provider<MainNavigation> getMainNavigation$PlayPlex_androidReleaseProvider;

    private Provider<LabelProvider> provideLabelProvider;

    private SoundMenuItemViewModel_Factory soundMenuItemViewModelProvider;

    private LiveTVDownloadResolver_Factory liveTVDownloadResolverProvider;

    private LiveTvMapper_Factory liveTvMapperProvider;

    private FetchLiveTvListUseCase_Factory fetchLiveTvListUseCaseProvider;

    private MainMenuViewModel_Factory mainMenuViewModelProvider;

    private MainDataModel_Factory mainDataModelProvider;

    private MainActivityModule_ProvidesMainData$PlayPlex_androidReleaseFactory providesMainData$PlayPlex_androidReleaseProvider;

    private Provider<PlayerConfig> providePlayerConfigProvider;

    private PlayerContextBuilder_Factory playerContextBuilderProvider;

    private PluginWrapper_Factory pluginWrapperProvider;

    private Provider<PlayerContextWrapper> providePlayerContextWrapperProvider;

    private Provider<VideoPlayerViewFactory> provideViewFactoryProvider;

    private EndpointDecorator_Factory endpointDecoratorProvider;

    private PlayerConfigFactory_Factory playerConfigFactoryProvider;

    private BackgroundPageLogic_Factory backgroundPageLogicProvider;

    private EpgInfo_Factory epgInfoProvider;

    private MainCastViewModel_Factory mainCastViewModelProvider;

    private AppLaunchDetector_Factory appLaunchDetectorProvider;

    private MainTracker_Factory mainTrackerProvider;

    /**
     * The provider and factory fields are null until assigned, and the getters below dereference
     * them without checks. They therefore rely on initialize having run before any of them is
     * called.
     */
    private MainActivityComponentImpl(MainActivityModule mainActivityModuleParam) {
      initialize(mainActivityModuleParam);
    }

    private ToolbarLogic getToolbarLogic() {
      return new ToolbarLogic(getAccessibilityUtils(), getVectorDrawableUtils());
    }

    private AppLaunchDetector getAppLaunchDetector() {
      // Uses the Activity provider, not the component-wide Context, so the detector is bound to
      // the activity this component serves.
      return new AppLaunchDetector(provideActivity$PlayPlex_androidReleaseProvider.get());
    }

    private CastErrorSubscriber getCastErrorSubscriber() {
      return new CastErrorSubscriber(DaggerAppComponent.this.provideCastSubjectHolderProvider.get(), provideCastErrorHandler$PlayPlex_androidReleaseProvider.get(), DaggerAppComponent.this.provideExceptionHandlerProvider.get());
    }

    private RecommendationTileParser getRecommendationTileParser() {
      return new RecommendationTileParser(getResources());
    }

    private TveLoginMessageHelper getTveLoginMessageHelper() {
      return new TveLoginMessageHelper(DaggerAppComponent.this.provideAuthServiceProvider.get(), getTVELoginTypeResolver(), DaggerAppComponent.this.provideTVEUtilsProvider.get());
    }

    private SwipeBlockingLogic getSwipeBlockingLogic() {
      return new SwipeBlockingLogic(DaggerAppComponent.this.provideHomeDataManagerProvider.get());
    }

    /**
     * SwipeBlockingLogic and the view model each call get() on the home data manager provider.
     * They share one manager only if that provider returns a single instance.
     */
    private PagerViewModel getPagerViewModel() {
      return new PagerViewModel(getSwipeBlockingLogic(), DaggerAppComponent.this.provideHomeDataManagerProvider.get(), DaggerAppComponent.this.providePageTrackerListenerProvider.get());
    }

    private FocusManager getFocusManager() {
      // A new AndroidVersions is created for every FocusManager. No state is shared between
      // managers.
      return new FocusManager(new AndroidVersions());
    }

    private SplashViewFactory getSplashViewFactory() {
      // Built from the component-wide Context, not the Activity, so the factory does not hold the
      // activity.
      return new SplashViewFactory(DaggerAppComponent.this.provideContextProvider.get());
    }

    private LoaderController getLoaderController() {
      return new LoaderController(getSplashViewFactory());
    }

    private CarouselRecyclerViewAdapter getCarouselRecyclerViewAdapter() {
      return new CarouselRecyclerViewAdapter(DaggerAppComponent.this.provideContextProvider.get(), getDisplayInfo());
    }

    private PosterManager getPosterManager() {
      return new PosterManager(providePlayerConfigProvider.get());
    }

    private GetEpisodesWithNoPaginationUseCase getGetEpisodesWithNoPaginationUseCase() {
      // Each call builds a new paginated use case to wrap; nothing is cached between calls.
      return new GetEpisodesWithNoPaginationUseCase(getGetEpisodesWithPaginationUseCase());
    }

    private GetRecommendationsUseCase getGetRecommendationsUseCase() {
      // Builds the whole chain anew on every call: two episode use cases plus a parser over
      // getResources().
      return new GetRecommendationsUseCase(getGetEpisodesWithNoPaginationUseCase(), getRecommendationTileParser());
    }

    private PlayerErrorPresenter getPlayerErrorPresenter() {
      // Every presenter gets a fresh recommendations use-case chain and a fresh VideoErrorHandler.
      // Only the objects taken from the enclosing providers can be shared.
      return new PlayerErrorPresenter(DaggerAppComponent.this.provideExceptionHandlerProvider.get(), getGetRecommendationsUseCase(), DaggerAppComponent.this.provideHomeDataManagerProvider.get(), new VideoErrorHandler(), DaggerAppComponent.this.provideHardwareConfigProvider.get(), DaggerAppComponent.this.provideTveProviderInfoProvider.get());
    }

    private MoatStatusProvider getMoatStatusProvider() {
      return new MoatStatusProvider(DaggerAppComponent.this.provideAppConfigurationProvider.get());
    }

    private CastButtonLogic getCastButtonLogic() {
      // A new MoatStatusProvider, and so a new read path to the app configuration, is made for
      // each CastButtonLogic.
      return new CastButtonLogic(getMoatStatusProvider(), getResources(), DaggerAppComponent.this.provideCastManagerProvider2.get());
    }

    private PlayerMediator getPlayerMediator() {
      // Arguments are matched by position to the constructor, so reordering any of the fifteen
      // breaks the build or mixes up same-typed values. Each call creates its own PosterManager,
      // PlayerErrorPresenter, TimeTrackerDelegate and CastButtonLogic. PosterManager and the
      // mediator both call providePlayerConfigProvider.get(), and they see one config only if that
      // provider returns a single instance.
      return new PlayerMediator(providePlayerContextWrapperProvider.get(), getAudioFocusManager(), DaggerAppComponent.this.provideVideoAuthCheckerProvider.get(), DaggerAppComponent.this.provideTveProviderStatusProvider.get(), DaggerAppComponent.this.provideExceptionHandlerProvider.get(), DaggerAppComponent.this.provideTrackerProvider.get(), providePlayerConfigProvider.get(), getPosterManager(), DaggerAppComponent.this.provideThirdPartyAnalyticsProvider.get(), getPlayerErrorPresenter(), new TimeTrackerDelegate(), getVideoItemCreator(), provideViewFactoryProvider.get(), DaggerAppComponent.this.provideCastSubjectHolderProvider.get(), getCastButtonLogic());
    }

    private HomeVideoBinder getHomeVideoBinder() {
      // getVideoItemCreator(), getFeaturesConfig() and getAccessibilityUtils() are called again
      // here rather than reused from another getter, so each binder gets its own results.
      return new HomeVideoBinder(DaggerAppComponent.this.provideImageServiceProvider.get(), getResources(), getVideoItemCreator(), DaggerAppComponent.this.provideConnectivityReceiverProvider.get(), DaggerAppComponent.this.providePlaybackConfigProvider.get(), getFeaturesConfig(), getAccessibilityUtils());
    }

    private BackgroundPageLogic getBackgroundPageLogic() {
      // Same feature config and accessibility getters as HomeVideoBinder, called again for each
      // new BackgroundPageLogic.
      return new BackgroundPageLogic(getFeaturesConfig(), getAccessibilityUtils());
    }
  }
}
