package com.quadafen.playplex.dagger.component;
import com.quadafen.android.gdpr.GDPRTrackerState;
import com.quadafen.playplex.ImageService;
import com.quadafen.playplex.accessibility.AccessibilityTimeFormatter;
import com.quadafen.playplex.cast.CastManagerProvider;
import com.quadafen.playplex.cast.CastSubjectHolder;
import com.quadafen.playplex.dagger.module.ClipsModule;
import com.quadafen.playplex.dagger.module.ClipsModule_ProvideClipBinderValidator$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ClipsModule_ProvideClipsAdapterFactory;
import com.quadafen.playplex.dagger.module.ClipsModule_ProvideClipsPagedDataSource$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ClipsModule_ProvideNextVideoClipActivatorFactory;
import com.quadafen.playplex.dagger.module.ClipsModule_ProvidePagedListFactory;
import com.quadafen.playplex.dagger.module.GetEpisodesWithNoPaginationUseCase;
import com.quadafen.playplex.dagger.module.HardwareConfig;
import com.quadafen.playplex.dagger.module.player.VideoPlayerViewFactory;
import com.quadafen.playplex.details.VideoAuthChecker;
import com.quadafen.playplex.details.series.PlayerSwitcher_Factory;
import com.quadafen.playplex.domain.model.SeriesItem;
import com.quadafen.playplex.domain.usecases.GetRecommendationsUseCase;
import com.quadafen.playplex.domain.usecases.labels.LabelProvider;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.gdpr.evidon.EvidonScreens;
import com.quadafen.playplex.gdpr.evidon.EvidonWrapper;
import com.quadafen.playplex.main.HomeDataManager;
import com.quadafen.playplex.main.page.clips.ClipsAdapter;
import com.quadafen.playplex.main.page.clips.ClipsTracker;
import com.quadafen.playplex.main.page.clips.ClipsView;
import com.quadafen.playplex.main.page.clips.impl.ClipsViewModel;
import com.quadafen.playplex.main.page.clips.views.DisplayableItemResolver;
import com.quadafen.playplex.navigation.Navigator;
import com.quadafen.playplex.reporting.ThirdPartyAnalytics;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.bento.reporters.VerticalScrollReporter_Factory;
import com.quadafen.playplex.splash.deeplinks.ErrorHandler;
import com.quadafen.playplex.tve.interfaces.TveProviderInfo;
import com.quadafen.playplex.tve.interfaces.TveProviderStatus;
import com.quadafen.playplex.ui.GlideWrapper;
import com.quadafen.playplex.utils.AppConfigurationProvider;
import com.quadafen.playplex.utils.MoatStatusProvider;
import com.quadafen.playplex.video.delegates.PlayerContextWrapper;
import com.quadafen.playplex.video.delegates.PlayerMediator;
import com.quadafen.playplex.video.delegates.PosterManager;
import com.quadafen.playplex.video.delegates.TimeTrackerDelegate;
import com.quadafen.playplex.video.error.RecommendationTileParser;
import com.quadafen.playplex.video.logic.CastButtonLogic;
import com.quadafen.playplex.video.mediator.config.PlayerConfig;
import com.quadafen.playplex.video.mediator.config.PluginWrapper_Factory;
import com.quadafen.playplex.video.ui.PlayerErrorPresenter;
import com.quadafen.playplex.video.ui.VideoErrorHandler;

import javax.inject.Provider;

/**
 * Root component holding app-wide bindings as Provider fields; each get() returns whatever its
 * binding yields, so one shared instance or a new one per call is decided by the binding, not by
 * the call site.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppConfigurationProvider> provideAppConfigurationProvider;
  private Provider<CastManagerProvider> provideCastManagerProvider2;
  private Provider<ExceptionHandler> provideExceptionHandlerProvider;
  private Provider<VideoAuthChecker> provideVideoAuthCheckerProvider;
  private Provider<TveProviderStatus> provideTveProviderStatusProvider;
  private Provider<Tracker> provideTrackerProvider;
  private Provider<ThirdPartyAnalytics> provideThirdPartyAnalyticsProvider;
  private Provider<HomeDataManager> provideHomeDataManagerProvider;
  private Provider<HardwareConfig> provideHardwareConfigProvider;
  private Provider<TveProviderInfo> provideTveProviderInfoProvider;
  private Provider<CastSubjectHolder> provideCastSubjectHolderProvider;
  private Provider<ImageService> provideImageServiceProvider;

  /**
   * Inner (non-static) class, so a clips component exists only alongside an app component and
   * reaches its providers and getters through DaggerAppComponent.this.
   */
  private final class ClipsComponentImpl implements ClipsComponent {
    private ClipsModule clipsModule;
    private PlayerSwitcher_Factory playerSwitcherProvider;
    private PluginWrapper_Factory pluginWrapperProvider;
    private ClipsModule_ProvideClipBinderValidator$PlayPlex_androidReleaseFactory
        provideClipBinderValidator$PlayPlex_androidReleaseProvider;
    private ClipsModule_ProvideClipsPagedDataSource$PlayPlex_androidReleaseFactory
        provideClipsPagedDataSource$PlayPlex_androidReleaseProvider;
    private Provider<ClipsTracker> provideClipsTracker$PlayPlex_androidReleaseProvider;
    private Provider<ClipsView> provideClipsView$PlayPlex_androidReleaseProvider;
    private Provider<ClipsViewModel> provideClipsViewModel$PlayPlex_androidReleaseProvider;
    private Provider<ErrorHandler> provideErrorHandler$PlayPlex_androidReleaseProvider;
    private Provider<EvidonScreens> provideEvidonScreens$PlayPlex_androidReleaseProvider;
    private Provider<EvidonWrapper> provideEvidonWrapper$PlayPlex_androidReleaseProvider;
    private Provider<GDPRTrackerState> provideGDPRTrackerState$PlayPlex_androidReleaseProvider;
    private Provider<LabelProvider> provideLabelProvider;
    private Provider<Navigator> provideNavigator$PlayPlex_androidReleaseProvider;
    private ClipsModule_ProvideNextVideoClipActivatorFactory provideNextVideoClipActivatorProvider;
    private ClipsModule_ProvidePagedListFactory providePagedListProvider;
    private Provider<PlayerConfig> providePlayerConfigProvider;
    private Provider<PlayerContextWrapper> providePlayerContextWrapperProvider;
    private Provider<SeriesItem> provideSeriesItem$PlayPlex_androidReleaseProvider;
    private Provider<VideoPlayerViewFactory> provideViewFactoryProvider;
    private VerticalScrollReporter_Factory verticalScrollReporterProvider;

    private ClipsComponentImpl(ClipsModule module) {
      // Every field below is null until initialize runs, and the getters dereference them, so this
      // call must stay first in the constructor.
      initialize(module);
    }

    /**
     * Builds a new PosterManager on each call; only the PlayerConfig it receives may be shared,
     * depending on that provider.
     */
    private PosterManager getPosterManager() {
      return new PosterManager(providePlayerConfigProvider.get());
    }

    /**
     * Wraps the app-level paginated use case; each call makes a fresh wrapper around a fresh
     * paginated use case.
     */
    private GetEpisodesWithNoPaginationUseCase getGetEpisodesWithNoPaginationUseCase() {
      return new GetEpisodesWithNoPaginationUseCase(
          DaggerAppComponent.this.getGetEpisodesWithPaginationUseCase());
    }

    private RecommendationTileParser getRecommendationTileParser() {
      return new RecommendationTileParser(DaggerAppComponent.this.getResources());
    }

    /**
     * Chain of new objects per call: GetRecommendationsUseCase, then
     * GetEpisodesWithNoPaginationUseCase, then the paginated use case, plus a
     * RecommendationTileParser over the app Resources.
     */
    private GetRecommendationsUseCase getGetRecommendationsUseCase() {
      return new GetRecommendationsUseCase(
          getGetEpisodesWithNoPaginationUseCase(), getRecommendationTileParser());
    }

    /**
     * Argument order must match the PlayerErrorPresenter constructor; VideoErrorHandler is created
     * inline, so no other object holds the same one.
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
     * New CastButtonLogic per call; its MoatStatusProvider is also new each time, built over the
     * app configuration.
     */
    private CastButtonLogic getCastButtonLogic() {
      return new CastButtonLogic(
          getMoatStatusProvider(),
          DaggerAppComponent.this.getResources(),
          DaggerAppComponent.this.provideCastManagerProvider2.get());
    }

    /**
     * Each call assembles a fresh mediator with fresh PosterManager, PlayerErrorPresenter,
     * TimeTrackerDelegate and CastButtonLogic. PlayerConfig is fetched here and again inside
     * getPosterManager; the two are the same object only if that provider returns one. Argument
     * order must match the PlayerMediator constructor.
     */
    private PlayerMediator getPlayerMediator() {
      return new PlayerMediator(
          providePlayerContextWrapperProvider.get(),
          DaggerAppComponent.this.getAudioFocusManager(),
          DaggerAppComponent.this.provideVideoAuthCheckerProvider.get(),
          DaggerAppComponent.this.provideTveProviderStatusProvider.get(),
          DaggerAppComponent.this.provideExceptionHandlerProvider.get(),
          DaggerAppComponent.this.provideTrackerProvider.get(),
          providePlayerConfigProvider.get(),
          getPosterManager(),
          DaggerAppComponent.this.provideThirdPartyAnalyticsProvider.get(),
          getPlayerErrorPresenter(),
          new TimeTrackerDelegate(),
          DaggerAppComponent.this.getVideoItemCreator(),
          provideViewFactoryProvider.get(),
          DaggerAppComponent.this.provideCastSubjectHolderProvider.get(),
          getCastButtonLogic());
    }

    private AccessibilityTimeFormatter getAccessibilityTimeFormatter() {
      return new AccessibilityTimeFormatter(DaggerAppComponent.this.getResources());
    }

    /**
     * The SeriesItem comes from this clips component, not the app component, so the resolver is
     * tied to the series the component was built for.
     */
    private DisplayableItemResolver getDisplayableItemResolver() {
      return new DisplayableItemResolver(
          DaggerAppComponent.this.provideImageServiceProvider.get(),
          DaggerAppComponent.this.getAccessibilityUtils(),
          new GlideWrapper(),
          DaggerAppComponent.this.provideVideoAuthCheckerProvider.get(),
          getAccessibilityTimeFormatter(),
          DaggerAppComponent.this.getVideoFrameInfo(),
          provideSeriesItem$PlayPlex_androidReleaseProvider.get());
    }

    /**
     * The module instance is passed in so the module method decides how the adapter is built;
     * clipsModule must already be set by initialize.
     */
    private ClipsAdapter getClipsAdapter() {
      ClipsAdapter provideClipsAdapter =
          ClipsModule_ProvideClipsAdapterFactory.proxyProvideClipsAdapter(
              clipsModule, getDisplayableItemResolver(), getLabelProviderFactory());
      return provideClipsAdapter;
    }
  }
}
