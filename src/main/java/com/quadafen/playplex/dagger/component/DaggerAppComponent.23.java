package com.quadafen.playplex.dagger.component;

import com.quadafen.bala.BalaNotifierLifecycleManager;
import com.quadafen.playplex.ActivitiesSet;
import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.accessibility.AccessibilityUtils_Factory;
import com.quadafen.playplex.cast.CastManagerProvider;
import com.quadafen.playplex.config.BrandAndCountry;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideAuthBridgeFactory;
import com.quadafen.playplex.dagger.module.GetEpisodesWithNoPaginationUseCase;
import com.quadafen.playplex.dagger.module.HardwareConfig;
import com.quadafen.playplex.dagger.module.player.VideoPlayerViewFactory;
import com.quadafen.playplex.data.API;
import com.quadafen.playplex.data.EndpointDecorator_Factory;
import com.quadafen.playplex.details.epg.EpgInfo_Factory;
import com.quadafen.playplex.details.epg.LoadStreamsUseCase_Factory;
import com.quadafen.playplex.details.series.VideoItemCreator_Factory;
import com.quadafen.playplex.domain.ApiLiveRepository_Factory;
import com.quadafen.playplex.domain.Repository;
import com.quadafen.playplex.domain.mapper.LiveTvMapper_Factory;
import com.quadafen.playplex.domain.usecases.FetchLiveTvListUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetClipsUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetPreviousEpisodeUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetRecommendationsUseCase;
import com.quadafen.playplex.domain.usecases.UpNextUseCase_Factory;
import com.quadafen.playplex.domain.usecases.labels.LabelProvider;
import com.quadafen.playplex.error.CrashReporting;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.main.HomeDataManager;
import com.quadafen.playplex.settings.AdvertisingIdStorage;
import com.quadafen.playplex.tv.TvMainActivity;
import com.quadafen.playplex.tv.TvMainActivity_MembersInjector;
import com.quadafen.playplex.tv.dagger.component.TvLiveComponent;
import com.quadafen.playplex.tv.dagger.component.TvMainActivityComponent;
import com.quadafen.playplex.tv.dagger.component.TvPlayerComponentForLive;
import com.quadafen.playplex.tv.dagger.module.TvLiveModule;
import com.quadafen.playplex.tv.dagger.module.TvLiveModule_GetObservableLifecycleFactory;
import com.quadafen.playplex.tv.dagger.module.TvLiveModule_ProvideLabelProvider$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvLiveModule_ProvideLiveTvViewModelFactory;
import com.quadafen.playplex.tv.dagger.module.TvLiveModule_ProvidePlayerConfig$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvLiveModule_ProvideViewFactoryFactory;
import com.quadafen.playplex.tv.dagger.module.TvPlayerModule;
import com.quadafen.playplex.tv.dots.DotsViewModel;
import com.quadafen.playplex.tv.firetv.alexa.AlexaSearchAndPlayManager;
import com.quadafen.playplex.tv.home.HomeFragment;
import com.quadafen.playplex.tv.home.HomeFragment_MembersInjector;
import com.quadafen.playplex.tv.home.HomeViewModel;
import com.quadafen.playplex.tv.home.allshows.AllShowsArrayObjectAdapter;
import com.quadafen.playplex.tv.home.featured.FeaturedArrayObjectAdapter;
import com.quadafen.playplex.tv.home.resumewatching.ResumeWatchingArrayObjectAdapter;
import com.quadafen.playplex.tv.live.LiveTvAuthViewModel_Factory;
import com.quadafen.playplex.tv.live.LiveTvViewModel;
import com.quadafen.playplex.tv.navigation.NavigationEventDispatcher;
import com.quadafen.playplex.tv.navigation.NavigationViewModel;
import com.quadafen.playplex.tv.navigation.TvNavigator;
import com.quadafen.playplex.tv.player.PlayerViewModel;
import com.quadafen.playplex.tv.settings.SettingsGridFragment;
import com.quadafen.playplex.tv.settings.SettingsGridFragment_MembersInjector;
import com.quadafen.playplex.tv.transition.TransitionViewModel;
import com.quadafen.playplex.tve.interfaces.TveProviderInfo;
import com.quadafen.playplex.tve.interfaces.TveStatus;
import com.quadafen.playplex.utils.AppConfigurationProvider;
import com.quadafen.playplex.utils.MGIDFormatterProvider;
import com.quadafen.playplex.utils.MoatStatusProvider;
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;
import com.quadafen.playplex.utils.system.SystemTimeProvider_Factory;
import com.quadafen.playplex.video.delegates.PlayerContextWrapper;
import com.quadafen.playplex.video.delegates.PosterManager;
import com.quadafen.playplex.video.error.RecommendationTileParser;
import com.quadafen.playplex.video.logic.CastButtonLogic;
import com.quadafen.playplex.video.mediator.config.PlayerConfig;
import com.quadafen.playplex.video.mediator.config.PlayerConfigFactory_Factory;
import com.quadafen.playplex.video.mediator.config.PlayerContextBuilder_Factory;
import com.quadafen.playplex.video.mediator.config.PluginWrapper_Factory;
import com.quadafen.playplex.video.ui.PlayerErrorPresenter;
import com.quadafen.playplex.video.ui.VideoErrorHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Root object graph. Each Provider field holds one binding, and the nested classes below are
 * non-static, so every child component reads these same fields through its enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppConfigurationProvider> provideAppConfigurationProvider;

  private Provider<CrashReporting> provideCrashReportingProvider;

  private Provider<ActivitiesSet> provideActivitiesSetProvider;

  private Provider<API> provideAPIProvider;

  private Provider<BrandAndCountry> provideBrandAndCountryProvider;

  private Provider<TveProviderInfo> provideTveProviderInfoProvider;

  private Provider<FeaturesConfig> provideFeaturesConfigProvider;

  private Provider<Scheduler> provideIOSchedulerProvider;

  private Provider<Scheduler> provideMainSchedulerProvider;

  private Provider<Repository> provideRepositoryProvider;

  private LiveTvMapper_Factory liveTvMapperProvider;

  private EndpointDecorator_Factory endpointDecoratorProvider;

  private AccessibilityUtils_Factory accessibilityUtilsProvider;

  private Provider<ExceptionHandler> provideExceptionHandlerProvider;

  private Provider<MGIDFormatterProvider> provideMGIDFormatterProvider;

  private VideoItemCreator_Factory videoItemCreatorProvider;

  private Provider<TveStatus> provideTveStatusProvider;

  private Provider<CastManagerProvider> provideCastManagerProvider2;

  private AuthModule_ProvideAuthBridgeFactory provideAuthBridgeProvider;

  private Provider<HardwareConfig> provideHardwareConfigProvider;

  private Provider<HomeDataManager> provideHomeDataManagerProvider;

  private Provider<AdvertisingIdStorage> provideAdvertisingIdStorageProvider;

  private Provider<AlexaSearchAndPlayManager> provideAlexaSearchAndPlayManager$PlayPlex_androidReleaseProvider;

  /**
   * Activity-level child graph. Every TvLiveComponent it creates shares this instance's
   * navigation, transition and navigator providers.
   */
  private final class TvMainActivityComponentImpl implements TvMainActivityComponent {
    private Provider<NavigationViewModel> provideNavigationViewModel$PlayPlex_androidReleaseProvider;

    private Provider<NavigationEventDispatcher> provideNavigationEventDispatcher$PlayPlex_androidReleaseProvider;

    private Provider<TransitionViewModel> provideTransitionViewModel$PlayPlex_androidReleaseProvider;

    private Provider<BalaNotifierLifecycleManager> provideBalaNotifierActivityManager$PlayPlex_androidReleaseProvider;

    private Provider<TvNavigator> provideTvNavigator$PlayPlex_androidReleaseProvider;

    private Provider<HomeViewModel> provideHomeViewModel$PlayPlex_androidReleaseProvider;

    private Provider<DotsViewModel> provideDotsViewModel$PlayPlex_androidReleaseProvider;

    private Provider<AllShowsArrayObjectAdapter> provideAllShowsArrayObjectAdapter$PlayPlex_androidReleaseProvider;

    private Provider<ResumeWatchingArrayObjectAdapter> provideResumeWatchingArrayObjectAdapter$PlayPlex_androidReleaseProvider;

    private Provider<FeaturedArrayObjectAdapter> provideFeaturedArrayObjectAdapter$PlayPlex_androidReleaseProvider;

    /**
     * Every call builds a separate live graph with its own scoped instances. Callers that need one
     * shared LiveTvViewModel must keep and reuse the returned component.
     */
    @Override
    public TvLiveComponent plus(TvLiveModule tvLiveModuleParam) {
      return new TvLiveComponentImpl(tvLiveModuleParam);
    }

    /**
     * Each value is read with get() at injection time. Later changes inside a provider do not
     * reach fields already set on the activity.
     */
    private TvMainActivity injectTvMainActivity(TvMainActivity instance) {
      com.quadafen.playplex.tv.ui.BaseActivity_MembersInjector.injectCrashReporting(instance, provideCrashReportingProvider.get());
      TvMainActivity_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$PlayPlex_androidReleaseProvider.get());
      TvMainActivity_MembersInjector.injectNavigationEventDispatcher(instance, provideNavigationEventDispatcher$PlayPlex_androidReleaseProvider.get());
      TvMainActivity_MembersInjector.injectSplashViewModel(instance, getSplashViewModel());
      TvMainActivity_MembersInjector.injectTransitionViewModel(instance, provideTransitionViewModel$PlayPlex_androidReleaseProvider.get());
      TvMainActivity_MembersInjector.injectBalaNotifierActivityManager(instance, provideBalaNotifierActivityManager$PlayPlex_androidReleaseProvider.get());
      TvMainActivity_MembersInjector.injectActivitiesSet(instance, provideActivitiesSetProvider.get());
      TvMainActivity_MembersInjector.injectFeaturesConfig(instance, getFeaturesConfig());
      TvMainActivity_MembersInjector.injectTvNavigator(instance, provideTvNavigator$PlayPlex_androidReleaseProvider.get());
      TvMainActivity_MembersInjector.injectAlexaSearchAndPlayManager(instance, provideAlexaSearchAndPlayManager$PlayPlex_androidReleaseProvider.get());
      return instance;
    }

    /**
     * The NavigationViewModel and TransitionViewModel come from the same provider fields used for
     * TvMainActivity. Whether the fragment and the activity share one instance depends on how
     * those providers were built.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectHomeViewModel(instance, provideHomeViewModel$PlayPlex_androidReleaseProvider.get());
      HomeFragment_MembersInjector.injectTransitionViewModel(instance, provideTransitionViewModel$PlayPlex_androidReleaseProvider.get());
      HomeFragment_MembersInjector.injectVideoSessionRepository(instance, getVideoSessionRepository());
      HomeFragment_MembersInjector.injectDotsViewModel(instance, provideDotsViewModel$PlayPlex_androidReleaseProvider.get());
      HomeFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$PlayPlex_androidReleaseProvider.get());
      HomeFragment_MembersInjector.injectAllShowsCardsAdapter(instance, provideAllShowsArrayObjectAdapter$PlayPlex_androidReleaseProvider.get());
      HomeFragment_MembersInjector.injectResumeWatchingCardsAdapter(instance, provideResumeWatchingArrayObjectAdapter$PlayPlex_androidReleaseProvider.get());
      HomeFragment_MembersInjector.injectFeaturedCardsAdapter(instance, provideFeaturedArrayObjectAdapter$PlayPlex_androidReleaseProvider.get());
      HomeFragment_MembersInjector.injectCrashReporting(instance, provideCrashReportingProvider.get());
      return instance;
    }

    private com.quadafen.playplex.tv.browse.AllShowsFragment injectAllShowsFragment(
        com.quadafen.playplex.tv.browse.AllShowsFragment instance) {
      com.quadafen.playplex.tv.browse.AllShowsFragment_MembersInjector.injectBrowseAllViewModel(instance, getBrowseAllViewModel());
      com.quadafen.playplex.tv.browse.AllShowsFragment_MembersInjector.injectNavigationEventDispatcher(instance, provideNavigationEventDispatcher$PlayPlex_androidReleaseProvider.get());
      com.quadafen.playplex.tv.browse.AllShowsFragment_MembersInjector.injectCrashReporting(instance, provideCrashReportingProvider.get());
      return instance;
    }

    private SettingsGridFragment injectSettingsGridFragment(SettingsGridFragment instance) {
      SettingsGridFragment_MembersInjector.injectSettingsViewModel(instance, getSettingsGridViewModel());
      SettingsGridFragment_MembersInjector.injectNavigationEventDispatcher(instance, provideNavigationEventDispatcher$PlayPlex_androidReleaseProvider.get());
      SettingsGridFragment_MembersInjector.injectCrashReporting(instance, provideCrashReportingProvider.get());
      return instance;
    }

    /**
     * Live-screen graph. Its own liveTvMapperProvider and endpointDecoratorProvider shadow the
     * outer fields of the same name, so initialize() assigns and uses the inner ones.
     */
    private final class TvLiveComponentImpl implements TvLiveComponent {
      private Provider<ObservableLifecycle> getObservableLifecycleProvider;

      private Provider<LiveTvViewModel> provideLiveTvViewModelProvider;

      private LiveTvMapper_Factory liveTvMapperProvider;

      private EndpointDecorator_Factory endpointDecoratorProvider;

      private ApiLiveRepository_Factory apiLiveRepositoryProvider;

      private EpgInfo_Factory epgInfoProvider;

      private FetchLiveTvListUseCase_Factory fetchLiveTvListUseCaseProvider;

      private LoadStreamsUseCase_Factory loadStreamsUseCaseProvider;

      private LiveTvAuthViewModel_Factory liveTvAuthViewModelProvider;

      private PlayerConfigFactory_Factory playerConfigFactoryProvider;

      private Provider<PlayerConfig> providePlayerConfig$PlayPlex_androidReleaseProvider;

      private Provider<LabelProvider> provideLabelProvider$PlayPlex_androidReleaseProvider;

      private Provider<VideoPlayerViewFactory> provideViewFactoryProvider;

      private TvLiveModule tvLiveModule;

      /**
       * A null module is rejected in initialize() by Preconditions.checkNotNull, which throws
       * NullPointerException before any provider is built.
       */
      private TvLiveComponentImpl(TvLiveModule tvLiveModuleParam) {

        initialize(tvLiveModuleParam);

      }

      /**
       * Each player graph created here shares this live graph's PlayerConfig, LabelProvider and
       * view factory, because it reads them through the enclosing instance.
       */
      @Override
      public TvPlayerComponentForLive plus(TvPlayerModule tvPlayerModuleParam) {
        return new TvPlayerComponentForLiveImpl(tvPlayerModuleParam);
      }

      /**
       * Assignment order matters. Each create() call captures the field values present at that
       * moment, so every provider must be assigned before it is passed on. For example,
       * liveTvMapperProvider and endpointDecoratorProvider must be set before
       * apiLiveRepositoryProvider. Moving a line below its first use would capture null.
       */
      private void initialize(final TvLiveModule tvLiveModuleParam) {
        this.tvLiveModule = Preconditions.checkNotNull(tvLiveModuleParam);

        // DoubleCheck.provider memoizes the first result, so one ObservableLifecycle exists per
        // TvLiveComponentImpl. Bindings without the wrapper return a new object on every get().
        this.getObservableLifecycleProvider = DoubleCheck.provider(TvLiveModule_GetObservableLifecycleFactory.create(tvLiveModule));

        this.liveTvMapperProvider = LiveTvMapper_Factory.create(provideMGIDFormatterProvider);

        this.endpointDecoratorProvider = EndpointDecorator_Factory.create(provideBrandAndCountryProvider, provideTveProviderInfoProvider, provideFeaturesConfigProvider);

        this.apiLiveRepositoryProvider = ApiLiveRepository_Factory.create(provideAPIProvider, provideIOSchedulerProvider, provideMainSchedulerProvider, provideRepositoryProvider, liveTvMapperProvider, endpointDecoratorProvider);

        // EpgInfo is unscoped. Each use case built from it gets a new EpgInfo over the time source
        // created here.
        this.epgInfoProvider = EpgInfo_Factory.create(SystemTimeProvider_Factory.create());

        this.fetchLiveTvListUseCaseProvider = FetchLiveTvListUseCase_Factory.create(apiLiveRepositoryProvider, epgInfoProvider);

        this.loadStreamsUseCaseProvider = LoadStreamsUseCase_Factory.create(fetchLiveTvListUseCaseProvider);

        // The navigator comes from the enclosing activity component, so the auth flow navigates
        // within the activity that created this live graph.
        this.liveTvAuthViewModelProvider = LiveTvAuthViewModel_Factory.create(provideTvNavigator$PlayPlex_androidReleaseProvider, provideTveStatusProvider);

        // Only the view model is memoized. The repository, use cases and auth model it depends on
        // are built from unscoped factories when it is first requested.
        this.provideLiveTvViewModelProvider = DoubleCheck.provider(TvLiveModule_ProvideLiveTvViewModelFactory.create(tvLiveModule, getObservableLifecycleProvider, videoItemCreatorProvider, loadStreamsUseCaseProvider, provideExceptionHandlerProvider, liveTvAuthViewModelProvider, provideNavigationEventDispatcher$PlayPlex_androidReleaseProvider));

        // The factory itself is unscoped. Because it is read only through the memoized provider
        // below, it builds a PlayerConfig at most once per live graph.
        this.playerConfigFactoryProvider = PlayerConfigFactory_Factory.create(provideAdvertisingIdStorageProvider, provideAuthBridgeProvider, provideFeaturesConfigProvider);

        this.providePlayerConfig$PlayPlex_androidReleaseProvider = DoubleCheck.provider(TvLiveModule_ProvidePlayerConfig$PlayPlex_androidReleaseFactory.create(tvLiveModule, playerConfigFactoryProvider));

        this.provideLabelProvider$PlayPlex_androidReleaseProvider = DoubleCheck.provider(TvLiveModule_ProvideLabelProvider$PlayPlex_androidReleaseFactory.create(tvLiveModule));

        // The view factory depends on the label and config providers assigned just above.
        // Reordering these three lines would break that dependency.
        this.provideViewFactoryProvider = DoubleCheck.provider(TvLiveModule_ProvideViewFactoryFactory.create(tvLiveModule, accessibilityUtilsProvider, provideLabelProvider$PlayPlex_androidReleaseProvider, providePlayerConfig$PlayPlex_androidReleaseProvider));
      }

      /**
       * Player graph nested under a live graph. Helpers below without a provider field build a new
       * object graph on every call.
       */
      private final class TvPlayerComponentForLiveImpl implements TvPlayerComponentForLive {
        private Provider<PlayerViewModel> providePlayerViewModel$PlayPlex_androidReleaseProvider;

        private Provider<ObservableLifecycle> getObservableLifecycleProvider;

        private Provider<PlayerContextWrapper> providePlayerContextWrapper$PlayPlex_androidReleaseProvider;

        private PluginWrapper_Factory pluginWrapperProvider;

        private UpNextUseCase_Factory upNextUseCaseProvider;

        private GetPreviousEpisodeUseCase_Factory getPreviousEpisodeUseCaseProvider;

        private GetClipsUseCase_Factory getClipsUseCaseProvider;

        private PlayerContextBuilder_Factory playerContextBuilderProvider;

        private TvPlayerModule tvPlayerModule;

        private TvPlayerComponentForLiveImpl(TvPlayerModule tvPlayerModuleParam) {

          initialize(tvPlayerModuleParam);

        }

        /**
         * This builds a fresh recommendations chain each time: a pagination use case from the
         * root, a wrapper without pagination, and a tile parser.
         */
        private GetRecommendationsUseCase getGetRecommendationsUseCase() {
          return new GetRecommendationsUseCase(getGetEpisodesWithNoPaginationUseCase(), getRecommendationTileParser());
        }

        /**
         * A new PosterManager is created per call, but it always receives the live graph's single
         * memoized PlayerConfig.
         */
        private PosterManager getPosterManager() {
          return new PosterManager(providePlayerConfig$PlayPlex_androidReleaseProvider.get());
        }

        private GetEpisodesWithNoPaginationUseCase getGetEpisodesWithNoPaginationUseCase() {
          return new GetEpisodesWithNoPaginationUseCase(DaggerAppComponent.this.getGetEpisodesWithPaginationUseCase());
        }

        private RecommendationTileParser getRecommendationTileParser() {
          return new RecommendationTileParser(DaggerAppComponent.this.getResources());
        }

        /**
         * Each call yields a new presenter with its own VideoErrorHandler and recommendations use
         * case. The other arguments are whatever the root providers return from get().
         */
        private PlayerErrorPresenter getPlayerErrorPresenter() {
          return new PlayerErrorPresenter(DaggerAppComponent.this.provideExceptionHandlerProvider.get(), getGetRecommendationsUseCase(), DaggerAppComponent.this.provideHomeDataManagerProvider.get(), new VideoErrorHandler(), DaggerAppComponent.this.provideHardwareConfigProvider.get(), DaggerAppComponent.this.provideTveProviderInfoProvider.get());
        }

        private MoatStatusProvider getMoatStatusProvider() {
          return new MoatStatusProvider(DaggerAppComponent.this.provideAppConfigurationProvider.get());
        }

        /**
         * Each call creates a new MoatStatusProvider. The cast manager and resources come from the
         * root graph.
         */
        private CastButtonLogic getCastButtonLogic() {
          return new CastButtonLogic(getMoatStatusProvider(), DaggerAppComponent.this.getResources(), DaggerAppComponent.this.provideCastManagerProvider2.get());
        }
      }
    }
  }
}
