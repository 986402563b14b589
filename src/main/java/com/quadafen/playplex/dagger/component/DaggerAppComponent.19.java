package com.quadafen.playplex.dagger.component;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import com.quadafen.bala.navigation.BalaNavigator;
import com.quadafen.playplex.bala.options.BalaNotifierOptionsContract;
import com.quadafen.playplex.bala.updates.BalaNotifierShowUpdatesContract;
import com.quadafen.playplex.cast.CastManagerProvider;
import com.quadafen.playplex.cast.CastSubjectHolder;
import com.quadafen.playplex.dagger.VideoPlayerContextPool;
import com.quadafen.playplex.dagger.module.GetEpisodesWithNoPaginationUseCase;
import com.quadafen.playplex.dagger.module.HardwareConfig;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideFreewheelPluginBinderFactory;
import com.quadafen.playplex.dagger.module.player.VideoPlayerViewFactory;
import com.quadafen.playplex.details.VideoAuthChecker;
import com.quadafen.playplex.details.series.VideoItemCreator_Factory;
import com.quadafen.playplex.domain.Repository;
import com.quadafen.playplex.domain.usecases.GetClipsUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetEpisodesFromSeasonUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetNextEpisodeUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetPreviousEpisodeUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetRecommendationsUseCase;
import com.quadafen.playplex.domain.usecases.GetShowUseCase_Factory;
import com.quadafen.playplex.domain.usecases.LoadSeriesSessionUseCase_Factory;
import com.quadafen.playplex.domain.usecases.UpNextUseCase_Factory;
import com.quadafen.playplex.domain.usecases.session.StoreSessionUseCase_Factory;
import com.quadafen.playplex.error.CrashReporting;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.gdpr.PlayplexGdpr;
import com.quadafen.playplex.main.HomeDataManager;
import com.quadafen.playplex.reporting.PageTrackingNotifier;
import com.quadafen.playplex.reporting.ThirdPartyAnalytics;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.bento.reporters.AlexaEventReporter;
import com.quadafen.playplex.tv.TvScreenTracker_Factory;
import com.quadafen.playplex.tv.bala.options.TvBalaOptionsViewModel;
import com.quadafen.playplex.tv.bala.updates.TvBalaUpdatesViewModel;
import com.quadafen.playplex.tv.dagger.component.TvBalaActivityComponent;
import com.quadafen.playplex.tv.dagger.component.TvPlayerActivityComponent;
import com.quadafen.playplex.tv.dagger.component.TvPlayerComponent;
import com.quadafen.playplex.tv.dagger.module.TvBalaActivityModule;
import com.quadafen.playplex.tv.dagger.module.TvPlayerModule;
import com.quadafen.playplex.tv.dagger.module.TvPlayerModule_GetObservableLifecycleFactory;
import com.quadafen.playplex.tv.dagger.module.TvPlayerModule_ProvideAlexaPlayerViewModelFactory;
import com.quadafen.playplex.tv.dagger.module.TvPlayerModule_ProvidePlayerBackgroundStateManager$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvPlayerModule_ProvidePlayerContextWrapper$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvPlayerModule_ProvidePlayerViewModel$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.firetv.alexa.AlexaSearchAndPlayManager;
import com.quadafen.playplex.tv.firetv.alexa.eventbus.AlexaEventSubject;
import com.quadafen.playplex.tv.navigation.TvNavigator;
import com.quadafen.playplex.tv.player.AlexaPlayerViewModel;
import com.quadafen.playplex.tv.player.PlayerActivity;
import com.quadafen.playplex.tv.player.PlayerActivity_MembersInjector;
import com.quadafen.playplex.tv.player.PlayerBackgroundStateManager;
import com.quadafen.playplex.tv.player.PlayerMediatorWrapperView;
import com.quadafen.playplex.tv.player.PlayerMediatorWrapperView_MembersInjector;
import com.quadafen.playplex.tv.player.PlayerViewModel;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import com.quadafen.playplex.tve.interfaces.TveProviderInfo;
import com.quadafen.playplex.tve.interfaces.TveProviderStatus;
import com.quadafen.playplex.tve.interfaces.TveStatus;
import com.quadafen.playplex.ui.Toaster_Factory;
import com.quadafen.playplex.utils.AppConfigurationProvider;
import com.quadafen.playplex.utils.MGIDFormatterProvider;
import com.quadafen.playplex.utils.MoatStatusProvider;
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;
import com.quadafen.playplex.video.delegates.PlayerContextWrapper;
import com.quadafen.playplex.video.delegates.PlayerMediator;
import com.quadafen.playplex.video.delegates.PlayerThread;
import com.quadafen.playplex.video.delegates.PosterManager;
import com.quadafen.playplex.video.delegates.TimeTrackerDelegate;
import com.quadafen.playplex.video.error.RecommendationTileParser;
import com.quadafen.playplex.video.logic.CastButtonLogic;
import com.quadafen.playplex.video.mediator.config.PlayerConfig;
import com.quadafen.playplex.video.mediator.config.PlayerContextBuilder_Factory;
import com.quadafen.playplex.video.mediator.config.PluginWrapper_Factory;
import com.quadafen.playplex.video.ui.PlayerErrorPresenter;
import com.quadafen.playplex.video.ui.VideoErrorHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root object graph. Each field is a Provider handle that the nested components read when they are
 * built. Fields typed as a concrete factory class are not wrapped in DoubleCheck, so nothing is
 * cached for them at this level.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<PlayplexGdpr> playplexGdprProvider;

  private PlayPlexModule_ProvideFreewheelPluginBinderFactory provideFreewheelPluginBinderProvider;

  private Provider<VideoPlayerContextPool> provideVideoPlayerContextPoolProvider;

  private Toaster_Factory toasterProvider;

  private Provider<TveProviderInfo> provideTveProviderInfoProvider;

  private Provider<TveProviderStatus> provideTveProviderStatusProvider;

  private Provider<ThirdPartyAnalytics> provideThirdPartyAnalyticsProvider;

  private Provider<ExceptionHandler> provideExceptionHandlerProvider;

  private Provider<Tracker> provideTrackerProvider;

  private Provider<PlayerThread> providePlayerThreadProvider;

  private Provider<VideoAuthChecker> provideVideoAuthCheckerProvider;

  private Provider<CastSubjectHolder> provideCastSubjectHolderProvider;

  private Provider<AppConfigurationProvider> provideAppConfigurationProvider;

  private Provider<CastManagerProvider> provideCastManagerProvider2;

  private GetEpisodesFromSeasonUseCase_Factory getEpisodesFromSeasonUseCaseProvider;

  private GetShowUseCase_Factory getShowUseCaseProvider;

  private LoadSeriesSessionUseCase_Factory loadSeriesSessionUseCaseProvider;

  private Provider<ITveAuthenticationService> provideAuthServiceProvider;

  private Provider<HardwareConfig> provideHardwareConfigProvider;

  private Provider<PageTrackingNotifier> providePageTrackingNotifierProvider;

  private VideoItemCreator_Factory videoItemCreatorProvider;

  private Provider<AlexaEventSubject> provideAlexaEventSubject$PlayPlex_androidReleaseProvider;

  private Provider<AlexaEventReporter> provideAlexaEventReporter$PlayPlex_androidReleaseProvider;

  private StoreSessionUseCase_Factory storeSessionUseCaseProvider;

  private Provider<HomeDataManager> provideHomeDataManagerProvider;

  private GetNextEpisodeUseCase_Factory getNextEpisodeUseCaseProvider;

  private Provider<TveStatus> provideTveStatusProvider;

  private Provider<AlexaSearchAndPlayManager>
      provideAlexaSearchAndPlayManager$PlayPlex_androidReleaseProvider;

  private Provider<CrashReporting> provideCrashReportingProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<MGIDFormatterProvider> provideMGIDFormatterProvider;

  private Provider<Repository> provideRepositoryProvider;

  /**
   * Component for the Bala activity. It holds its module and the activity-level navigator,
   * repository and view-model providers.
   */
  private final class TvBalaActivityComponentImpl implements TvBalaActivityComponent {
    private TvBalaActivityModule tvBalaActivityModule;

    private Provider<BalaNavigator> provideBalaNavigator$PlayPlex_androidReleaseProvider;

    private Provider<TvNavigator> provideTvNavigator$PlayPlex_androidReleaseProvider;

    private Provider<BalaNotifierOptionsContract.Repository>
        provideBalaNotifierOptionsRepository$PlayPlex_androidReleaseProvider;

    private Provider<TvBalaOptionsViewModel> provideTvBalaOptionsViewModel$PlayPlex_androidReleaseProvider;

    private Provider<BalaNotifierShowUpdatesContract.Repository>
        provideBalaNotifierShowUpdatesRepository$PlayPlex_androidReleaseProvider;

    private Provider<TvBalaUpdatesViewModel> provideTvBalaUpdatesViewModel$PlayPlex_androidReleaseProvider;

    private TvBalaActivityComponentImpl(TvBalaActivityModule tvBalaActivityModuleParam) {
      initialize(tvBalaActivityModuleParam);
    }

  }

  /**
   * Activity-level component. TvPlayerComponentImpl reads its navigator, player config, view
   * factory and activity Lifecycle providers through TvPlayerActivityComponentImpl.this, so a
   * player component always belongs to exactly one activity component.
   */
  private final class TvPlayerActivityComponentImpl implements TvPlayerActivityComponent {
    private Provider<TvNavigator> provideTvNavigator$PlayPlex_androidReleaseProvider;

    private Provider<PlayerConfig> providePlayerConfig$PlayPlex_androidReleaseProvider;

    private Provider<VideoPlayerViewFactory> provideViewFactoryProvider;

    private Provider<Lifecycle> getActivityLifecycle$PlayPlex_androidReleaseProvider;

    /**
     * Player-level component. A provider wrapped in DoubleCheck.provider creates its instance
     * lazily on the first get() and then returns that same instance for the life of this component
     * object. A new TvPlayerComponentImpl therefore gets new view models and a new context
     * wrapper.
     */
    private final class TvPlayerComponentImpl implements TvPlayerComponent {
      private TvPlayerModule tvPlayerModule;

      private Provider<ObservableLifecycle> getObservableLifecycleProvider;

      private GetPreviousEpisodeUseCase_Factory getPreviousEpisodeUseCaseProvider;

      private GetClipsUseCase_Factory getClipsUseCaseProvider;

      private UpNextUseCase_Factory upNextUseCaseProvider;

      private TvScreenTracker_Factory tvScreenTrackerProvider;

      private Provider<PlayerViewModel> providePlayerViewModel$PlayPlex_androidReleaseProvider;

      private Provider<AlexaPlayerViewModel> provideAlexaPlayerViewModelProvider;

      private Provider<PlayerBackgroundStateManager>
          providePlayerBackgroundStateManager$PlayPlex_androidReleaseProvider;

      private PluginWrapper_Factory pluginWrapperProvider;

      private PlayerContextBuilder_Factory playerContextBuilderProvider;

      private Provider<PlayerContextWrapper> providePlayerContextWrapper$PlayPlex_androidReleaseProvider;

      /**
       * Runs initialize in the constructor so every provider is assigned before any inject call.
       */
      private TvPlayerComponentImpl(TvPlayerModule tvPlayerModuleParam) {
        initialize(tvPlayerModuleParam);
      }

      /**
       * Builds a new PosterManager on every call, using the activity component's PlayerConfig
       * provider.
       */
      private PosterManager getPosterManager() {
        return new PosterManager(
            TvPlayerActivityComponentImpl.this.providePlayerConfig$PlayPlex_androidReleaseProvider.get());
      }

      /**
       * Wraps the paginated use case from DaggerAppComponent in a fresh non-paginated one on every
       * call. Nothing is cached.
       */
      private GetEpisodesWithNoPaginationUseCase getGetEpisodesWithNoPaginationUseCase() {
        return new GetEpisodesWithNoPaginationUseCase(
            DaggerAppComponent.this.getGetEpisodesWithPaginationUseCase());
      }

      private RecommendationTileParser getRecommendationTileParser() {
        return new RecommendationTileParser(DaggerAppComponent.this.getResources());
      }

      /**
       * Both dependencies are built anew on every call, so each PlayerErrorPresenter gets its own
       * recommendations chain.
       */
      private GetRecommendationsUseCase getGetRecommendationsUseCase() {
        return new GetRecommendationsUseCase(
            getGetEpisodesWithNoPaginationUseCase(), getRecommendationTileParser());
      }

      /**
       * VideoErrorHandler is created directly with new, so each presenter gets its own handler.
       */
      private PlayerErrorPresenter getPlayerErrorPresenter() {
        return new PlayerErrorPresenter(
            DaggerAppComponent.this.provideExceptionHandlerProvider.get(),
            getGetRecommendationsUseCase(),
            DaggerAppComponent.this.provideHomeDataManagerProvider.get(),
            new VideoErrorHandler(),
            DaggerAppComponent.this.provideHardwareConfigProvider.get(),
            DaggerAppComponent.this.provideTveProviderInfoProvider.get());
      }

      private MoatStatusProvider getMoatStatusProvider() {
        return new MoatStatusProvider(DaggerAppComponent.this.provideAppConfigurationProvider.get());
      }

      /**
       * Builds a new CastButtonLogic per call, with a fresh MoatStatusProvider on top of the
       * shared app configuration provider.
       */
      private CastButtonLogic getCastButtonLogic() {
        return new CastButtonLogic(
            getMoatStatusProvider(),
            DaggerAppComponent.this.getResources(),
            DaggerAppComponent.this.provideCastManagerProvider2.get());
      }

      /**
       * Every call returns a new mediator with a fresh PosterManager, PlayerErrorPresenter,
       * TimeTrackerDelegate and CastButtonLogic. The PlayerContextWrapper comes from a DoubleCheck
       * provider, so all mediators built by this component share one wrapper.
       */
      private PlayerMediator getPlayerMediator() {
        return new PlayerMediator(
            providePlayerContextWrapper$PlayPlex_androidReleaseProvider.get(),
            DaggerAppComponent.this.getAudioFocusManager(),
            DaggerAppComponent.this.provideVideoAuthCheckerProvider.get(),
            DaggerAppComponent.this.provideTveProviderStatusProvider.get(),
            DaggerAppComponent.this.provideExceptionHandlerProvider.get(),
            DaggerAppComponent.this.provideTrackerProvider.get(),
            TvPlayerActivityComponentImpl.this.providePlayerConfig$PlayPlex_androidReleaseProvider.get(),
            getPosterManager(),
            DaggerAppComponent.this.provideThirdPartyAnalyticsProvider.get(),
            getPlayerErrorPresenter(),
            new TimeTrackerDelegate(),
            DaggerAppComponent.this.getVideoItemCreator(),
            TvPlayerActivityComponentImpl.this.provideViewFactoryProvider.get(),
            DaggerAppComponent.this.provideCastSubjectHolderProvider.get(),
            getCastButtonLogic());
      }

      /**
       * Order matters here. Each create call captures the current value of the provider fields
       * passed to it, so a field must be assigned before it is passed on. The observable lifecycle
       * comes before the player view model, clips before UpNext, and the plugin wrapper before the
       * context builder, which comes before the context wrapper. Fields of DaggerAppComponent and
       * TvPlayerActivityComponentImpl are read at this point, so they must already be set when
       * this component is built.
       */
      private void initialize(TvPlayerModule tvPlayerModuleParam) {
        // A null module throws NullPointerException here, before any provider is created.
        this.tvPlayerModule = Preconditions.checkNotNull(tvPlayerModuleParam);
        // Cached, so the PlayerViewModel and any later reader see a single ObservableLifecycle per
        // component.
        this.getObservableLifecycleProvider =
            DoubleCheck.provider(TvPlayerModule_GetObservableLifecycleFactory.create(tvPlayerModule));
        // Not wrapped in DoubleCheck, so nothing is cached here. The same holds for clips, UpNext
        // and the screen tracker below.
        this.getPreviousEpisodeUseCaseProvider =
            GetPreviousEpisodeUseCase_Factory.create(
                DaggerAppComponent.this.getShowUseCaseProvider,
                DaggerAppComponent.this.getEpisodesFromSeasonUseCaseProvider,
                DaggerAppComponent.this.provideMGIDFormatterProvider);
        this.getClipsUseCaseProvider =
            GetClipsUseCase_Factory.create(DaggerAppComponent.this.provideRepositoryProvider);
        this.upNextUseCaseProvider =
            UpNextUseCase_Factory.create(
                DaggerAppComponent.this.getNextEpisodeUseCaseProvider, getClipsUseCaseProvider);
        this.tvScreenTrackerProvider =
            TvScreenTracker_Factory.create(
                DaggerAppComponent.this.providePageTrackingNotifierProvider,
                DaggerAppComponent.this.provideTrackerProvider,
                DaggerAppComponent.this.provideAlexaEventReporter$PlayPlex_androidReleaseProvider);
        // The view model is created on the first get() and reused afterwards. Calling
        // inject(PlayerActivity) again on the same component hands over the same PlayerViewModel.
        this.providePlayerViewModel$PlayPlex_androidReleaseProvider =
            DoubleCheck.provider(
                TvPlayerModule_ProvidePlayerViewModel$PlayPlex_androidReleaseFactory.create(
                    tvPlayerModule,
                    getObservableLifecycleProvider,
                    DaggerAppComponent.this.storeSessionUseCaseProvider,
                    getPreviousEpisodeUseCaseProvider,
                    upNextUseCaseProvider,
                    DaggerAppComponent.this.loadSeriesSessionUseCaseProvider,
                    DaggerAppComponent.this.videoItemCreatorProvider,
                    TvPlayerActivityComponentImpl.this.provideTvNavigator$PlayPlex_androidReleaseProvider,
                    DaggerAppComponent.this.provideTveStatusProvider,
                    tvScreenTrackerProvider,
                    DaggerAppComponent.this.provideAuthServiceProvider,
                    DaggerAppComponent.this.toasterProvider));
        // Takes the activity's Lifecycle directly, not the ObservableLifecycle that the
        // PlayerViewModel receives.
        this.provideAlexaPlayerViewModelProvider =
            DoubleCheck.provider(
                TvPlayerModule_ProvideAlexaPlayerViewModelFactory.create(
                    tvPlayerModule,
                    DaggerAppComponent.this.provideAlexaEventSubject$PlayPlex_androidReleaseProvider,
                    TvPlayerActivityComponentImpl.this.provideTvNavigator$PlayPlex_androidReleaseProvider,
                    DaggerAppComponent.this.provideAlexaSearchAndPlayManager$PlayPlex_androidReleaseProvider,
                    DaggerAppComponent.this.provideAlexaEventReporter$PlayPlex_androidReleaseProvider,
                    TvPlayerActivityComponentImpl.this.getActivityLifecycle$PlayPlex_androidReleaseProvider));
        // Cached per component, and bound to the activity Lifecycle from
        // TvPlayerActivityComponentImpl.
        this.providePlayerBackgroundStateManager$PlayPlex_androidReleaseProvider =
            DoubleCheck.provider(
                TvPlayerModule_ProvidePlayerBackgroundStateManager$PlayPlex_androidReleaseFactory.create(
                    tvPlayerModule,
                    TvPlayerActivityComponentImpl.this.getActivityLifecycle$PlayPlex_androidReleaseProvider));
        // Not cached. Each PlayerContextBuilder instance pulls its own PluginWrapper.
        this.pluginWrapperProvider =
            PluginWrapper_Factory.create(DaggerAppComponent.this.provideFreewheelPluginBinderProvider);
        this.playerContextBuilderProvider =
            PlayerContextBuilder_Factory.create(
                DaggerAppComponent.this.provideApplicationProvider,
                pluginWrapperProvider,
                DaggerAppComponent.this.playplexGdprProvider);
        // Cached, so every PlayerMediator from getPlayerMediator shares this one wrapper. The
        // context pool and player thread come from DaggerAppComponent.
        this.providePlayerContextWrapper$PlayPlex_androidReleaseProvider =
            DoubleCheck.provider(
                TvPlayerModule_ProvidePlayerContextWrapper$PlayPlex_androidReleaseFactory.create(
                    tvPlayerModule,
                    TvPlayerActivityComponentImpl.this.providePlayerConfig$PlayPlex_androidReleaseProvider,
                    DaggerAppComponent.this.provideVideoPlayerContextPoolProvider,
                    playerContextBuilderProvider,
                    DaggerAppComponent.this.providePlayerThreadProvider));
      }

      @Override
      public void inject(PlayerActivity playerActivity) {
        injectPlayerActivity(playerActivity);
      }

      @Override
      public void inject(PlayerMediatorWrapperView playerMediatorWrapperView) {
        injectPlayerMediatorWrapperView(playerMediatorWrapperView);
      }

      /**
       * Sets the base-activity crash reporting, then the player fields. Repeated calls set the
       * fields again, but the cached providers return the same view models and background state
       * manager.
       */
      private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
        com.quadafen.playplex.tv.ui.BaseActivity_MembersInjector.injectCrashReporting(
            instance, DaggerAppComponent.this.provideCrashReportingProvider.get());
        PlayerActivity_MembersInjector.injectViewModel(
            instance, providePlayerViewModel$PlayPlex_androidReleaseProvider.get());
        PlayerActivity_MembersInjector.injectAlexaPlayerViewModel(
            instance, provideAlexaPlayerViewModelProvider.get());
        PlayerActivity_MembersInjector.injectPlayerContextPool(
            instance, DaggerAppComponent.this.provideVideoPlayerContextPoolProvider.get());
        PlayerActivity_MembersInjector.injectPlayerBackgroundStateManager(
            instance, providePlayerBackgroundStateManager$PlayPlex_androidReleaseProvider.get());
        return instance;
      }

      private PlayerMediatorWrapperView injectPlayerMediatorWrapperView(
          PlayerMediatorWrapperView instance) {
        // Each injected view receives its own newly built PlayerMediator. Only the context wrapper
        // inside it is shared with other views.
        PlayerMediatorWrapperView_MembersInjector.injectPlayerMediator(instance, getPlayerMediator());
        PlayerMediatorWrapperView_MembersInjector.injectVideoAuthChecker(
            instance, DaggerAppComponent.this.provideVideoAuthCheckerProvider.get());
        PlayerMediatorWrapperView_MembersInjector.injectHardwareConfig(
            instance, DaggerAppComponent.this.provideHardwareConfigProvider.get());
        return instance;
      }

    }

  }
}
