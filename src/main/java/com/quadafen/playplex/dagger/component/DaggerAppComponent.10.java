package com.quadafen.playplex.dagger.component;
import android.app.Application;
import com.quadafen.android.gdpr.GDPRTrackerState;
import com.quadafen.playplex.FeaturesConfig;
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
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideShareManager$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideGdprListFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideIntentFactoryFactory;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideAuthBridgeFactory;
import com.quadafen.playplex.dagger.module.GetEpisodesWithNoPaginationUseCase_Factory;
import com.quadafen.playplex.dagger.module.LongFormPageModule;
import com.quadafen.playplex.dagger.module.LongFormPageModule_GetSeriesItemWithSeasonViewModelFactory;
import com.quadafen.playplex.dagger.module.LongFormPageModule_ProvidePagedListFactory;
import com.quadafen.playplex.dagger.module.LongFormPageModule_ProvideSeasonFactory;
import com.quadafen.playplex.dagger.module.LongFormScreenModule;
import com.quadafen.playplex.dagger.module.LongFormScreenModule_ProvideGetEpisodesUseCaseFactory;
import com.quadafen.playplex.dagger.module.LongFormScreenModule_ProvideHtmlParserFactory;
import com.quadafen.playplex.dagger.module.LongFormScreenModule_ProvideLongFormContentViewModelSharedStateReducerFactory;
import com.quadafen.playplex.dagger.module.LongFormScreenModule_ProvideSeasonViewCallbacksFactory;
import com.quadafen.playplex.dagger.module.LongFormScreenModule_ProvideSeriesItemFactory;
import com.quadafen.playplex.dagger.module.LongFormScreenModule_ProvideVideoItemEventSubjectFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideFreewheelPluginBinderFactory;
import com.quadafen.playplex.dagger.module.VideoActivityModule_ProvideLabelProviderFactory;
import com.quadafen.playplex.dagger.module.VideoActivityModule_ProvidePlayerConfigFactory;
import com.quadafen.playplex.dagger.module.VideoActivityModule_ProvidePlayerContextWrapperFactory;
import com.quadafen.playplex.dagger.module.VideoActivityModule_ProvideViewFactoryFactory;
import com.quadafen.playplex.dagger.module.player.VideoPlayerViewFactory;
import com.quadafen.playplex.details.BaseDetailsFragment_MembersInjector;
import com.quadafen.playplex.details.events.VideoItemEvent;
import com.quadafen.playplex.details.series.LongFormAdapterItem;
import com.quadafen.playplex.details.series.LongFormAdapterItemContentDataSource;
import com.quadafen.playplex.details.series.LongFormSharedState;
import com.quadafen.playplex.details.series.SeasonViewCallbacks;
import com.quadafen.playplex.details.series.SeriesDetailsFragment;
import com.quadafen.playplex.details.series.SeriesDetailsFragment_MembersInjector;
import com.quadafen.playplex.details.series.ShareManager;
import com.quadafen.playplex.domain.model.Season;
import com.quadafen.playplex.domain.model.SeriesItem;
import com.quadafen.playplex.domain.usecases.GetEpisodesUseCase;
import com.quadafen.playplex.domain.usecases.GetEpisodesWithPaginationUseCase_Factory;
import com.quadafen.playplex.domain.usecases.labels.LabelProvider;
import com.quadafen.playplex.domain.usecases.labels.LabelProviderFactory_Factory;
import com.quadafen.playplex.error.CrashReporting;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.gdpr.PlayplexGdpr;
import com.quadafen.playplex.gdpr.evidon.EvidonScreens;
import com.quadafen.playplex.gdpr.evidon.EvidonWrapper;
import com.quadafen.playplex.main.page.VideoPlayingFragment_MembersInjector;
import com.quadafen.playplex.navigation.Navigator;
import com.quadafen.playplex.reporting.PageTrackingNotifier;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.settings.AdvertisingIdStorage;
import com.quadafen.playplex.splash.deeplinks.ErrorHandler;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import com.quadafen.playplex.tve.interfaces.TveProviderStatus;
import com.quadafen.playplex.ui.BaseFragment_MembersInjector;
import com.quadafen.playplex.utils.AppConfigurationProvider;
import com.quadafen.playplex.utils.Connectivities;
import com.quadafen.playplex.utils.HtmlUtil;
import com.quadafen.playplex.utils.config.PaginationConfigProvider_Factory;
import com.quadafen.playplex.utils.paging.PagedList;
import com.quadafen.playplex.video.delegates.PlayerContextWrapper;
import com.quadafen.playplex.video.delegates.PlayerThread;
import com.quadafen.playplex.video.mediator.config.PlayerConfig;
import com.quadafen.playplex.video.mediator.config.PlayerConfigFactory_Factory;
import com.quadafen.playplex.video.mediator.config.PlayerContextBuilder_Factory;
import com.quadafen.playplex.video.mediator.config.PluginWrapper_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

/**
 * Application-wide providers. The nested screen component reads these fields through
 * DaggerAppComponent.this each time it builds its graph, so they must already be assigned before
 * any screen component is initialized.
 */
public final class DaggerAppComponent implements AppComponent {
    private AccessibilityUtils_Factory accessibilityUtilsProvider;

    private GetEpisodesWithPaginationUseCase_Factory getEpisodesWithPaginationUseCaseProvider;

    private LabelProviderFactory_Factory labelProviderFactoryProvider;

    private Provider<PlayplexGdpr> playplexGdprProvider;

    private Provider<AdvertisingIdStorage> provideAdvertisingIdStorageProvider;

    private Provider<AppConfigurationProvider> provideAppConfigurationProvider;

    private Provider<Application> provideApplicationProvider;

    private AuthModule_ProvideAuthBridgeFactory provideAuthBridgeProvider;

    private Provider<ITveAuthenticationService> provideAuthServiceProvider;

    private Provider<CastManagerProvider> provideCastManagerProvider2;

    private Provider<CastSubjectHolder> provideCastSubjectHolderProvider;

    private Provider<Connectivities> provideConnectivityReceiverProvider;

    private Provider<CrashReporting> provideCrashReportingProvider;

    private Provider<ExceptionHandler> provideExceptionHandlerProvider;

    private Provider<FeaturesConfig> provideFeaturesConfigProvider;

    private PlayPlexModule_ProvideFreewheelPluginBinderFactory provideFreewheelPluginBinderProvider;

    private AppModule_ProvideGdprListFactory provideGdprListProvider;

    private AppModule_ProvideIntentFactoryFactory provideIntentFactoryProvider;

    private Provider<PageTrackingNotifier> providePageTrackingNotifierProvider;

    private Provider<PlayPlexBuildConfig> providePlayPlexBuildConfigProvider;

    private Provider<PlayerThread> providePlayerThreadProvider;

    private Provider<Tracker> provideTrackerProvider;

    private Provider<TveProviderStatus> provideTveProviderStatusProvider;

    private Provider<VideoPlayerContextPool> provideVideoPlayerContextPoolProvider;

    /**
     * Screen-level graph. It is an inner class, so every instance is tied to one
     * DaggerAppComponent and mixes that component's app-wide providers with bindings taken from
     * its own LongFormScreenModule. Providers wrapped in DoubleCheck hand out one instance per
     * screen component. Plain factories build a new object on every get().
     */
    private final class LongFormScreenComponentImpl implements LongFormScreenComponent {
        private LongFormScreenModule longFormScreenModule;

        private Provider<ErrorHandler> provideErrorHandler$PlayPlex_androidReleaseProvider;

        private Provider<GDPRTrackerState>
                provideGDPRTrackerState$PlayPlex_androidReleaseProvider;

        private Provider<Navigator> provideNavigator$PlayPlex_androidReleaseProvider;

        private Provider<EvidonWrapper> provideEvidonWrapper$PlayPlex_androidReleaseProvider;

        private Provider<EvidonScreens> provideEvidonScreens$PlayPlex_androidReleaseProvider;

        private Provider<ShareManager> provideShareManager$PlayPlex_androidReleaseProvider;

        private Provider<SeriesItem> provideSeriesItemProvider;

        private Provider<GetEpisodesUseCase> provideGetEpisodesUseCaseProvider;

        private Provider<PublishSubject<VideoItemEvent>> provideVideoItemEventSubjectProvider;

        private Provider<LongFormSharedState.Publisher>
                provideLongFormContentViewModelSharedStateReducerProvider;

        private Provider<PlayerConfig> providePlayerConfigProvider;

        private Provider<PlayerContextWrapper> providePlayerContextWrapperProvider;

        private Provider<LabelProvider> provideLabelProvider;

        private Provider<VideoPlayerViewFactory> provideViewFactoryProvider;

        private Provider<SeasonViewCallbacks> provideSeasonViewCallbacksProvider;

        private Provider<HtmlUtil.HtmlParser> provideHtmlParserProvider;

        private GetEpisodesWithNoPaginationUseCase_Factory getEpisodesWithNoPaginationUseCaseProvider;

        private PlayerContextBuilder_Factory playerContextBuilderProvider;

        private PluginWrapper_Factory pluginWrapperProvider;

        private PlayerConfigFactory_Factory playerConfigFactoryProvider;

        private PaginationConfigProvider_Factory paginationConfigProvider;

        /**
         * Order matters here. Each create() stores the provider reference it is given at that
         * moment, so a field must be assigned before it is passed on. A field passed while still
         * unassigned would be stored as null. The only deliberate exception is the navigator
         * placeholder below.
         */
        private void initialize(final LongFormScreenModule longFormScreenModuleParam) {
            // A null module fails here with a NullPointerException, before any provider is built.
            this.longFormScreenModule = Preconditions.checkNotNull(longFormScreenModuleParam);
            this.provideErrorHandler$PlayPlex_androidReleaseProvider =
                    DoubleCheck.provider(
                            ActivityModule_ProvideErrorHandler$PlayPlex_androidReleaseFactory.create(
                                    this.longFormScreenModule));
            this.provideGDPRTrackerState$PlayPlex_androidReleaseProvider =
                    DoubleCheck.provider(
                            ActivityModule_ProvideGDPRTrackerState$PlayPlex_androidReleaseFactory
                                    .create(this.longFormScreenModule));
            // The navigator and the Evidon wrapper depend on each other; a delegate breaks the cycle.
            this.provideNavigator$PlayPlex_androidReleaseProvider = new DelegateFactory<>();
            // The navigator field still holds the empty DelegateFactory placeholder at this point.
            // The Evidon wrapper therefore captures the placeholder, not the real navigator
            // provider.
            this.provideEvidonWrapper$PlayPlex_androidReleaseProvider =
                    DoubleCheck.provider(
                            ActivityModule_ProvideEvidonWrapper$PlayPlex_androidReleaseFactory.create(
                                    this.longFormScreenModule,
                                    this.provideGDPRTrackerState$PlayPlex_androidReleaseProvider,
                                    DaggerAppComponent.this.provideGdprListProvider,
                                    this.provideNavigator$PlayPlex_androidReleaseProvider));
            // This wraps the Evidon wrapper provider built just above. The navigator needs it,
            // which is why it must exist before the real navigator provider is created.
            this.provideEvidonScreens$PlayPlex_androidReleaseProvider =
                    DoubleCheck.provider(
                            ActivityModule_ProvideEvidonScreens$PlayPlex_androidReleaseFactory
                                    .create(
                                            this.longFormScreenModule,
                                            this
                                                    .provideEvidonWrapper$PlayPlex_androidReleaseProvider));
            // This keeps a handle on the placeholder before the next statement overwrites the
            // field. Without it, the placeholder the Evidon wrapper captured could never be
            // completed.
            DelegateFactory<Navigator> factory =
                    (DelegateFactory) this.provideNavigator$PlayPlex_androidReleaseProvider;
            // This is the real, memoized navigator provider. From here on the field and the
            // placeholder lead to the same Navigator instance.
            this.provideNavigator$PlayPlex_androidReleaseProvider =
                    DoubleCheck.provider(
                            ActivityModule_ProvideNavigator$PlayPlex_androidReleaseFactory.create(
                                    this.longFormScreenModule,
                                    DaggerAppComponent.this.provideIntentFactoryProvider,
                                    this.provideErrorHandler$PlayPlex_androidReleaseProvider,
                                    this
                                            .provideEvidonScreens$PlayPlex_androidReleaseProvider,
                                    DaggerAppComponent.this.providePlayPlexBuildConfigProvider));
            // This closes the Navigator–Evidon cycle. Until this runs, get() on the placeholder
            // throws IllegalStateException, so no Evidon wrapper may be requested before this
            // line. DelegateFactory accepts a delegate only once, so initialize must not run twice
            // on one instance.
            factory.setDelegatedProvider(this.provideNavigator$PlayPlex_androidReleaseProvider);
            this.provideShareManager$PlayPlex_androidReleaseProvider =
                    DoubleCheck.provider(
                            ActivityModule_ProvideShareManager$PlayPlex_androidReleaseFactory.create(
                                    this.longFormScreenModule));
            this.provideSeriesItemProvider =
                    DoubleCheck.provider(
                            LongFormScreenModule_ProvideSeriesItemFactory.create(
                                    this.longFormScreenModule));
            // The subject is memoized per screen component. Every page data source built from this
            // screen therefore emits to and observes the same PublishSubject.
            this.provideVideoItemEventSubjectProvider =
                    DoubleCheck.provider(
                            LongFormScreenModule_ProvideVideoItemEventSubjectFactory.create(
                                    this.longFormScreenModule));
            // This publisher is memoized, so the fragment injected below and every page data
            // source receive the same instance.
            this.provideLongFormContentViewModelSharedStateReducerProvider =
                    DoubleCheck.provider(
                            LongFormScreenModule_ProvideLongFormContentViewModelSharedStateReducerFactory
                                    .create(this.longFormScreenModule));
            // This is not memoized, but it is read only through providePlayerConfigProvider, which
            // calls it at most once per screen component.
            this.playerConfigFactoryProvider =
                    PlayerConfigFactory_Factory.create(
                            DaggerAppComponent.this.provideAdvertisingIdStorageProvider,
                            DaggerAppComponent.this.provideAuthBridgeProvider,
                            DaggerAppComponent.this.provideFeaturesConfigProvider);
            // This single PlayerConfig per screen is shared by both the player context wrapper and
            // the view factory below.
            this.providePlayerConfigProvider =
                    DoubleCheck.provider(
                            VideoActivityModule_ProvidePlayerConfigFactory.create(
                                    this.longFormScreenModule, this.playerConfigFactoryProvider));
            this.pluginWrapperProvider =
                    PluginWrapper_Factory.create(
                            DaggerAppComponent.this.provideFreewheelPluginBinderProvider);
            // This is an unscoped builder: every get() creates a new PlayerContextBuilder. It is
            // consumed only by the memoized context-wrapper provider that follows.
            this.playerContextBuilderProvider =
                    PlayerContextBuilder_Factory.create(
                            DaggerAppComponent.this.provideApplicationProvider,
                            this.pluginWrapperProvider,
                            DaggerAppComponent.this.playplexGdprProvider);
            // The pool and player thread come from the app component and may outlive this screen.
            // The wrapper itself is created once per screen component.
            this.providePlayerContextWrapperProvider =
                    DoubleCheck.provider(
                            VideoActivityModule_ProvidePlayerContextWrapperFactory.create(
                                    this.longFormScreenModule,
                                    this.providePlayerConfigProvider,
                                    this.playerContextBuilderProvider,
                                    DaggerAppComponent.this.provideVideoPlayerContextPoolProvider,
                                    DaggerAppComponent.this.providePlayerThreadProvider));
            this.provideLabelProvider =
                    DoubleCheck.provider(
                            VideoActivityModule_ProvideLabelProviderFactory.create(
                                    this.longFormScreenModule,
                                    DaggerAppComponent.this.labelProviderFactoryProvider));
            // This receives the same memoized label provider and PlayerConfig instances that the
            // rest of this screen uses.
            this.provideViewFactoryProvider =
                    DoubleCheck.provider(
                            VideoActivityModule_ProvideViewFactoryFactory.create(
                                    this.longFormScreenModule,
                                    DaggerAppComponent.this.accessibilityUtilsProvider,
                                    this.provideLabelProvider,
                                    this.providePlayerConfigProvider));
            this.provideSeasonViewCallbacksProvider =
                    DoubleCheck.provider(
                            LongFormScreenModule_ProvideSeasonViewCallbacksFactory.create(
                                    this.longFormScreenModule));
            this.provideHtmlParserProvider =
                    DoubleCheck.provider(
                            LongFormScreenModule_ProvideHtmlParserFactory.create(
                                    this.longFormScreenModule));
            this.paginationConfigProvider =
                    PaginationConfigProvider_Factory.create(
                            DaggerAppComponent.this.provideAppConfigurationProvider);
            // The no-pagination variant is built on top of the app-level pagination use case. Both
            // variants are handed to the module together with the pagination config.
            this.getEpisodesWithNoPaginationUseCaseProvider =
                    GetEpisodesWithNoPaginationUseCase_Factory.create(
                            DaggerAppComponent.this.getEpisodesWithPaginationUseCaseProvider);
            // This is memoized. Every page data source of this screen receives the same
            // GetEpisodesUseCase instance.
            this.provideGetEpisodesUseCaseProvider =
                    DoubleCheck.provider(
                            LongFormScreenModule_ProvideGetEpisodesUseCaseFactory.create(
                                    this.longFormScreenModule,
                                    this.paginationConfigProvider,
                                    DaggerAppComponent.this.getEpisodesWithPaginationUseCaseProvider,
                                    this.getEpisodesWithNoPaginationUseCaseProvider));
        }

        /**
         * Injection is delegated to the helper, and the returned fragment is discarded.
         */
        @Override
        public void inject(SeriesDetailsFragment seriesDetailsFragment) {
            injectSeriesDetailsFragment(seriesDetailsFragment);
        }

        /**
         * Each call builds a new page component that shares this screen's memoized providers.
         * Page-level values are not cached, so they are created again for every page component.
         */
        @Override
        public LongFormPageComponent plus(LongFormPageModule longFormPageModule) {
            return new LongFormPageComponentImpl(longFormPageModule);
        }

        /**
         * Values are fetched with get() at injection time, in the order shown. The navigator must
         * only be fetched after initialize has completed. Otherwise the placeholder cycle would
         * still be open.
         */
        private SeriesDetailsFragment injectSeriesDetailsFragment(
                SeriesDetailsFragment seriesDetailsFragment) {
            BaseFragment_MembersInjector.injectCrashReporting(
                    seriesDetailsFragment,
                    DaggerAppComponent.this.provideCrashReportingProvider.get());
            VideoPlayingFragment_MembersInjector.injectTveAuthenticationService(
                    seriesDetailsFragment,
                    DaggerAppComponent.this.provideAuthServiceProvider.get());
            VideoPlayingFragment_MembersInjector.injectAccessibilityUtils(
                    seriesDetailsFragment, DaggerAppComponent.this.getAccessibilityUtils());
            VideoPlayingFragment_MembersInjector.injectCastManagerProvider(
                    seriesDetailsFragment,
                    DaggerAppComponent.this.provideCastManagerProvider2.get());
            BaseDetailsFragment_MembersInjector.injectPageTrackingNotifier(
                    seriesDetailsFragment,
                    DaggerAppComponent.this.providePageTrackingNotifierProvider.get());
            // This returns the same memoized Navigator instance that the Evidon wrapper reaches
            // through the placeholder.
            BaseDetailsFragment_MembersInjector.injectNavigator(
                    seriesDetailsFragment, this.provideNavigator$PlayPlex_androidReleaseProvider.get());
            SeriesDetailsFragment_MembersInjector.injectPresenter(
                    seriesDetailsFragment, getSeriesPresenter());
            SeriesDetailsFragment_MembersInjector.injectConnectivities(
                    seriesDetailsFragment,
                    DaggerAppComponent.this.provideConnectivityReceiverProvider.get());
            SeriesDetailsFragment_MembersInjector.injectTracker(
                    seriesDetailsFragment, DaggerAppComponent.this.provideTrackerProvider.get());
            SeriesDetailsFragment_MembersInjector.injectFeaturesConfig(
                    seriesDetailsFragment, DaggerAppComponent.this.getFeaturesConfig());
            SeriesDetailsFragment_MembersInjector.injectExceptionHandler(
                    seriesDetailsFragment,
                    DaggerAppComponent.this.provideExceptionHandlerProvider.get());
            SeriesDetailsFragment_MembersInjector.injectPlayerMediator(
                    seriesDetailsFragment, getPlayerMediator());
            SeriesDetailsFragment_MembersInjector.injectVideoItemCreator(
                    seriesDetailsFragment, DaggerAppComponent.this.getVideoItemCreator());
            SeriesDetailsFragment_MembersInjector.injectCastSubjectHolder(
                    seriesDetailsFragment,
                    DaggerAppComponent.this.provideCastSubjectHolderProvider.get());
            SeriesDetailsFragment_MembersInjector.injectPlayerSwitcher(
                    seriesDetailsFragment, getPlayerSwitcher());
            SeriesDetailsFragment_MembersInjector.injectSeriesBinderValidator(
                    seriesDetailsFragment, getSeriesBinderValidator());
            SeriesDetailsFragment_MembersInjector.injectToaster(
                    seriesDetailsFragment, DaggerAppComponent.this.getToaster());
            SeriesDetailsFragment_MembersInjector.injectVideoFrameInfo(
                    seriesDetailsFragment, DaggerAppComponent.this.getVideoFrameInfo());
            // This is the same publisher instance the page data sources receive, so the fragment
            // and the pages share one shared-state stream.
            SeriesDetailsFragment_MembersInjector.injectSharedStatePublisher(
                    seriesDetailsFragment,
                    this.provideLongFormContentViewModelSharedStateReducerProvider.get());
            SeriesDetailsFragment_MembersInjector.injectTveProviderStatus(
                    seriesDetailsFragment,
                    DaggerAppComponent.this.provideTveProviderStatusProvider.get());
            // Returning the argument lets a caller chain calls. inject ignores it.
            return seriesDetailsFragment;
        }

        /**
         * Page-level graph nested in one screen component. Its values are built on every call
         * through the proxy methods and are never memoized.
         */
        private final class LongFormPageComponentImpl implements LongFormPageComponent {
            private LongFormPageModule longFormPageModule;

            private LongFormPageComponentImpl(LongFormPageModule longFormPageModule) {
                initialize(longFormPageModule);
            }

            /**
             * The module is asked for the series-item view model, and the result is passed
             * straight into the season factory.
             */
            private Season getSeason() {
                return LongFormPageModule_ProvideSeasonFactory.proxyProvideSeason(
                        this.longFormPageModule,
                        LongFormPageModule_GetSeriesItemWithSeasonViewModelFactory
                                .proxyGetSeriesItemWithSeasonViewModel(this.longFormPageModule));
            }

            /**
             * Every call builds a new data source. Screen-level collaborators such as the use
             * case, series item, publisher, subject and callbacks are shared across pages. Season
             * and view model are fetched from the page module again on each call. One data source
             * therefore asks the module for the view model twice: once inside getSeason and once
             * directly here.
             */
            private LongFormAdapterItemContentDataSource
                    getLongFormAdapterItemContentDataSource() {
                return new LongFormAdapterItemContentDataSource(
                        LongFormScreenComponentImpl.this.provideGetEpisodesUseCaseProvider.get(),
                        LongFormScreenComponentImpl.this.provideSeriesItemProvider.get(),
                        LongFormScreenComponentImpl.this.getPaginationConfigProvider(),
                        getSeason(),
                        LongFormPageModule_GetSeriesItemWithSeasonViewModelFactory
                                .proxyGetSeriesItemWithSeasonViewModel(this.longFormPageModule),
                        LongFormScreenComponentImpl.this
                                .provideLongFormContentViewModelSharedStateReducerProvider
                                .get(),
                        LongFormScreenComponentImpl.this.provideVideoItemEventSubjectProvider.get(),
                        DaggerAppComponent.this.provideTrackerProvider.get(),
                        LongFormScreenComponentImpl.this.provideSeasonViewCallbacksProvider.get(),
                        DaggerAppComponent.this.getResources(),
                        LongFormScreenComponentImpl.this.provideHtmlParserProvider.get());
            }

            /**
             * Each call produces a new PagedList backed by a new data source. Calling it twice for
             * one page yields two independent lists that still publish to the same screen-level
             * subject and shared state.
             */
            private PagedList<LongFormAdapterItem.Content> getPagedListOfContent() {
                return LongFormPageModule_ProvidePagedListFactory.proxyProvidePagedList(
                        this.longFormPageModule,
                        getLongFormAdapterItemContentDataSource(),
                        DaggerAppComponent.this.provideAppConfigurationProvider.get(),
                        DaggerAppComponent.this.provideExceptionHandlerProvider.get());
            }
        }
    }
}
