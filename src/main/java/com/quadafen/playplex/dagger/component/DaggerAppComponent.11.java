package com.quadafen.playplex.dagger.component;
import android.app.Application;
import com.quadafen.android.gdpr.GDPRTrackerState;
import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.PerformanceMeasuring;
import com.quadafen.playplex.accessibility.AccessibilityUtils_Factory;
import com.quadafen.playplex.cast.CastManagerProvider;
import com.quadafen.playplex.cast.CastSubjectHolder;
import com.quadafen.playplex.config.PlayPlexBuildConfig;
import com.quadafen.playplex.dagger.VideoPlayerContextPool;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideErrorHandler$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideEvidonScreens$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideEvidonWrapper$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideGDPRTrackerState$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideNavigator$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideGdprListFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideIntentFactoryFactory;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideAuthBridgeFactory;
import com.quadafen.playplex.dagger.module.EpgModule;
import com.quadafen.playplex.dagger.module.EpgModule_GetObservableLifecycleFactory;
import com.quadafen.playplex.dagger.module.EpgModule_ProvideEpgViewModelFactoryFactory;
import com.quadafen.playplex.dagger.module.GetEpisodesWithNoPaginationUseCase;
import com.quadafen.playplex.dagger.module.HardwareConfig;
import com.quadafen.playplex.dagger.module.LongFormPageModule;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideFreewheelPluginBinderFactory;
import com.quadafen.playplex.dagger.module.VideoActivityModule_ProvideLabelProviderFactory;
import com.quadafen.playplex.dagger.module.VideoActivityModule_ProvidePlayerConfigFactory;
import com.quadafen.playplex.dagger.module.VideoActivityModule_ProvidePlayerContextWrapperFactory;
import com.quadafen.playplex.dagger.module.VideoActivityModule_ProvideViewFactoryFactory;
import com.quadafen.playplex.dagger.module.player.VideoPlayerViewFactory;
import com.quadafen.playplex.data.API;
import com.quadafen.playplex.details.VideoAuthChecker;
import com.quadafen.playplex.details.epg.EpgDetailsFragment;
import com.quadafen.playplex.details.epg.EpgInfo;
import com.quadafen.playplex.details.epg.EpgTracker;
import com.quadafen.playplex.details.epg.EpgTracker_Factory;
import com.quadafen.playplex.details.epg.EpgViewModelFactory;
import com.quadafen.playplex.details.epg.LoadStreamsUseCase;
import com.quadafen.playplex.details.epg.ScheduleNextUpdate;
import com.quadafen.playplex.details.epg.adapter.EPGListAdapter;
import com.quadafen.playplex.details.epg.pagination.EpgPagedListFactory;
import com.quadafen.playplex.details.series.LongFormPageAdapterItem;
import com.quadafen.playplex.details.series.LongFormPageAdapterItem_MembersInjector;
import com.quadafen.playplex.domain.ApiLiveRepository;
import com.quadafen.playplex.domain.LiveRepository;
import com.quadafen.playplex.domain.Repository;
import com.quadafen.playplex.domain.usecases.FetchLiveTvListUseCase;
import com.quadafen.playplex.domain.usecases.GetRecommendationsUseCase;
import com.quadafen.playplex.domain.usecases.GetScheduleListUseCase;
import com.quadafen.playplex.domain.usecases.labels.LabelProvider;
import com.quadafen.playplex.domain.usecases.labels.LabelProviderFactory_Factory;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.gdpr.PlayplexGdpr;
import com.quadafen.playplex.gdpr.evidon.EvidonScreens;
import com.quadafen.playplex.gdpr.evidon.EvidonWrapper;
import com.quadafen.playplex.main.HomeDataManager;
import com.quadafen.playplex.navigation.Navigator;
import com.quadafen.playplex.reporting.ThirdPartyAnalytics;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.bento.reporters.EPGEntryReporter;
import com.quadafen.playplex.reporting.bento.reporters.FullScreenToggledEpgReporter;
import com.quadafen.playplex.reporting.mixpanel.MixPanelReportHelper;
import com.quadafen.playplex.settings.AdvertisingIdStorage;
import com.quadafen.playplex.splash.deeplinks.ErrorHandler;
import com.quadafen.playplex.tve.interfaces.TveProviderInfo;
import com.quadafen.playplex.tve.interfaces.TveProviderStatus;
import com.quadafen.playplex.utils.AppConfigurationProvider;
import com.quadafen.playplex.utils.MoatStatusProvider;
import com.quadafen.playplex.utils.system.SystemTimeProvider;
import com.quadafen.playplex.video.delegates.PlayerContextWrapper;
import com.quadafen.playplex.video.delegates.PlayerMediator;
import com.quadafen.playplex.video.delegates.PlayerThread;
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
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Application-wide component whose provider fields are read directly by the inner subcomponent
 * classes, so each inner instance shares them rather than holding its own copies.
 */
public final class DaggerAppComponent implements AppComponent {
  private AccessibilityUtils_Factory accessibilityUtilsProvider;
  private LabelProviderFactory_Factory labelProviderFactoryProvider;
  private Provider<PlayplexGdpr> playplexGdprProvider;
  private Provider<API> provideAPIProvider;
  private Provider<AdvertisingIdStorage> provideAdvertisingIdStorageProvider;
  private Provider<AppConfigurationProvider> provideAppConfigurationProvider;
  private Provider<Application> provideApplicationProvider;
  private AuthModule_ProvideAuthBridgeFactory provideAuthBridgeProvider;
  private Provider<CastManagerProvider> provideCastManagerProvider2;
  private Provider<CastSubjectHolder> provideCastSubjectHolderProvider;
  private Provider<ExceptionHandler> provideExceptionHandlerProvider;
  private Provider<FeaturesConfig> provideFeaturesConfigProvider;
  private PlayPlexModule_ProvideFreewheelPluginBinderFactory provideFreewheelPluginBinderProvider;
  private AppModule_ProvideGdprListFactory provideGdprListProvider;
  private Provider<HardwareConfig> provideHardwareConfigProvider;
  private Provider<HomeDataManager> provideHomeDataManagerProvider;
  private Provider<Scheduler> provideIOSchedulerProvider;
  private AppModule_ProvideIntentFactoryFactory provideIntentFactoryProvider;
  private Provider<LiveRepository> provideLiveRepositoryProvider;
  private Provider<Scheduler> provideMainSchedulerProvider;
  private Provider<PerformanceMeasuring> providePerformanceMeasuringProvider;
  private Provider<PlayPlexBuildConfig> providePlayPlexBuildConfigProvider;
  private Provider<PlayerThread> providePlayerThreadProvider;
  private Provider<Repository> provideRepositoryProvider;
  private Provider<ThirdPartyAnalytics> provideThirdPartyAnalyticsProvider;
  private Provider<Tracker> provideTrackerProvider;
  private Provider<TveProviderInfo> provideTveProviderInfoProvider;
  private Provider<TveProviderStatus> provideTveProviderStatusProvider;
  private Provider<VideoAuthChecker> provideVideoAuthCheckerProvider;
  private Provider<VideoPlayerContextPool> provideVideoPlayerContextPoolProvider;

  /**
   * Screen-level subcomponent; its page subcomponent reaches the outer component's providers
   * through the enclosing instances.
   */
  private final class LongFormScreenComponentImpl implements LongFormScreenComponent {

    private final class LongFormPageComponentImpl implements LongFormPageComponent {
      private LongFormPageModule longFormPageModule;

      /**
       * The module must be non-null; checkNotNull throws right here rather than on first use.
       */
      private void initialize(final LongFormPageModule longFormPageModuleParam) {
        this.longFormPageModule = Preconditions.checkNotNull(longFormPageModuleParam);
      }

      @Override
      public void inject(LongFormPageAdapterItem longFormPageAdapterItem) {
        injectLongFormPageAdapterItem(longFormPageAdapterItem);
      }

      /**
       * Fills the three members in this order and returns the same instance that was passed in.
       */
      private LongFormPageAdapterItem injectLongFormPageAdapterItem(
          LongFormPageAdapterItem instance) {
        LongFormPageAdapterItem_MembersInjector.injectPagedList(instance, getPagedListOfContent());
        // Comes from the outer component's provider, so whether it is shared depends on that
        // provider's binding.
        LongFormPageAdapterItem_MembersInjector.injectExceptionHandler(instance, provideExceptionHandlerProvider.get());
        LongFormPageAdapterItem_MembersInjector.injectLabelProviderFactory(instance, getLabelProviderFactory());
        return instance;
      }

      @Override
      public LongFormPageModule plus(LongFormPageModule longFormPageModule) {
        return longFormPageModule;
      }
    }
  }

  /**
   * Subcomponent for the EPG details screen. Values wrapped by DoubleCheck in initialize are
   * created once per instance of this class; the get* helpers build a new object on every call.
   */
  private final class EpgComponentImpl implements EpgComponent {
    private EpgModule epgModule;

    private Provider<ErrorHandler> provideErrorHandler$PlayPlex_androidReleaseProvider;

    private Provider<GDPRTrackerState> provideGDPRTrackerState$PlayPlex_androidReleaseProvider;

    private Provider<EvidonWrapper> provideEvidonWrapper$PlayPlex_androidReleaseProvider;

    private Provider<EvidonScreens> provideEvidonScreens$PlayPlex_androidReleaseProvider;

    private Provider<Navigator> provideNavigator$PlayPlex_androidReleaseProvider;

    private PlayerConfigFactory_Factory playerConfigFactoryProvider;

    private Provider<PlayerConfig> providePlayerConfigProvider;

    private PluginWrapper_Factory pluginWrapperProvider;

    private PlayerContextBuilder_Factory playerContextBuilderProvider;

    private Provider<PlayerContextWrapper> providePlayerContextWrapperProvider;

    private Provider<LabelProvider> provideLabelProvider;

    private Provider<VideoPlayerViewFactory> provideViewFactoryProvider;

    /**
     * All providers are set up here, before any inject call can reach them.
     */
    private EpgComponentImpl(EpgModule epgModule) {
      initialize(epgModule);
    }

    /**
     * A new PosterManager on each call, but every one wraps the same cached PlayerConfig from
     * providePlayerConfigProvider.
     */
    private PosterManager getPosterManager() {
      return new PosterManager(providePlayerConfigProvider.get());
    }

    /**
     * The no-pagination use case is built on top of the paginated one, so both rest on the same
     * dependencies.
     */
    private GetEpisodesWithNoPaginationUseCase getGetEpisodesWithNoPaginationUseCase() {
      return new GetEpisodesWithNoPaginationUseCase(getGetEpisodesWithPaginationUseCase());
    }

    private RecommendationTileParser getRecommendationTileParser() {
      return new RecommendationTileParser(getResources());
    }

    private GetRecommendationsUseCase getGetRecommendationsUseCase() {
      return new GetRecommendationsUseCase(getGetEpisodesWithNoPaginationUseCase(), getRecommendationTileParser());
    }

    /**
     * Each presenter gets its own VideoErrorHandler and its own recommendations use case.
     */
    private PlayerErrorPresenter getPlayerErrorPresenter() {
      return new PlayerErrorPresenter(
          provideExceptionHandlerProvider.get(),
          getGetRecommendationsUseCase(),
          provideHomeDataManagerProvider.get(),
          new VideoErrorHandler(),
          provideHardwareConfigProvider.get(),
          provideTveProviderInfoProvider.get());
    }

    private MoatStatusProvider getMoatStatusProvider() {
      return new MoatStatusProvider(provideAppConfigurationProvider.get());
    }

    private CastButtonLogic getCastButtonLogic() {
      return new CastButtonLogic(getMoatStatusProvider(), getResources(), provideCastManagerProvider2.get());
    }

    /**
     * Returns a new mediator on each call. The context wrapper, player config and view factory are
     * the per-component cached instances. PosterManager, PlayerErrorPresenter, TimeTrackerDelegate
     * and CastButtonLogic are new each time.
     */
    private PlayerMediator getPlayerMediator() {
      return new PlayerMediator(
          providePlayerContextWrapperProvider.get(),
          getAudioFocusManager(),
          provideVideoAuthCheckerProvider.get(),
          provideTveProviderStatusProvider.get(),
          provideExceptionHandlerProvider.get(),
          provideTrackerProvider.get(),
          providePlayerConfigProvider.get(),
          getPosterManager(),
          provideThirdPartyAnalyticsProvider.get(),
          getPlayerErrorPresenter(),
          new TimeTrackerDelegate(),
          getVideoItemCreator(),
          provideViewFactoryProvider.get(),
          provideCastSubjectHolderProvider.get(),
          getCastButtonLogic());
    }

    private MixPanelReportHelper getMixPanelReportHelper() {
      return new MixPanelReportHelper(getMixPanelSettings(), provideTrackerProvider.get());
    }

    private GetScheduleListUseCase getGetScheduleListUseCase() {
      return new GetScheduleListUseCase(provideLiveRepositoryProvider.get());
    }

    private EpgPagedListFactory getEpgPagedListFactory() {
      return new EpgPagedListFactory(getGetScheduleListUseCase(), new SystemTimeProvider());
    }

    /**
     * This reporter and EPGEntryReporter both take their tracker from the same
     * provideTrackerProvider.
     */
    private FullScreenToggledEpgReporter getFullScreenToggledEpgReporter() {
      return new FullScreenToggledEpgReporter(provideTrackerProvider.get());
    }

    private EPGEntryReporter getEPGEntryReporter() {
      return new EPGEntryReporter(provideTrackerProvider.get());
    }

    private EpgTracker getEpgTracker() {
      return EpgTracker_Factory.newEpgTracker(getFullScreenToggledEpgReporter(), getEPGEntryReporter());
    }

    /**
     * Each call makes a separate EpgInfo with its own SystemTimeProvider. getEpgViewModelFactory
     * ends up with three of them: one passed directly, one inside ScheduleNextUpdate and one
     * inside FetchLiveTvListUseCase. State held in one is not seen by the others.
     */
    private EpgInfo getEpgInfo() {
      return new EpgInfo(new SystemTimeProvider());
    }

    private ScheduleNextUpdate getScheduleNextUpdate() {
      return new ScheduleNextUpdate(getEpgInfo());
    }

    /**
     * A fresh repository each time, built from the outer API, scheduler and repository providers.
     */
    private ApiLiveRepository getApiLiveRepository() {
      return new ApiLiveRepository(
          provideAPIProvider.get(),
          provideIOSchedulerProvider.get(),
          provideMainSchedulerProvider.get(),
          provideRepositoryProvider.get(),
          getLiveTvMapper(),
          getEndpointDecorator());
    }

    private FetchLiveTvListUseCase getFetchLiveTvListUseCase() {
      return new FetchLiveTvListUseCase(getApiLiveRepository(), getEpgInfo());
    }

    private LoadStreamsUseCase getLoadStreamsUseCase() {
      return new LoadStreamsUseCase(getFetchLiveTvListUseCase());
    }

    /**
     * Arguments are positional and must follow the proxy's parameter order. epgModule is used
     * twice: as the module itself and as the source of the observable lifecycle.
     */
    private EpgViewModelFactory getEpgViewModelFactory() {
      return EpgModule_ProvideEpgViewModelFactoryFactory.proxyProvideEpgViewModelFactory(
          epgModule,
          EpgModule_GetObservableLifecycleFactory.proxyGetObservableLifecycle(epgModule),
          provideTrackerProvider.get(),
          getMixPanelReportHelper(),
          providePerformanceMeasuringProvider.get(),
          provideExceptionHandlerProvider.get(),
          getEpgPagedListFactory(),
          getToaster(),
          provideTveProviderStatusProvider.get(),
          getEpgTracker(),
          getAccessibilityUtils(),
          getScheduleNextUpdate(),
          getLoadStreamsUseCase(),
          getEpgInfo(),
          provideTveProviderInfoProvider.get(),
          getVideoItemCreator());
    }

    private EPGListAdapter getEPGListAdapter() {
      return new EPGListAdapter(getAccessibilityUtils());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EpgModule epgModuleParam) {
      // A null module throws here, so every factory below receives a non-null module.
      this.epgModule = Preconditions.checkNotNull(epgModuleParam);
      // DoubleCheck caches the first value, so there is one ErrorHandler per EpgComponentImpl.
      this.provideErrorHandler$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideErrorHandler$PlayPlex_androidReleaseFactory.create(epgModule));
      this.provideGDPRTrackerState$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideGDPRTrackerState$PlayPlex_androidReleaseFactory.create(epgModule));
      // Navigator and EvidonWrapper depend on each other; a DelegateFactory stands in until the Navigator provider exists.
      this.provideNavigator$PlayPlex_androidReleaseProvider = new DelegateFactory<Navigator>();
      this.provideEvidonWrapper$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideEvidonWrapper$PlayPlex_androidReleaseFactory.create(epgModule, provideGDPRTrackerState$PlayPlex_androidReleaseProvider, provideGdprListProvider, provideNavigator$PlayPlex_androidReleaseProvider));
      this.provideEvidonScreens$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideEvidonScreens$PlayPlex_androidReleaseFactory.create(epgModule, provideEvidonWrapper$PlayPlex_androidReleaseProvider));
      // The placeholder reference has to be saved before the next line replaces the field; after
      // that it could no longer be reached to link it.
      DelegateFactory<Navigator> navigatorDelegateFactory = (DelegateFactory<Navigator>) provideNavigator$PlayPlex_androidReleaseProvider;
      // The real Navigator depends on EvidonScreens, which depends on EvidonWrapper; that chain is
      // what closes the cycle through the placeholder.
      this.provideNavigator$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideNavigator$PlayPlex_androidReleaseFactory.create(epgModule, provideIntentFactoryProvider, provideErrorHandler$PlayPlex_androidReleaseProvider, provideEvidonScreens$PlayPlex_androidReleaseProvider, providePlayPlexBuildConfigProvider));
      // Links the placeholder to the cached Navigator provider, so EvidonWrapper and everything
      // else resolve the same Navigator instance. This must run exactly once and before any get().
      navigatorDelegateFactory.setDelegatedProvider(provideNavigator$PlayPlex_androidReleaseProvider);
      // Not cached, so each get() makes a new PlayerConfigFactory. Only the PlayerConfig on the
      // next line is cached.
      this.playerConfigFactoryProvider = PlayerConfigFactory_Factory.create(provideAdvertisingIdStorageProvider, provideAuthBridgeProvider, provideFeaturesConfigProvider);
      // This single cached PlayerConfig is shared by PosterManager, PlayerMediator, the context
      // wrapper and the view factory.
      this.providePlayerConfigProvider = DoubleCheck.provider(VideoActivityModule_ProvidePlayerConfigFactory.create(epgModule, playerConfigFactoryProvider));
      this.pluginWrapperProvider = PluginWrapper_Factory.create(provideFreewheelPluginBinderProvider);
      // Uncached, so every context wrapper build creates a new PlayerContextBuilder and
      // PluginWrapper.
      this.playerContextBuilderProvider = PlayerContextBuilder_Factory.create(provideApplicationProvider, pluginWrapperProvider, playplexGdprProvider);
      // Must come after providePlayerConfigProvider is set, since the factory captures that
      // field's current value.
      this.providePlayerContextWrapperProvider = DoubleCheck.provider(VideoActivityModule_ProvidePlayerContextWrapperFactory.create(epgModule, providePlayerConfigProvider, playerContextBuilderProvider, provideVideoPlayerContextPoolProvider, providePlayerThreadProvider));
      this.provideLabelProvider = DoubleCheck.provider(VideoActivityModule_ProvideLabelProviderFactory.create(epgModule, labelProviderFactoryProvider));
      // Must come after provideLabelProvider and providePlayerConfigProvider are set, for the same
      // reason.
      this.provideViewFactoryProvider = DoubleCheck.provider(VideoActivityModule_ProvideViewFactoryFactory.create(epgModule, accessibilityUtilsProvider, provideLabelProvider, providePlayerConfigProvider));
    }

    @Override
    public void inject(EpgDetailsFragment epgDetailsFragment) {
      injectEpgDetailsFragment(epgDetailsFragment);
    }
  }
}
