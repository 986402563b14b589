package com.quadafen.playplex.dagger.component;
import android.app.Application;
import android.content.Context;
import com.quadafen.playplex.ActivitiesSet;
import com.quadafen.playplex.accessibility.AccessibilityUtils_Factory;
import com.quadafen.playplex.arch.ApplicationLifecycle;
import com.quadafen.playplex.cast.CastMetadataResponseHandler_Factory;
import com.quadafen.playplex.cast.CastResponseHandler_Factory;
import com.quadafen.playplex.cast.PlaybackHandler_Factory;
import com.quadafen.playplex.cast.TimeTrackerAcceptor_Factory;
import com.quadafen.playplex.cast.VideoMetadataCreator_Factory;
import com.quadafen.playplex.cast.continuousplayback.EpisodesNextVideoProvider_Factory;
import com.quadafen.playplex.cast.continuousplayback.NextVideoProviderFactory_Factory;
import com.quadafen.playplex.dagger.module.AndroidModule;
import com.quadafen.playplex.dagger.module.AndroidModule_ProvideAccessibilityManagerFactory;
import com.quadafen.playplex.dagger.module.AppModule;
import com.quadafen.playplex.dagger.module.AppModule_ProvideApplicationLifecycleFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideConfigurationLoaderFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideCrashReportingFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideCustomerSupportFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideDateFormatterFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideDisplayInfoFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideEmailSupportFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideGdprListFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideHomeDataManagerFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideMemoryWatcherFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvidePageTrackerListenerFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvidePageTrackingNotifierFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvidePlayerThreadFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideStopWatchFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideVideoPlayerContextPoolFactory;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideAuthBridgeFactory;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideTveFlowFactory;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideTveMessagesFactory;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideTveProviderInfoFactory;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideTveProviderStatusFactory;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideTveStatusFactory;
import com.quadafen.playplex.dagger.module.CastModule;
import com.quadafen.playplex.dagger.module.CastModule_ProvideCastManagerFactory;
import com.quadafen.playplex.dagger.module.CastModule_ProvideCastManagerProviderFactory;
import com.quadafen.playplex.dagger.module.CastModule_ProvideCastRoutingFactory;
import com.quadafen.playplex.dagger.module.CastModule_ProvideCastSubjectHolderFactory;
import com.quadafen.playplex.dagger.module.CastModule_ProvideChromeCastManagerFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideActivitiesSetFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideApplicationNameProviderFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideConfigReadyProviderFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideCountryChangedUpdaterFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideExceptionHandlerUncaughtFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideFreewheelPluginBinderFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideHomeSoundManagerFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideLifecycleListenerFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideLocalDetailsFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvidePlaybackConfigFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideVideoAuthCheckerFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideVideoSessionRepositoryFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideVideoSessionRepositoryWriterFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideWorkaroundsFactory;
import com.quadafen.playplex.dagger.module.UseCaseModule_ProvideAllShowsDataSourceFactory;
import com.quadafen.playplex.dagger.module.UseCaseModule_ProvideAllShowsModelUseCaseFactory;
import com.quadafen.playplex.dagger.module.UseCaseModule_ProvideHomeListUseCaseFactory;
import com.quadafen.playplex.dagger.module.UseCaseModule_ProvideShowsListUseCaseFactory;
import com.quadafen.playplex.details.VideoItemAvailabilityChecker_Factory;
import com.quadafen.playplex.details.series.VideoItemCreator_Factory;
import com.quadafen.playplex.domain.usecases.FetchPromoListUseCase_Factory;
import com.quadafen.playplex.domain.usecases.FetchShowsListUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetEpisodeSeriesPairUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetEpisodeUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetEpisodesFromSeasonUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetEpisodesWithPaginationUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetNextEpisodeUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetSeasonsUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetShowUseCase_Factory;
import com.quadafen.playplex.domain.usecases.LoadSeriesSessionUseCase_Factory;
import com.quadafen.playplex.domain.usecases.labels.LabelProviderFactory_Factory;
import com.quadafen.playplex.domain.usecases.season.GetEpisodeByNumberUseCase_Factory;
import com.quadafen.playplex.domain.usecases.season.GetEpisodeFromLastSeasonUseCase_Factory;
import com.quadafen.playplex.domain.usecases.season.GetLastSeasonUseCase_Factory;
import com.quadafen.playplex.domain.usecases.season.GetOldestSeasonUseCase_Factory;
import com.quadafen.playplex.domain.usecases.session.GetLastSessionEpisode_Factory;
import com.quadafen.playplex.domain.usecases.session.SessionSaver_Factory;
import com.quadafen.playplex.domain.usecases.session.StoreSessionUseCase_Factory;
import com.quadafen.playplex.domain.usecases.tv.FetchFeaturedListUseCase_Factory;
import com.quadafen.playplex.gdpr.PlayplexGdpr;
import com.quadafen.playplex.main.allshows.AllShowsDataSource;
import com.quadafen.playplex.main.country.CountryChangedHolder;
import com.quadafen.playplex.reporting.bento.reporters.AlexaEventReporter;
import com.quadafen.playplex.reporting.mixpanel.MixPanelActivityTrack;
import com.quadafen.playplex.session.LoadEpisodeSessionsUseCase_Factory;
import com.quadafen.playplex.session.UserSessionHelper_Factory;
import com.quadafen.playplex.session.database.DatabaseHelper_Factory;
import com.quadafen.playplex.settings.support.ApptentiveWrapper;
import com.quadafen.playplex.tv.dagger.module.AlexaModule_ProvideAlexaActivator$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.AlexaModule_ProvideAlexaEventBridge$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.AlexaModule_ProvideAlexaEventReporter$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.AlexaModule_ProvideAlexaEventSubject$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.AlexaModule_ProvideAlexaManagerFactory;
import com.quadafen.playplex.tv.dagger.module.AlexaModule_ProvideAlexaSearchAndPlayManager$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvModule_ProvideCatalogManagerFactory;
import com.quadafen.playplex.tv.dagger.module.TvModule_ProvideEpisodeSessionBusFactory;
import com.quadafen.playplex.tv.dagger.module.TvModule_ProvideTvActivityLifecycleErrorWatcherFactory;
import com.quadafen.playplex.tv.dagger.module.TvModule_ProvideTvLastActivityTrackerFactory;
import com.quadafen.playplex.tv.dagger.module.TvModule_ProvideTveSignInStatusListenerFactory;
import com.quadafen.playplex.tv.firetv.alexa.AlexaActivator;
import com.quadafen.playplex.tv.firetv.alexa.AlexaAuthListener;
import com.quadafen.playplex.tv.firetv.alexa.AlexaAuthListener_Factory;
import com.quadafen.playplex.tv.firetv.alexa.AlexaEventBridge;
import com.quadafen.playplex.tv.firetv.alexa.AlexaGetEpisodeForSessionUseCase_Factory;
import com.quadafen.playplex.tv.firetv.alexa.AlexaGetSeriesUseCase_Factory;
import com.quadafen.playplex.tv.firetv.alexa.AlexaManager;
import com.quadafen.playplex.tv.firetv.alexa.AlexaPlayerContentUseCase_Factory;
import com.quadafen.playplex.tv.firetv.alexa.AlexaSearchAndPlayManager;
import com.quadafen.playplex.tv.firetv.alexa.GetContentByEpisodeNumberUseCase_Factory;
import com.quadafen.playplex.tv.firetv.alexa.GetContentBySeasonAndEpisodeNumberUseCase_Factory;
import com.quadafen.playplex.tv.firetv.alexa.GetContentBySeasonNumberUseCase_Factory;
import com.quadafen.playplex.tv.firetv.alexa.GetContentBySeriesUseCase_Factory;
import com.quadafen.playplex.tv.firetv.alexa.eventbus.AlexaEventSubject;
import com.quadafen.playplex.tv.firetv.catalog.CapabilitiesSender_Factory;
import com.quadafen.playplex.tv.firetv.catalog.CatalogStorage_Factory;
import com.quadafen.playplex.tve.impl.TVELoginTypeResolver_Factory;
import com.quadafen.playplex.tve.impl.TveServiceSettingsHelper_Factory;
import com.quadafen.playplex.utils.AppConfigurationProvider;
import com.quadafen.playplex.utils.ApplicationNameProvider;
import com.quadafen.playplex.utils.email.EmailSender_Factory;
import com.quadafen.playplex.utils.system.AndroidVersions_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Object graph for the app: one provider field per binding, filled once by the initialize methods.
 * A factory's create() only stores the providers it is handed, so every field passed as an
 * argument must be assigned before the line that passes it. Otherwise the factory keeps the null
 * it saw, and the failure shows up only when get() is first called.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Fields typed as a concrete factory class hold unscoped bindings: every get() builds a new
   * object. Of the Provider<...> fields declared here, the ones assigned in initialize2 are all
   * DoubleCheck wrappers, which build one instance on the first get() and return that same
   * instance afterwards.
   */
  private AccessibilityUtils_Factory accessibilityUtilsProvider;

  private Provider<AlexaAuthListener> alexaAuthListenerProvider;

  private AlexaGetEpisodeForSessionUseCase_Factory alexaGetEpisodeForSessionUseCaseProvider;

  private AlexaGetSeriesUseCase_Factory alexaGetSeriesUseCaseProvider;

  private AlexaPlayerContentUseCase_Factory alexaPlayerContentUseCaseProvider;

  private AndroidModule androidModule;

  private AppModule appModule;

  private CapabilitiesSender_Factory capabilitiesSenderProvider;

  private CastMetadataResponseHandler_Factory castMetadataResponseHandlerProvider;

  private CastModule castModule;

  private CatalogStorage_Factory catalogStorageProvider;

  private Provider<CountryChangedHolder> countryChangedHolderProvider;

  private DatabaseHelper_Factory databaseHelperProvider;

  private EmailSender_Factory emailSenderProvider;

  private EpisodesNextVideoProvider_Factory episodesNextVideoProvider;

  private FetchFeaturedListUseCase_Factory fetchFeaturedListUseCaseProvider;

  private FetchPromoListUseCase_Factory fetchPromoListUseCaseProvider;

  private FetchShowsListUseCase_Factory fetchShowsListUseCaseProvider;

  private GetContentByEpisodeNumberUseCase_Factory getContentByEpisodeNumberUseCaseProvider;

  private GetContentBySeasonAndEpisodeNumberUseCase_Factory getContentBySeasonAndEpisodeNumberUseCaseProvider;

  private GetContentBySeasonNumberUseCase_Factory getContentBySeasonNumberUseCaseProvider;

  private GetContentBySeriesUseCase_Factory getContentBySeriesUseCaseProvider;

  private GetEpisodeByNumberUseCase_Factory getEpisodeByNumberUseCaseProvider;

  private GetEpisodeFromLastSeasonUseCase_Factory getEpisodeFromLastSeasonUseCaseProvider;

  private GetEpisodeSeriesPairUseCase_Factory getEpisodeSeriesPairUseCaseProvider;

  private GetEpisodeUseCase_Factory getEpisodeUseCaseProvider;

  private GetEpisodesFromSeasonUseCase_Factory getEpisodesFromSeasonUseCaseProvider;

  private GetEpisodesWithPaginationUseCase_Factory getEpisodesWithPaginationUseCaseProvider;

  private GetLastSeasonUseCase_Factory getLastSeasonUseCaseProvider;

  private GetLastSessionEpisode_Factory getLastSessionEpisodeProvider;

  private GetNextEpisodeUseCase_Factory getNextEpisodeUseCaseProvider;

  private GetOldestSeasonUseCase_Factory getOldestSeasonUseCaseProvider;

  private GetSeasonsUseCase_Factory getSeasonsUseCaseProvider;

  private GetShowUseCase_Factory getShowUseCaseProvider;

  private LabelProviderFactory_Factory labelProviderFactoryProvider;

  private LoadEpisodeSessionsUseCase_Factory loadEpisodeSessionsUseCaseProvider;

  private LoadSeriesSessionUseCase_Factory loadSeriesSessionUseCaseProvider;

  private Provider<MixPanelActivityTrack> mixPanelActivityTrackProvider;

  private NextVideoProviderFactory_Factory nextVideoProviderFactoryProvider;

  private PlayPlexModule playPlexModule;

  private PlaybackHandler_Factory playbackHandlerProvider;

  private Provider<PlayplexGdpr> playplexGdprProvider;

  private AndroidModule_ProvideAccessibilityManagerFactory provideAccessibilityManagerProvider;

  private Provider<ActivitiesSet> provideActivitiesSetProvider;

  private Provider<AlexaActivator> provideAlexaActivator$PlayPlex_androidReleaseProvider;

  private Provider<AlexaEventBridge> provideAlexaEventBridge$PlayPlex_androidReleaseProvider;

  private Provider<AlexaEventReporter> provideAlexaEventReporter$PlayPlex_androidReleaseProvider;

  private Provider<AlexaEventSubject> provideAlexaEventSubject$PlayPlex_androidReleaseProvider;

  private Provider<AlexaManager> provideAlexaManagerProvider;

  private Provider<AlexaSearchAndPlayManager> provideAlexaSearchAndPlayManager$PlayPlex_androidReleaseProvider;

  private Provider<AllShowsDataSource> provideAllShowsDataSourceProvider;

  /**
   * Unscoped, so each get() builds a fresh all-shows model use case. Only the DoubleCheck-wrapped
   * data source built from it is kept.
   */
  private UseCaseModule_ProvideAllShowsModelUseCaseFactory provideAllShowsModelUseCaseProvider;

  private Provider<AppConfigurationProvider> provideAppConfigurationProvider;

  private Provider<ApplicationLifecycle> provideApplicationLifecycleProvider;

  private Provider<ApplicationNameProvider> provideApplicationNameProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<ApptentiveWrapper> provideApptentiveProvider;

  private Provider<Context> provideContextProvider;

    /**
     * Continues the wiring using the modules held by the builder. Statement order follows
     * dependencies, not grouping by module. Fields read here but assigned elsewhere (auth service,
     * shared preferences, context, resources, repository, exception handler, startup loader,
     * toaster and others) must already be set when this runs.
     */
    private void initialize2(DaggerAppComponent.Builder builder) {
        // Must stay ahead of the next line. The TVE status binding captures this field's value at
        // create() time.
        this.provideTveProviderStatusProvider = DoubleCheck.provider(AuthModule_ProvideTveProviderStatusFactory.create(builder.authModule, provideAuthServiceProvider));
        this.provideTveStatusProvider = DoubleCheck.provider(AuthModule_ProvideTveStatusFactory.create(builder.authModule, provideTveProviderStatusProvider));
        // Unscoped and used twice below. When the catalog manager is first built, it gets one
        // CatalogStorage directly and the capabilities sender builds another, so 2 separate
        // instances exist, both over the same shared-preferences provider.
        this.catalogStorageProvider = CatalogStorage_Factory.create(provideSharedPreferencesProvider);
        this.capabilitiesSenderProvider = CapabilitiesSender_Factory.create(provideContextProvider, provideIntentFactoryProvider, catalogStorageProvider);
        // A DoubleCheck-wrapped binding keeps whatever its dependencies returned at the moment it
        // was first built. Unscoped inputs such as the catalog storage and capabilities sender
        // therefore live as long as the catalog manager does.
        this.provideCatalogManagerProvider = DoubleCheck.provider(TvModule_ProvideCatalogManagerFactory.create(builder.tvModule, catalogStorageProvider, capabilitiesSenderProvider));
        // Depends on both the TVE status and the catalog manager, so it has to come after both
        // lines above.
        this.provideTveSignInStatusListenerProvider = DoubleCheck.provider(TvModule_ProvideTveSignInStatusListenerFactory.create(builder.tvModule, provideTveStatusProvider, provideCatalogManagerProvider));
        this.provideActivitiesSetProvider = DoubleCheck.provider(PlayPlexModule_ProvideActivitiesSetFactory.create(builder.playPlexModule));
        this.provideTveProviderInfoProvider = DoubleCheck.provider(AuthModule_ProvideTveProviderInfoFactory.create(builder.authModule, provideTveServiceProvider));
        // Reads the TVE provider info assigned one line earlier. The settings helper on the next
        // line in turn needs this resolver.
        this.tVELoginTypeResolverProvider = TVELoginTypeResolver_Factory.create(provideTveProviderInfoProvider);
        this.tveServiceSettingsHelperProvider = TveServiceSettingsHelper_Factory.create(provideAuthServiceProvider, provideContextProvider, provideTVEUtilsProvider, tVELoginTypeResolverProvider);
        this.provideLocalDetailsProvider = DoubleCheck.provider(PlayPlexModule_ProvideLocalDetailsFactory.create(builder.playPlexModule, provideBrandAndCountryProvider));
        this.emailSenderProvider = EmailSender_Factory.create(provideIntentFactoryProvider);
        // AndroidVersions has no dependencies and is created inline instead of kept in a field.
        // Every email-support instance would get its own, but this binding is wrapped, so only one
        // is built.
        this.provideEmailSupportProvider = DoubleCheck.provider(AppModule_ProvideEmailSupportFactory.create(builder.appModule, provideResourcesProvider, provideBrandAndCountryProvider, tveServiceSettingsHelperProvider, providePlayPlexBuildConfigProvider, provideLocalDetailsProvider, provideHardwareConfigProvider, AndroidVersions_Factory.create(), emailSenderProvider));
        // Needs the wrapped email support from the previous line. Swapping the two would hand the
        // factory a null provider.
        this.provideCustomerSupportProvider = DoubleCheck.provider(AppModule_ProvideCustomerSupportFactory.create(builder.appModule, provideEmailSupportProvider, provideFeaturesConfigProvider, provideApptentiveProvider, provideHardwareConfigProvider));
        this.provideWorkaroundsProvider = DoubleCheck.provider(PlayPlexModule_ProvideWorkaroundsFactory.create(builder.playPlexModule));
        // Reads the MixPanel activity tracker field, which is not assigned in this method and must
        // already be set.
        this.provideLifecycleListenerProvider = DoubleCheck.provider(PlayPlexModule_ProvideLifecycleListenerFactory.create(builder.playPlexModule, mixPanelActivityTrackProvider, provideWorkaroundsProvider));
        this.provideAlexaManagerProvider = DoubleCheck.provider(AlexaModule_ProvideAlexaManagerFactory.create(builder.alexaModule));
        // The auth listener and the Alexa activator below share the single Alexa manager built by
        // the DoubleCheck one line up.
        this.alexaAuthListenerProvider = DoubleCheck.provider(AlexaAuthListener_Factory.create(provideTveStatusProvider, provideAlexaManagerProvider));
        this.provideAlexaActivator$PlayPlex_androidReleaseProvider = DoubleCheck.provider(AlexaModule_ProvideAlexaActivator$PlayPlex_androidReleaseFactory.create(builder.alexaModule, provideAlexaManagerProvider, alexaAuthListenerProvider, provideFeaturesConfigProvider));
        // The same module instance the factories here receive through builder.androidModule.
        this.androidModule = builder.androidModule;
        this.provideCastSubjectHolderProvider = DoubleCheck.provider(CastModule_ProvideCastSubjectHolderFactory.create(builder.castModule));
        this.videoItemAvailabilityCheckerProvider = VideoItemAvailabilityChecker_Factory.create(provideAuthServiceProvider);
        this.getEpisodesWithPaginationUseCaseProvider = GetEpisodesWithPaginationUseCase_Factory.create(provideRepositoryProvider);
        this.provideVideoPlayerContextPoolProvider = DoubleCheck.provider(AppModule_ProvideVideoPlayerContextPoolFactory.create(builder.appModule));
        this.provideApplicationNameProvider = DoubleCheck.provider(PlayPlexModule_ProvideApplicationNameProviderFactory.create(builder.playPlexModule, provideAppConfigurationProvider, provideResourcesProvider));
        this.videoItemCreatorProvider = VideoItemCreator_Factory.create(provideMGIDFormatterProvider, provideVideoPlayerContextPoolProvider, provideApplicationNameProvider);
        // Each get() on the next-video chain builds a fresh EpisodesNextVideoProvider, together
        // with its own availability checker, pagination use case and video item creator. The
        // player context pool and application name stay single instances because they are wrapped.
        this.episodesNextVideoProvider = EpisodesNextVideoProvider_Factory.create(videoItemAvailabilityCheckerProvider, getEpisodesWithPaginationUseCaseProvider, videoItemCreatorProvider, provideExceptionHandlerProvider);
        this.nextVideoProviderFactoryProvider = NextVideoProviderFactory_Factory.create(episodesNextVideoProvider);
        // Unscoped, so each TimeTrackerAcceptor gets its own stop watch. Two acceptors mean two
        // independent timers.
        this.provideStopWatchProvider = AppModule_ProvideStopWatchFactory.create(builder.appModule);
        this.timeTrackerAcceptorProvider = TimeTrackerAcceptor_Factory.create(provideStopWatchProvider);
        // The session repository, its writer and the database helper factory they take are all
        // unscoped. Each get() on either repository builds its own DatabaseHelper.
        this.provideVideoSessionRepositoryProvider = PlayPlexModule_ProvideVideoSessionRepositoryFactory.create(builder.playPlexModule, databaseHelperProvider);
        this.userSessionHelperProvider = DoubleCheck.provider(UserSessionHelper_Factory.create(provideSharedPreferencesProvider));
        this.provideVideoSessionRepositoryWriterProvider = PlayPlexModule_ProvideVideoSessionRepositoryWriterFactory.create(builder.playPlexModule, databaseHelperProvider);
        this.provideEpisodeSessionBusProvider = DoubleCheck.provider(TvModule_ProvideEpisodeSessionBusFactory.create(builder.tvModule));
        this.sessionSaverProvider = SessionSaver_Factory.create(provideVideoSessionRepositoryWriterProvider, provideEpisodeSessionBusProvider);
        // A new StoreSessionUseCase per get(). All of them share the one user-session helper and
        // the one episode session bus, because both of those are wrapped.
        this.storeSessionUseCaseProvider = StoreSessionUseCase_Factory.create(provideVideoSessionRepositoryProvider, userSessionHelperProvider, sessionSaverProvider);
        // Unscoped: three get() calls build three PlaybackHandler instances. They all share the
        // single cast subject holder and the single exception handler binding.
        this.playbackHandlerProvider = PlaybackHandler_Factory.create(nextVideoProviderFactoryProvider, provideExceptionHandlerProvider, timeTrackerAcceptorProvider, storeSessionUseCaseProvider, provideCastSubjectHolderProvider);
        this.provideCastRoutingProvider = CastModule_ProvideCastRoutingFactory.create(builder.castModule, provideCastContextProvider, provideContextProvider);
        this.castMetadataResponseHandlerProvider = CastMetadataResponseHandler_Factory.create(provideExceptionHandlerProvider);
        // Wrapped, so the ChromeCast manager is built once. The playback handler, routing and
        // metadata handler it receives on that first build are kept for its lifetime.
        // VideoMetadataCreator and CastResponseHandler have no dependencies and are created
        // inline.
        this.provideChromeCastManagerProvider = DoubleCheck.provider(CastModule_ProvideChromeCastManagerFactory.create(builder.castModule, provideCastContextProvider, provideExceptionHandlerProvider, VideoMetadataCreator_Factory.create(), provideCastSubjectHolderProvider, playbackHandlerProvider, CastResponseHandler_Factory.create(), provideCastRoutingProvider, castMetadataResponseHandlerProvider));
        // This factory is unscoped. Only the holder built on the next line is wrapped, and it
        // receives this factory as input.
        this.provideCastManagerProvider = CastModule_ProvideCastManagerFactory.create(builder.castModule, provideStartupLoaderProvider, provideFeaturesConfigProvider, provideChromeCastManagerProvider, provideCastContextProvider);
        // The trailing 2 keeps this field apart from the unscoped cast-manager factory above. Each
        // one is passed on under its own name.
        this.provideCastManagerProvider2 = DoubleCheck.provider(CastModule_ProvideCastManagerProviderFactory.create(builder.castModule, provideCastManagerProvider));
        // The same module instance the cast factories above receive through builder.castModule.
        this.castModule = builder.castModule;
        this.provideCrashReportingProvider = DoubleCheck.provider(AppModule_ProvideCrashReportingFactory.create(builder.appModule, provideRuntimeExtendableCrashReportingProvider));
        this.providePageTrackingNotifierProvider = DoubleCheck.provider(AppModule_ProvidePageTrackingNotifierFactory.create(builder.appModule, providePageTrackingManagerProvider));
        this.provideAlexaEventReporter$PlayPlex_androidReleaseProvider = DoubleCheck.provider(AlexaModule_ProvideAlexaEventReporter$PlayPlex_androidReleaseFactory.create(builder.alexaModule, provideTrackerProvider));
        // Takes the exception handler field, which is assigned outside this method. The
        // uncaught-exception binding is built once and keeps that handler.
        this.provideExceptionHandlerUncaughtProvider = DoubleCheck.provider(PlayPlexModule_ProvideExceptionHandlerUncaughtFactory.create(builder.playPlexModule, provideExceptionHandlerProvider));
        this.provideConfigurationLoaderProvider = DoubleCheck.provider(AppModule_ProvideConfigurationLoaderFactory.create(builder.appModule, provideStartupLoaderProvider));
        this.provideTvActivityLifecycleErrorWatcherProvider = DoubleCheck.provider(TvModule_ProvideTvActivityLifecycleErrorWatcherFactory.create(builder.tvModule, provideApplicationProvider));
        // The last-activity tracker and any other user of the lifecycle error watcher share the
        // one watcher built on the line above, so it has to be assigned first.
        this.provideTvLastActivityTrackerProvider = DoubleCheck.provider(TvModule_ProvideTvLastActivityTrackerFactory.create(builder.tvModule, provideTvActivityLifecycleErrorWatcherProvider));
        // Unscoped, so each get() builds a new config-ready provider over the same startup loader.
        this.provideConfigReadyProvider = PlayPlexModule_ProvideConfigReadyProviderFactory.create(builder.playPlexModule, provideStartupLoaderProvider);
        this.provideAlexaEventSubject$PlayPlex_androidReleaseProvider = DoubleCheck.provider(AlexaModule_ProvideAlexaEventSubject$PlayPlex_androidReleaseFactory.create(builder.alexaModule));
        // The event bridge and the search-and-play manager below share this single event subject.
        // A second subject would split the events between them.
        this.provideAlexaEventBridge$PlayPlex_androidReleaseProvider = DoubleCheck.provider(AlexaModule_ProvideAlexaEventBridge$PlayPlex_androidReleaseFactory.create(builder.alexaModule, provideApplicationProvider, provideAlexaEventSubject$PlayPlex_androidReleaseProvider));
        this.getShowUseCaseProvider = GetShowUseCase_Factory.create(provideRepositoryProvider);
        this.alexaGetSeriesUseCaseProvider = AlexaGetSeriesUseCase_Factory.create(getShowUseCaseProvider, provideMGIDFormatterProvider);
        this.loadSeriesSessionUseCaseProvider = LoadSeriesSessionUseCase_Factory.create(provideVideoSessionRepositoryProvider);
        this.loadEpisodeSessionsUseCaseProvider = LoadEpisodeSessionsUseCase_Factory.create(loadSeriesSessionUseCaseProvider);
        this.getSeasonsUseCaseProvider = GetSeasonsUseCase_Factory.create(provideRepositoryProvider);
        // The episodes-from-season use case is unscoped and is passed to five consumers below.
        // Each of them gets its own instance when built.
        this.getEpisodesFromSeasonUseCaseProvider = GetEpisodesFromSeasonUseCase_Factory.create(getSeasonsUseCaseProvider, getEpisodesWithPaginationUseCaseProvider);
        this.getContentBySeasonNumberUseCaseProvider = GetContentBySeasonNumberUseCase_Factory.create(loadEpisodeSessionsUseCaseProvider, getEpisodesFromSeasonUseCaseProvider);
        this.getEpisodeByNumberUseCaseProvider = GetEpisodeByNumberUseCase_Factory.create(getEpisodesFromSeasonUseCaseProvider);
        this.getLastSeasonUseCaseProvider = GetLastSeasonUseCase_Factory.create(getSeasonsUseCaseProvider);
        // Needs the last-season and episode-by-number use cases assigned on the two lines above.
        this.getEpisodeFromLastSeasonUseCaseProvider = GetEpisodeFromLastSeasonUseCase_Factory.create(getLastSeasonUseCaseProvider, getEpisodeByNumberUseCaseProvider);
        this.getEpisodeUseCaseProvider = GetEpisodeUseCase_Factory.create(provideRepositoryProvider);
        this.getLastSessionEpisodeProvider = GetLastSessionEpisode_Factory.create(provideVideoSessionRepositoryProvider, getEpisodeUseCaseProvider);
        // Combines three lookups: episode by number, episode from the last season, and the last
        // session episode. All three must be assigned before this line.
        this.getContentByEpisodeNumberUseCaseProvider = GetContentByEpisodeNumberUseCase_Factory.create(getEpisodeByNumberUseCaseProvider, getEpisodeFromLastSeasonUseCaseProvider, getLastSessionEpisodeProvider);
        this.getContentBySeasonAndEpisodeNumberUseCaseProvider = GetContentBySeasonAndEpisodeNumberUseCase_Factory.create(getEpisodesFromSeasonUseCaseProvider);
        this.getEpisodeSeriesPairUseCaseProvider = GetEpisodeSeriesPairUseCase_Factory.create(getEpisodeUseCaseProvider, getShowUseCaseProvider);
        this.getNextEpisodeUseCaseProvider = GetNextEpisodeUseCase_Factory.create(getEpisodesFromSeasonUseCaseProvider, getEpisodeSeriesPairUseCaseProvider);
        // Reads the session repository and the next-episode use case. Both must already be set, so
        // this follows the pagination, seasons and episode-pair lines.
        this.alexaGetEpisodeForSessionUseCaseProvider = AlexaGetEpisodeForSessionUseCase_Factory.create(provideVideoSessionRepositoryProvider, getEpisodeUseCaseProvider, getNextEpisodeUseCaseProvider);
        this.getOldestSeasonUseCaseProvider = GetOldestSeasonUseCase_Factory.create(getSeasonsUseCaseProvider);
        this.getContentBySeriesUseCaseProvider = GetContentBySeriesUseCase_Factory.create(alexaGetEpisodeForSessionUseCaseProvider, getOldestSeasonUseCaseProvider, getEpisodesFromSeasonUseCaseProvider);
        // Last link of the Alexa content chain. It needs all five content use cases above, so it
        // has to come after every one of them.
        this.alexaPlayerContentUseCaseProvider = AlexaPlayerContentUseCase_Factory.create(alexaGetSeriesUseCaseProvider, getContentBySeasonNumberUseCaseProvider, getContentByEpisodeNumberUseCaseProvider, getContentBySeasonAndEpisodeNumberUseCaseProvider, getContentBySeriesUseCaseProvider);
        this.provideApplicationLifecycleProvider = DoubleCheck.provider(AppModule_ProvideApplicationLifecycleFactory.create(builder.appModule));
        // Wrapped, so the unscoped content use case passed in is built once and kept for the
        // manager's lifetime. The toaster and startup loader fields are assigned outside this
        // method and must already be set.
        this.provideAlexaSearchAndPlayManager$PlayPlex_androidReleaseProvider = DoubleCheck.provider(AlexaModule_ProvideAlexaSearchAndPlayManager$PlayPlex_androidReleaseFactory.create(builder.alexaModule, provideAlexaEventBridge$PlayPlex_androidReleaseProvider, provideAlexaEventSubject$PlayPlex_androidReleaseProvider, alexaPlayerContentUseCaseProvider, provideAlexaEventReporter$PlayPlex_androidReleaseProvider, toasterProvider, provideApplicationLifecycleProvider, provideStartupLoaderProvider));
        this.provideDisplayInfoProvider = AppModule_ProvideDisplayInfoFactory.create(builder.appModule, provideContextProvider);
        this.fetchPromoListUseCaseProvider = FetchPromoListUseCase_Factory.create(provideRepositoryProvider);
        this.fetchFeaturedListUseCaseProvider = FetchFeaturedListUseCase_Factory.create(provideRepositoryProvider);
        // Promo and featured list use cases are unscoped. The home and shows lists each receive
        // their own promo-list instance.
        this.provideHomeListUseCaseProvider = UseCaseModule_ProvideHomeListUseCaseFactory.create(builder.useCaseModule, provideRepositoryProvider, fetchPromoListUseCaseProvider, fetchFeaturedListUseCaseProvider);
        this.fetchShowsListUseCaseProvider = FetchShowsListUseCase_Factory.create(provideRepositoryProvider);
        this.provideShowsListUseCaseProvider = UseCaseModule_ProvideShowsListUseCaseFactory.create(builder.useCaseModule, provideRepositoryProvider, fetchShowsListUseCaseProvider, fetchPromoListUseCaseProvider);
        this.provideAllShowsModelUseCaseProvider = UseCaseModule_ProvideAllShowsModelUseCaseFactory.create(builder.useCaseModule, provideShowsListUseCaseProvider);
        // The all-shows data source is the only wrapped binding in this chain. The shows-list and
        // model use cases under it are built once, when it is first created.
        this.provideAllShowsDataSourceProvider = DoubleCheck.provider(UseCaseModule_ProvideAllShowsDataSourceFactory.create(builder.useCaseModule, provideAllShowsModelUseCaseProvider));
        this.provideDateFormatterProvider = AppModule_ProvideDateFormatterFactory.create(builder.appModule);
        this.provideAuthBridgeProvider = AuthModule_ProvideAuthBridgeFactory.create(builder.authModule, provideAuthServiceProvider);
        this.provideFreewheelPluginBinderProvider = PlayPlexModule_ProvideFreewheelPluginBinderFactory.create(builder.playPlexModule, provideAppConfigurationProvider);
        // The player thread is wrapped, so every user shares one instance.
        this.providePlayerThreadProvider = DoubleCheck.provider(AppModule_ProvidePlayerThreadFactory.create(builder.appModule));
        this.provideVideoAuthCheckerProvider = DoubleCheck.provider(PlayPlexModule_ProvideVideoAuthCheckerFactory.create(builder.playPlexModule, provideAuthServiceProvider));
        this.provideHomeDataManagerProvider = DoubleCheck.provider(AppModule_ProvideHomeDataManagerFactory.create(builder.appModule));
        this.provideAccessibilityManagerProvider = AndroidModule_ProvideAccessibilityManagerFactory.create(builder.androidModule, provideContextProvider);
        // Unscoped. Each AccessibilityUtils gets an accessibility manager looked up through the
        // context at build time.
        this.accessibilityUtilsProvider = AccessibilityUtils_Factory.create(provideAccessibilityManagerProvider, provideResourcesProvider);
        // Needs the TVE status assigned at the start of this method, which is why it can come this
        // late.
        this.provideTveFlowProvider = DoubleCheck.provider(AuthModule_ProvideTveFlowFactory.create(builder.authModule, provideTveStatusProvider, provideAuthServiceProvider, provideContextProvider));
        this.labelProviderFactoryProvider = LabelProviderFactory_Factory.create(provideResourcesProvider);
        // Unscoped list built from the GDPR provider field, which is assigned outside this method.
        // A new list is built on each get().
        this.provideGdprListProvider = AppModule_ProvideGdprListFactory.create(builder.appModule, playplexGdprProvider);
        this.provideCountryChangedUpdaterProvider = DoubleCheck.provider(PlayPlexModule_ProvideCountryChangedUpdaterFactory.create(builder.playPlexModule, countryChangedHolderProvider));
        this.provideMemoryWatcherProvider = DoubleCheck.provider(AppModule_ProvideMemoryWatcherFactory.create(builder.appModule, provideApplicationProvider, providePlayPlexBuildConfigProvider));
        this.provideTveMessagesProvider = DoubleCheck.provider(AuthModule_ProvideTveMessagesFactory.create(builder.authModule, provideAuthServiceProvider));
        // Needs both the home data manager and the page-tracking notifier assigned earlier. Both
        // are wrapped, so every listener user shares the same two instances.
        this.providePageTrackerListenerProvider = DoubleCheck.provider(AppModule_ProvidePageTrackerListenerFactory.create(builder.appModule, provideHomeDataManagerProvider, providePageTrackingNotifierProvider));
        this.providePlaybackConfigProvider = DoubleCheck.provider(PlayPlexModule_ProvidePlaybackConfigFactory.create(builder.playPlexModule, provideSharedPreferencesProvider));
        // Must follow the playback-config line. The home sound manager is built once and keeps
        // that single playback config.
        this.provideHomeSoundManagerProvider = DoubleCheck.provider(PlayPlexModule_ProvideHomeSoundManagerFactory.create(builder.playPlexModule, providePlaybackConfigProvider));
    }
}
