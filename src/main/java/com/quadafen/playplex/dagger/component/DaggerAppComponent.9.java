package com.quadafen.playplex.dagger.component;
import com.quadafen.android.gdpr.GDPRTrackerState;
import com.quadafen.playplex.BaseActivity_MembersInjector;
import com.quadafen.playplex.cast.CastManagerProvider;
import com.quadafen.playplex.cast.CastSubjectHolder;
import com.quadafen.playplex.cast.handoff.HandOffToReceiverHandler;
import com.quadafen.playplex.cast.handoff.HandOffToSenderHandler;
import com.quadafen.playplex.cast.switcher.SeriesBinderValidator;
import com.quadafen.playplex.dagger.module.GetEpisodesWithNoPaginationUseCase;
import com.quadafen.playplex.dagger.module.GetEpisodesWithNoPaginationUseCase_Factory;
import com.quadafen.playplex.dagger.module.HardwareConfig;
import com.quadafen.playplex.dagger.module.LongFormScreenModule;
import com.quadafen.playplex.dagger.module.player.VideoPlayerViewFactory;
import com.quadafen.playplex.details.DetailsViewModel;
import com.quadafen.playplex.details.EpisodeAvailabilityChecker;
import com.quadafen.playplex.details.SeriesDetailsActivity;
import com.quadafen.playplex.details.SeriesDetailsActivity_MembersInjector;
import com.quadafen.playplex.details.VideoAuthChecker;
import com.quadafen.playplex.details.events.VideoItemEvent;
import com.quadafen.playplex.details.series.CastSeriesPresenter;
import com.quadafen.playplex.details.series.FranchiseViewClosedReporter_Factory;
import com.quadafen.playplex.details.series.LongFormSharedState;
import com.quadafen.playplex.details.series.PlayerSwitcher;
import com.quadafen.playplex.details.series.SeasonViewCallbacks;
import com.quadafen.playplex.details.series.SeriesHorizontalSwipeReporter;
import com.quadafen.playplex.details.series.SeriesPresenter;
import com.quadafen.playplex.details.series.SeriesTracker;
import com.quadafen.playplex.details.series.SeriesTracker_Factory;
import com.quadafen.playplex.details.series.ShareManager;
import com.quadafen.playplex.details.series.VideoAutoStartChecker;
import com.quadafen.playplex.details.series.VideoWatchedReporter;
import com.quadafen.playplex.domain.model.SeriesItem;
import com.quadafen.playplex.domain.usecases.GetEpisodesUseCase;
import com.quadafen.playplex.domain.usecases.GetRecommendationsUseCase;
import com.quadafen.playplex.domain.usecases.GetSeasonsToDisplayUseCase;
import com.quadafen.playplex.domain.usecases.intialvideo.FindInitialVideoUseCase;
import com.quadafen.playplex.domain.usecases.intialvideo.FirstAvailableEpisodeFinder;
import com.quadafen.playplex.domain.usecases.labels.LabelProvider;
import com.quadafen.playplex.domain.usecases.session.ResetSessionUseCase;
import com.quadafen.playplex.error.CrashReporting;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.gdpr.evidon.EvidonScreens;
import com.quadafen.playplex.gdpr.evidon.EvidonWrapper;
import com.quadafen.playplex.main.HomeDataManager;
import com.quadafen.playplex.main.pager.PageTrackerListener;
import com.quadafen.playplex.navigation.Navigator;
import com.quadafen.playplex.reporting.PageTrackingNotifier;
import com.quadafen.playplex.reporting.ThirdPartyAnalytics;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.bento.reporters.FullScreenToggledReporter;
import com.quadafen.playplex.reporting.bento.reporters.SeasonSelectedReporter;
import com.quadafen.playplex.reporting.mixpanel.MixPanelReportHelper;
import com.quadafen.playplex.settings.PlaybackConfig;
import com.quadafen.playplex.splash.deeplinks.ErrorHandler;
import com.quadafen.playplex.splash.loaders.GDPRStartupLoader;
import com.quadafen.playplex.tve.impl.TveMessagesAdapter;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import com.quadafen.playplex.tve.interfaces.TveProviderInfo;
import com.quadafen.playplex.tve.interfaces.TveProviderStatus;
import com.quadafen.playplex.utils.AppConfigurationProvider;
import com.quadafen.playplex.utils.Connectivities;
import com.quadafen.playplex.utils.HtmlUtil;
import com.quadafen.playplex.utils.MoatStatusProvider;
import com.quadafen.playplex.utils.config.PaginationConfigProvider;
import com.quadafen.playplex.utils.config.PaginationConfigProvider_Factory;
import com.quadafen.playplex.utils.log.MemoryWatcher;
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
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    /**
     * These app-wide providers are declared without initializers. Inner components read them
     * through the enclosing instance, so they must be assigned before any inner component is used.
     */
    private Provider<CastSubjectHolder> provideCastSubjectHolderProvider;
    private Provider<CastManagerProvider> provideCastManagerProvider2;
    private Provider<EpisodeAvailabilityChecker> provideEpisodeItemAvailabilityCheckerProvider;
    private Provider<Connectivities> provideConnectivityReceiverProvider;
    private Provider<VideoAuthChecker> provideVideoAuthCheckerProvider;
    private Provider<HomeDataManager> provideHomeDataManagerProvider;
    private Provider<HardwareConfig> provideHardwareConfigProvider;
    private Provider<CrashReporting> provideCrashReportingProvider;
    private Provider<ExceptionHandler> provideExceptionHandlerProvider;
    private Provider<MemoryWatcher> provideMemoryWatcherProvider;
    private Provider<PageTrackingNotifier> providePageTrackingNotifierProvider;
    private Provider<Tracker> provideTrackerProvider;
    private Provider<TveMessagesAdapter> provideTveMessagesProvider;
    private Provider<TveProviderInfo> provideTveProviderInfoProvider;
    private Provider<TveProviderStatus> provideTveProviderStatusProvider;
    private Provider<PlaybackConfig> providePlaybackConfigProvider;
    private Provider<AppConfigurationProvider> provideAppConfigurationProvider;
    private Provider<ITveAuthenticationService> provideAuthServiceProvider;
    private Provider<ThirdPartyAnalytics> provideThirdPartyAnalyticsProvider;
    private Provider<PageTrackerListener> providePageTrackerListenerProvider;

    /**
     * This is a non-static inner class, so its getters can reach the outer component's provider
     * fields directly. It keeps its own providers only for bindings that depend on
     * LongFormScreenModule.
     */
    private final class LongFormScreenComponentImpl implements LongFormScreenComponent {
        private LongFormScreenModule longFormScreenModule;
        private GetEpisodesWithNoPaginationUseCase_Factory getEpisodesWithNoPaginationUseCaseProvider;
        private PlayerContextBuilder_Factory playerContextBuilderProvider;
        private PlayerConfigFactory_Factory playerConfigFactoryProvider;
        private PluginWrapper_Factory pluginWrapperProvider;
        private PaginationConfigProvider_Factory paginationConfigProvider;
        private Provider<GetEpisodesUseCase> provideGetEpisodesUseCaseProvider;
        private Provider<LabelProvider> provideLabelProvider;
        private Provider<HtmlUtil.HtmlParser> provideHtmlParserProvider;
        private Provider<EvidonScreens> provideEvidonScreens$PlayPlex_androidReleaseProvider;
        private Provider<Navigator> provideNavigator$PlayPlex_androidReleaseProvider;
        private Provider<EvidonWrapper> provideEvidonWrapper$PlayPlex_androidReleaseProvider;
        private Provider<GDPRTrackerState> provideGDPRTrackerState$PlayPlex_androidReleaseProvider;
        private Provider<SeasonViewCallbacks> provideSeasonViewCallbacksProvider;
        private Provider<SeriesItem> provideSeriesItemProvider;
        private Provider<PlayerContextWrapper> providePlayerContextWrapperProvider;
        private Provider<VideoPlayerViewFactory> provideViewFactoryProvider;
        private Provider<PlayerConfig> providePlayerConfigProvider;
        private Provider<PublishSubject<VideoItemEvent>> provideVideoItemEventSubjectProvider;
        private Provider<LongFormSharedState.Publisher> provideLongFormContentViewModelSharedStateReducerProvider;
        private Provider<ShareManager> provideShareManager$PlayPlex_androidReleaseProvider;
        private Provider<ErrorHandler> provideErrorHandler$PlayPlex_androidReleaseProvider;

        /**
         * The constructor must run initialize(module) before anything else, because every getter
         * below reads provider fields that start out null. Calling get() on a field that was never
         * assigned throws NullPointerException.
         */
        private LongFormScreenComponentImpl(LongFormScreenModule module) {
            initialize(module);
        }

        /**
         * Getters in this class return a new object on every call and never cache it. Two callers
         * in the same graph therefore get separate instances, for example one
         * GetEpisodesWithNoPaginationUseCase per recommendations use case.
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

            private MoatStatusProvider getMoatStatusProvider() {
                // This wraps the app configuration from the outer provider. A new wrapper is made
                // on each call, and one is made for every CastButtonLogic.
                return new MoatStatusProvider(provideAppConfigurationProvider.get());
            }

            private CastButtonLogic getCastButtonLogic() {
                return new CastButtonLogic(getMoatStatusProvider(), getResources(), provideCastManagerProvider2.get());
            }

        /**
         * A new VideoErrorHandler is constructed for each presenter rather than taken from a
         * provider.
         */
        private PlayerErrorPresenter getPlayerErrorPresenter() {
            return new PlayerErrorPresenter(provideExceptionHandlerProvider.get(), getGetRecommendationsUseCase(), provideHomeDataManagerProvider.get(), new VideoErrorHandler(), provideHardwareConfigProvider.get(), provideTveProviderInfoProvider.get());
        }

        private PosterManager getPosterManager() {
            return new PosterManager(providePlayerConfigProvider.get());
        }

        /**
         * This argument list is positional and must follow PlayerMediator's constructor order.
         * Each call builds a new chain: a new PosterManager, PlayerErrorPresenter, recommendations
         * use case, TimeTrackerDelegate and CastButtonLogic for every mediator, while the
         * provider-backed arguments come from their providers.
         */
        private PlayerMediator getPlayerMediator() {
            return new PlayerMediator(providePlayerContextWrapperProvider.get(), getAudioFocusManager(), provideVideoAuthCheckerProvider.get(), provideTveProviderStatusProvider.get(), provideExceptionHandlerProvider.get(), provideTrackerProvider.get(), providePlayerConfigProvider.get(), getPosterManager(), provideThirdPartyAnalyticsProvider.get(), getPlayerErrorPresenter(), new TimeTrackerDelegate(), getVideoItemCreator(), provideViewFactoryProvider.get(), provideCastSubjectHolderProvider.get(), getCastButtonLogic());
        }

        private HandOffToReceiverHandler getHandOffToReceiverHandler() {
            return new HandOffToReceiverHandler(provideCastManagerProvider2.get(), provideVideoAuthCheckerProvider.get());
        }

        /**
         * The sender handler takes no dependencies and is created fresh. The receiver handler
         * needs the cast manager and the video auth checker.
         */
        private PlayerSwitcher getPlayerSwitcher() {
            return new PlayerSwitcher(provideCastManagerProvider2.get(), provideExceptionHandlerProvider.get(), new HandOffToSenderHandler(), getHandOffToReceiverHandler(), provideCastSubjectHolderProvider.get(), provideTveProviderInfoProvider.get());
        }

        private SeriesBinderValidator getSeriesBinderValidator() {
            return new SeriesBinderValidator(provideCastManagerProvider2.get());
        }

        private SeasonSelectedReporter getSeasonSelectedReporter() {
            return new SeasonSelectedReporter(provideTrackerProvider.get());
        }

        private SeriesHorizontalSwipeReporter getSeriesHorizontalSwipeReporter() {
            return new SeriesHorizontalSwipeReporter(provideTrackerProvider.get());
        }

        private VideoWatchedReporter getVideoWatchedReporter() {
            return new VideoWatchedReporter(provideTrackerProvider.get());
        }

            private MixPanelReportHelper getMixPanelReportHelper() {
                // The MixPanel settings come from the outer component through
                // DaggerAppComponent.this. The tracker is read from the outer provider field.
                return new MixPanelReportHelper(DaggerAppComponent.this.getMixPanelSettings(), provideTrackerProvider.get());
            }

        /**
         * The reporter is typed as Object here and passed unchanged, in its position, to
         * SeriesTracker_Factory.newSeriesTracker.
         */
        private Object getFranchiseViewClosedReporter() {
            return FranchiseViewClosedReporter_Factory.newFranchiseViewClosedReporter(provideTrackerProvider.get(), getMixPanelReportHelper());
        }

        private FullScreenToggledReporter getFullScreenToggledReporter() {
            return new FullScreenToggledReporter(provideTrackerProvider.get());
        }

        private SeriesTracker getSeriesTracker() {
            // The reporters are built fresh for each tracker. All of them receive the tracker from
            // the same outer provider.
            return SeriesTracker_Factory.newSeriesTracker(provideTrackerProvider.get(), getSeasonSelectedReporter(), getSeriesHorizontalSwipeReporter(), getClipsEpisodeTabChangeReporter(), getVideoWatchedReporter(), getFranchiseViewClosedReporter(), getFullScreenToggledReporter());
        }

        private VideoAutoStartChecker getVideoAutoStartChecker() {
            // Auto-start depends on cast state, episode availability and playback configuration
            // together.
            return new VideoAutoStartChecker(provideCastManagerProvider2.get(), provideEpisodeItemAvailabilityCheckerProvider.get(), providePlaybackConfigProvider.get());
        }

            private PaginationConfigProvider getPaginationConfigProvider() {
                // This builds a new PaginationConfigProvider from the app configuration on each
                // call.
                return new PaginationConfigProvider(provideAppConfigurationProvider.get());
            }

        private CastSeriesPresenter getCastSeriesPresenter() {
            return new CastSeriesPresenter(provideExceptionHandlerProvider.get(), provideCastSubjectHolderProvider.get());
        }

        private FirstAvailableEpisodeFinder getFirstAvailableEpisodeFinder() {
            return new FirstAvailableEpisodeFinder(provideEpisodeItemAvailabilityCheckerProvider.get());
        }

        private FindInitialVideoUseCase getFindInitialVideoUseCase() {
            // The availability checker is fetched twice, once inside the first-available finder
            // and once passed directly. The episode use case and the session repository are taken
            // from the outer component.
            return new FindInitialVideoUseCase(getFirstAvailableEpisodeFinder(), provideEpisodeItemAvailabilityCheckerProvider.get(), DaggerAppComponent.this.getGetEpisodeUseCase(), DaggerAppComponent.this.getVideoSessionRepository());
        }

        private ResetSessionUseCase getResetSessionUseCase() {
            return new ResetSessionUseCase(getSessionSaver());
        }

        private GetSeasonsToDisplayUseCase getGetSeasonsToDisplayUseCase() {
            // The seasons shown depend on the series item bound by this screen's module, so they
            // differ for each LongFormScreenComponentImpl.
            return new GetSeasonsToDisplayUseCase(provideSeriesItemProvider.get(), getGetSeasonsUseCase());
        }

        private SeriesPresenter getSeriesPresenter() {
            // SeriesPresenter takes 21 positional arguments in constructor order. The
            // session-store use case comes from the outer component, while the session-reset and
            // seasons-to-display use cases are built here, so a reordering that keeps the types
            // compatible would compile but wire the wrong dependency.
            return new SeriesPresenter(provideGetEpisodesUseCaseProvider.get(), provideAuthServiceProvider.get(), getSeriesTracker(), providePlaybackConfigProvider.get(), getVideoAutoStartChecker(), provideEpisodeItemAvailabilityCheckerProvider.get(), provideShareManager$PlayPlex_androidReleaseProvider.get(), providePageTrackingNotifierProvider.get(), provideExceptionHandlerProvider.get(), getAccessibilityUtils(), getLoadSeriesSessionUseCase(), getCastSeriesPresenter(), getFindInitialVideoUseCase(), DaggerAppComponent.this.getStoreSessionUseCase(), getResetSessionUseCase(), getGetSeasonsToDisplayUseCase(), provideVideoItemEventSubjectProvider.get(), provideCastManagerProvider2.get(), providePageTrackerListenerProvider.get(), provideThirdPartyAnalyticsProvider.get(), provideLongFormContentViewModelSharedStateReducerProvider.get());
        }
    }

    /**
     * This injects SeriesDetailsActivity. Its navigator, startup loader and view model come from
     * its own providers, and all the other members come from the outer component.
     */
    private final class DetailsComponentImpl implements DetailsComponent {
        private Provider<Navigator> provideNavigator$PlayPlex_androidReleaseProvider;
        private Provider<GDPRStartupLoader> provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider;
        private Provider<DetailsViewModel> provideDetailsViewModelProvider;

        // Injects
        private SeriesDetailsActivity injectSeriesDetailsActivity(SeriesDetailsActivity instance) {
            // Fields declared on the base activity are injected first, then the fields belonging
            // to SeriesDetailsActivity. The same instance is returned after it has been filled in.
            BaseActivity_MembersInjector.injectMemoryWatcher(instance, provideMemoryWatcherProvider.get());
            BaseActivity_MembersInjector.injectConnectivities(instance, provideConnectivityReceiverProvider.get());
            BaseActivity_MembersInjector.injectPageTrackingNotifier(instance, providePageTrackingNotifierProvider.get());
            BaseActivity_MembersInjector.injectTracker(instance, provideTrackerProvider.get());
            // The navigator comes from this component's own provider field, not from the one in
            // LongFormScreenComponentImpl.
            BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$PlayPlex_androidReleaseProvider.get());
            BaseActivity_MembersInjector.injectStartupLoader(instance, provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider.get());
            BaseActivity_MembersInjector.injectToolbar(instance, getToolbarLogic());
            BaseActivity_MembersInjector.injectAppLaunchDetector(instance, getAppLaunchDetector());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, provideExceptionHandlerProvider.get());
            BaseActivity_MembersInjector.injectCrashReporting(instance, provideCrashReportingProvider.get());
            BaseActivity_MembersInjector.injectCastErrorSubscriber(instance, getCastErrorSubscriber());
            // The Google API instance is obtained from the outer component method on each
            // injection.
            BaseActivity_MembersInjector.injectGoogleApi(instance, DaggerAppComponent.this.getGoogleApi());
            BaseActivity_MembersInjector.injectCastManagerProvider(instance, provideCastManagerProvider2.get());
            BaseActivity_MembersInjector.injectTveLoginMessageHelper(instance, getTveLoginMessageHelper());
            BaseActivity_MembersInjector.injectTveMessagesAdapter(instance, provideTveMessagesProvider.get());
            // The view model is injected after all base activity members.
            SeriesDetailsActivity_MembersInjector.injectViewModel(instance, provideDetailsViewModelProvider.get());
            SeriesDetailsActivity_MembersInjector.injectFragmentFactory(instance, getFragmentFactory());
            return instance;
        }
    }
}
