package com.quadafen.playplex.dagger.component;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.quadafen.bala.BalaConfigHelper_Factory;
import com.quadafen.bala.BalaNotifierManager_Factory;
import com.quadafen.bala.BalaSectionTitleProvider_Factory;
import com.quadafen.bala.IBalaNotifierStorageManager;
import com.quadafen.bala.domain.BalaNetworkGateway;
import com.quadafen.bala.domain.GetBalaSectionsUseCase_Factory;
import com.quadafen.playplex.ActivitiesSet;
import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.PlayPlexApplication;
import com.quadafen.playplex.accessibility.AccessibilityUtils_Factory;
import com.quadafen.playplex.arch.ApplicationLifecycle;
import com.quadafen.playplex.cast.CastManagerProvider;
import com.quadafen.playplex.cast.CastMetadataResponseHandler_Factory;
import com.quadafen.playplex.cast.CastSubjectHolder;
import com.quadafen.playplex.cast.ChromeCastManager;
import com.quadafen.playplex.cast.PlaybackHandler_Factory;
import com.quadafen.playplex.cast.continuousplayback.EpisodesNextVideoProvider_Factory;
import com.quadafen.playplex.cast.continuousplayback.NextVideoProviderFactory_Factory;
import com.quadafen.playplex.cast.wrapper.CastContextWrapper;
import com.quadafen.playplex.config.BrandAndCountry;
import com.quadafen.playplex.config.BrandConfig;
import com.quadafen.playplex.configuration.ConfigurationLoader;
import com.quadafen.playplex.dagger.module.AdvertisingModule_ProvideAdvertIdProviderFactory;
import com.quadafen.playplex.dagger.module.AndroidModule;
import com.quadafen.playplex.dagger.module.AndroidModule_ProvideAccessibilityManagerFactory;
import com.quadafen.playplex.dagger.module.AndroidModule_ProvideConnectivityManagerFactory;
import com.quadafen.playplex.dagger.module.AppModule;
import com.quadafen.playplex.dagger.module.AppModule_ProvideDateFormatterFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideDisplayInfoFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideGdprListFactory;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideAuthBridgeFactory;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideDeviceDetectorFactory;
import com.quadafen.playplex.dagger.module.CastModule;
import com.quadafen.playplex.dagger.module.CastModule_ProvideCastManagerFactory;
import com.quadafen.playplex.dagger.module.CastModule_ProvideCastRoutingFactory;
import com.quadafen.playplex.dagger.module.HardwareConfig;
import com.quadafen.playplex.dagger.module.PlayPlexModule;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideClipsEpisodeTabChangeReporterFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideConfigReadyProviderFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideDevSettingsFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideFreewheelPluginBinderFactory;
import com.quadafen.playplex.dagger.module.UseCaseModule_ProvideAllShowsModelUseCaseFactory;
import com.quadafen.playplex.dagger.module.UseCaseModule_ProvideHomeListUseCaseFactory;
import com.quadafen.playplex.data.API;
import com.quadafen.playplex.data.EndpointDecorator_Factory;
import com.quadafen.playplex.details.EpisodeAvailabilityChecker;
import com.quadafen.playplex.domain.ConfigurationUrlProvider_Factory;
import com.quadafen.playplex.domain.mapper.ClipMapper_Factory;
import com.quadafen.playplex.domain.mapper.ClipsMapper_Factory;
import com.quadafen.playplex.domain.mapper.EpisodeMapper_Factory;
import com.quadafen.playplex.domain.mapper.EpisodesMapper_Factory;
import com.quadafen.playplex.domain.mapper.LiveTvMapper_Factory;
import com.quadafen.playplex.domain.mapper.PromoItemMapper_Factory;
import com.quadafen.playplex.domain.usecases.DownloadAdvertIdUseCase_Factory;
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
import com.quadafen.playplex.domain.usecases.tv.FetchFeaturedListUseCase_Factory;
import com.quadafen.playplex.error.BaseExceptionHandler;
import com.quadafen.playplex.error.CrashReporting;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.error.ExceptionHandlerUncaught;
import com.quadafen.playplex.error.PlayPlexCrashReporting_Factory;
import com.quadafen.playplex.gdpr.PlayplexGdpr;
import com.quadafen.playplex.main.HomeDataManager;
import com.quadafen.playplex.main.HomeSoundManager;
import com.quadafen.playplex.main.allshows.AllShowsDataSource;
import com.quadafen.playplex.main.country.CountryChangedHolder;
import com.quadafen.playplex.main.country.CountryChangedProvider;
import com.quadafen.playplex.main.country.CountryChangedUpdater;
import com.quadafen.playplex.main.country.CountryHandler_Factory;
import com.quadafen.playplex.main.page.home.parallax.ParallaxManager;
import com.quadafen.playplex.reporting.apptentive.ApptentiveEventsReporter;
import com.quadafen.playplex.reporting.bento.BentoController_Factory;
import com.quadafen.playplex.reporting.bento.reporters.AlexaEventReporter;
import com.quadafen.playplex.reporting.bento.watcher.ClipsEpisodeTabChangeReportWatcher;
import com.quadafen.playplex.reporting.facebook.FacebookEventsReporter;
import com.quadafen.playplex.reporting.facebook.FacebookSdkWrapper;
import com.quadafen.playplex.reporting.mixpanel.ActivityLifecycleSessionManagerWatcher;
import com.quadafen.playplex.reporting.mixpanel.MixPanelActivityTrack;
import com.quadafen.playplex.reporting.tracker.BentoTracker_Factory;
import com.quadafen.playplex.reporting.tracker.MegaBeaconTracker_Factory;
import com.quadafen.playplex.reporting.tracker.MixPanelTracker_Factory;
import com.quadafen.playplex.session.LoadEpisodeSessionsUseCase_Factory;
import com.quadafen.playplex.session.database.DatabaseHelper_Factory;
import com.quadafen.playplex.session.event.EpisodeSessionBus;
import com.quadafen.playplex.settings.AdvertisingIdStorage;
import com.quadafen.playplex.settings.support.ApptentiveWrapper;
import com.quadafen.playplex.settings.support.CustomerSupport;
import com.quadafen.playplex.settings.support.EmailSupport;
import com.quadafen.playplex.tv.firetv.alexa.AlexaActivator;
import com.quadafen.playplex.tv.firetv.alexa.AlexaAuthListener;
import com.quadafen.playplex.tv.firetv.alexa.AlexaEventBridge;
import com.quadafen.playplex.tv.firetv.alexa.AlexaGetEpisodeForSessionUseCase_Factory;
import com.quadafen.playplex.tv.firetv.alexa.AlexaGetSeriesUseCase_Factory;
import com.quadafen.playplex.tv.firetv.alexa.AlexaManager;
import com.quadafen.playplex.tv.firetv.alexa.AlexaPlayerContentUseCase_Factory;
import com.quadafen.playplex.tv.firetv.alexa.AlexaPreferences;
import com.quadafen.playplex.tv.firetv.alexa.AlexaSearchAndPlayManager;
import com.quadafen.playplex.tv.firetv.alexa.GetContentByEpisodeNumberUseCase_Factory;
import com.quadafen.playplex.tv.firetv.alexa.GetContentBySeasonAndEpisodeNumberUseCase_Factory;
import com.quadafen.playplex.tv.firetv.alexa.GetContentBySeasonNumberUseCase_Factory;
import com.quadafen.playplex.tv.firetv.alexa.GetContentBySeriesUseCase_Factory;
import com.quadafen.playplex.tv.firetv.alexa.eventbus.AlexaEventSubject;
import com.quadafen.playplex.tv.firetv.catalog.CapabilitiesSender_Factory;
import com.quadafen.playplex.tv.firetv.catalog.CatalogManager;
import com.quadafen.playplex.tv.firetv.catalog.CatalogStorage_Factory;
import com.quadafen.playplex.tve.BillingKey;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import com.quadafen.playplex.utils.AppConfigurationHolder;
import com.quadafen.playplex.utils.AppConfigurationProvider;
import com.quadafen.playplex.utils.AppConfigurationUpdater;
import com.quadafen.playplex.utils.ApplicationNameProvider;
import com.quadafen.playplex.utils.Connectivities;
import com.quadafen.playplex.utils.Environment;
import com.quadafen.playplex.utils.GoogleApi_Factory;
import com.quadafen.playplex.utils.email.EmailSender_Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Implements AppComponent and is final, so it cannot be subclassed to swap in other bindings. All
 * state is private, non-final fields with no initializers. Each one therefore starts as null, and
 * any read before it is assigned gets null. Because no declaration has an initializer, their order
 * here has no effect on behaviour.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Application, Context and PlayPlexApplication are each held behind their own Provider. Code
   * that needs one of these types reads the matching field, even though they may all lead to the
   * same object.
   */
  private Provider<Application> provideApplicationProvider;
  private Provider<Gson> provideGsonProvider;
  /**
   * This is an RxJava Scheduler. Each get() on a javax.inject.Provider may return a new or a
   * shared instance, and nothing in this class fixes which.
   */
  private Provider<Scheduler> provideIOSchedulerProvider;
  private Provider<Context> provideContextProvider;
  private Provider<PlayPlexApplication> applicationProvider;
  private Provider<ConfigurationLoader> provideConfigurationLoaderProvider;
  private Provider<FeaturesConfig> provideFeaturesConfigProvider;
  private Provider<HardwareConfig> provideHardwareConfigProvider;
  private Provider<BrandConfig> provideBrandConfigProvider;
  private Provider<Environment> provideEnvironmentProvider;
  private Provider<ApplicationNameProvider> provideApplicationNameProvider;
  private Provider<BrandAndCountry> provideBrandAndCountryProvider;
  /**
   * This field is typed as its concrete factory class, not as Provider. A replacement must be of
   * this exact class unless the field type changes too. The same holds for every _Factory field
   * below.
   */
  private ConfigurationUrlProvider_Factory configurationUrlProvider;
  private Provider<AdvertisingIdStorage> provideAdvertisingIdStorageProvider;
  private EndpointDecorator_Factory endpointDecoratorProvider;
  private BalaConfigHelper_Factory balaConfigHelperProvider;
  private BalaSectionTitleProvider_Factory balaSectionTitleProvider;
  private Provider<BalaNetworkGateway> provideBalaNetworkGatewayProvider;
  private GetBalaSectionsUseCase_Factory getBalaSectionsUseCaseProvider;
  private Provider<IBalaNotifierStorageManager> provideBalaNotifierStorageManagerProvider;
  private BalaNotifierManager_Factory balaNotifierManagerProvider;
  private Provider<BillingKey> provideBillingKeyProvider;
  private Provider<ApptentiveWrapper> provideApptentiveProvider;
  private Provider<CustomerSupport> provideCustomerSupportProvider;
  private Provider<EmailSupport> provideEmailSupportProvider;
  private EmailSender_Factory emailSenderProvider;
  private Provider<AppConfigurationProvider> provideAppConfigurationProvider;
  private AccessibilityUtils_Factory accessibilityUtilsProvider;
  private AndroidModule_ProvideAccessibilityManagerFactory provideAccessibilityManagerProvider;
  private DownloadAdvertIdUseCase_Factory downloadAdvertIdUseCaseProvider;
  private Provider<CastSubjectHolder> provideCastSubjectHolderProvider;
  private Provider<ApplicationLifecycle> provideApplicationLifecycleProvider;
  private Provider<CastContextWrapper> provideCastContextProvider;
  /**
   * Not the same field as provideCastManagerProvider2, which has a different type. Renaming one
   * without the other would make the two names collide.
   */
  private CastModule_ProvideCastManagerFactory provideCastManagerProvider;
  private GoogleApi_Factory googleApiProvider;
  private CastMetadataResponseHandler_Factory castMetadataResponseHandlerProvider;
  private MegaBeaconTracker_Factory megaBeaconTrackerProvider;
  private Provider<MixPanelActivityTrack> mixPanelActivityTrackProvider;
  private Provider<ActivityLifecycleSessionManagerWatcher> provideActivityLifecycleSessionManagerWatcherProvider;
  /**
   * This is a Connectivities provider, distinct from provideConnectivityManagerProvider below.
   * Keep the two apart when wiring network checks.
   */
  private Provider<Connectivities> provideConnectivityReceiverProvider;
  private Provider<CrashReporting> provideCrashReportingProvider;
  /**
   * There are three exception-handler providers: base, regular and uncaught. Each has its own
   * type, so each is looked up through its own field.
   */
  private Provider<BaseExceptionHandler> provideBaseExceptionHandlerProvider;
  private Provider<ExceptionHandler> provideExceptionHandlerProvider;
  private Provider<ExceptionHandlerUncaught> provideExceptionHandlerUncaughtProvider;
  private Provider<HomeSoundManager> provideHomeSoundManagerProvider;
  private CountryHandler_Factory countryHandlerProvider;
  private Provider<ParallaxManager> parallaxManagerProvider;
  /**
   * The country-change state uses three fields: a holder, a provider view and an updater view.
   * They are declared next to each other so readers and writers are kept together.
   */
  private Provider<CountryChangedHolder> countryChangedHolderProvider;
  private Provider<CountryChangedProvider> provideCountryChangedProvider;
  private Provider<CountryChangedUpdater> provideCountryChangedUpdaterProvider;
  /**
   * This module is held as an instance, not wrapped in a Provider. Every later call on it goes to
   * this one object.
   */
  private AppModule appModule;
  /**
   * Configuration is split the same way as country changes: this holder field has matching
   * provider and updater fields.
   */
  private Provider<AppConfigurationHolder> provideAppConfigurationHolderProvider;
  private Provider<AppConfigurationUpdater> provideAppConfigurationUpdaterProvider;
  private Provider<ActivitiesSet> provideActivitiesSetProvider;
  private AdvertisingModule_ProvideAdvertIdProviderFactory provideAdvertIdProvider;
  /**
   * This is a separate factory from provideConnectivityReceiverProvider. The two fields have
   * different types and are not interchangeable.
   */
  private AndroidModule_ProvideConnectivityManagerFactory provideConnectivityManagerProvider;
  private DatabaseHelper_Factory databaseHelperProvider;
  private ClipMapper_Factory clipMapperProvider;
  private ClipsMapper_Factory clipsMapperProvider;
  private EpisodeMapper_Factory episodeMapperProvider;
  private EpisodesMapper_Factory episodesMapperProvider;
  private PromoItemMapper_Factory promoItemMapperProvider;
  private LiveTvMapper_Factory liveTvMapperProvider;
  private Provider<ITveAuthenticationService> provideAuthServiceProvider;
  private Provider<PlayplexGdpr> playplexGdprProvider;
  private Provider<API> provideAPIProvider;
  private FetchPromoListUseCase_Factory fetchPromoListUseCaseProvider;
  private FetchShowsListUseCase_Factory fetchShowsListUseCaseProvider;
  private FetchFeaturedListUseCase_Factory fetchFeaturedListUseCaseProvider;
  private GetEpisodesFromSeasonUseCase_Factory getEpisodesFromSeasonUseCaseProvider;
  private GetSeasonsUseCase_Factory getSeasonsUseCaseProvider;
  private GetShowUseCase_Factory getShowUseCaseProvider;
  private GetNextEpisodeUseCase_Factory getNextEpisodeUseCaseProvider;
  private GetEpisodeSeriesPairUseCase_Factory getEpisodeSeriesPairUseCaseProvider;
  private GetEpisodeUseCase_Factory getEpisodeUseCaseProvider;
  private GetEpisodesWithPaginationUseCase_Factory getEpisodesWithPaginationUseCaseProvider;
  private LoadSeriesSessionUseCase_Factory loadSeriesSessionUseCaseProvider;
  private Provider<HomeDataManager> provideHomeDataManagerProvider;
  /**
   * The $ is a legal character in Java identifiers. The name must match exactly at every place
   * that reads or writes it, so keep the suffix as it stands.
   */
  private Provider<AlexaEventBridge> provideAlexaEventBridge$PlayPlex_androidReleaseProvider;
  private Provider<AlexaPreferences> provideAlexaPreferences$PlayPlex_androidReleaseProvider;
  private Provider<AlexaActivator> provideAlexaActivator$PlayPlex_androidReleaseProvider;
  /**
   * This module is kept as a plain instance, like appModule. Calls made through it all reach the
   * same object for the life of this component.
   */
  private AndroidModule androidModule;
  private Provider<AlexaEventReporter> provideAlexaEventReporter$PlayPlex_androidReleaseProvider;
  private BentoController_Factory bentoControllerProvider;
  private BentoTracker_Factory bentoTrackerProvider;
  private MixPanelTracker_Factory mixPanelTrackerProvider;
  private Provider<AlexaManager> provideAlexaManagerProvider;
  private Provider<CatalogManager> provideCatalogManagerProvider;
  private Provider<AlexaEventSubject> provideAlexaEventSubject$PlayPlex_androidReleaseProvider;
  private GetContentBySeriesUseCase_Factory getContentBySeriesUseCaseProvider;
  private GetContentBySeasonNumberUseCase_Factory getContentBySeasonNumberUseCaseProvider;
  private GetContentBySeasonAndEpisodeNumberUseCase_Factory getContentBySeasonAndEpisodeNumberUseCaseProvider;
  private GetContentByEpisodeNumberUseCase_Factory getContentByEpisodeNumberUseCaseProvider;
  private AlexaGetSeriesUseCase_Factory alexaGetSeriesUseCaseProvider;
  private AlexaGetEpisodeForSessionUseCase_Factory alexaGetEpisodeForSessionUseCaseProvider;
  private AlexaPlayerContentUseCase_Factory alexaPlayerContentUseCaseProvider;
  private NextVideoProviderFactory_Factory nextVideoProviderFactoryProvider;
  private Provider<AlexaSearchAndPlayManager> provideAlexaSearchAndPlayManager$PlayPlex_androidReleaseProvider;
  private Provider<AlexaAuthListener> alexaAuthListenerProvider;
  private AuthModule_ProvideAuthBridgeFactory provideAuthBridgeProvider;
  private AuthModule_ProvideDeviceDetectorFactory provideDeviceDetectorProvider;
  private AppModule_ProvideDisplayInfoFactory provideDisplayInfoProvider;
  private AppModule_ProvideDateFormatterFactory provideDateFormatterProvider;
  private LabelProviderFactory_Factory labelProviderFactoryProvider;
  private PlayPlexCrashReporting_Factory playPlexCrashReportingProvider;
  private EpisodesNextVideoProvider_Factory episodesNextVideoProvider;
  /**
   * This is a plain module reference like appModule and androidModule. Replacing it after setup
   * would change the object that later calls use.
   */
  private PlayPlexModule playPlexModule;
  private PlaybackHandler_Factory playbackHandlerProvider;
  /**
   * This is the single CastModule instance this component keeps. It is separate from the cast
   * factories and providers declared beside it.
   */
  private CastModule castModule;
  private Provider<ChromeCastManager> provideChromeCastManagerProvider;
  private Provider<FacebookSdkWrapper> provideFacebookSdkWrapperProvider;
  private Provider<FacebookEventsReporter> facebookEventsReporterProvider;
  private Provider<ApptentiveEventsReporter> apptentiveEventsReporterProvider;
  private AppModule_ProvideGdprListFactory provideGdprListProvider;
  private PlayPlexModule_ProvideDevSettingsFactory provideDevSettingsProvider;
  private LoadEpisodeSessionsUseCase_Factory loadEpisodeSessionsUseCaseProvider;
  private UseCaseModule_ProvideHomeListUseCaseFactory provideHomeListUseCaseProvider;
  /**
   * The field name says "EpisodeItem", but the type is EpisodeAvailabilityChecker. The type is
   * what decides what get() returns.
   */
  private Provider<EpisodeAvailabilityChecker> provideEpisodeItemAvailabilityCheckerProvider;
  /**
   * The suffix 2 keeps this name apart from provideCastManagerProvider, which holds a
   * CastModule_ProvideCastManagerFactory rather than a Provider<CastManagerProvider>. The two
   * fields have different types, so any rename must keep the names distinct.
   */
  private Provider<CastManagerProvider> provideCastManagerProvider2;
  private Provider<EpisodeSessionBus> provideEpisodeSessionBusProvider;
  private CapabilitiesSender_Factory capabilitiesSenderProvider;
  private CatalogStorage_Factory catalogStorageProvider;
  private Provider<AllShowsDataSource> provideAllShowsDataSourceProvider;
  private UseCaseModule_ProvideAllShowsModelUseCaseFactory provideAllShowsModelUseCaseProvider;
  private CastModule_ProvideCastRoutingFactory provideCastRoutingProvider;
  private GetLastSeasonUseCase_Factory getLastSeasonUseCaseProvider;
  private GetOldestSeasonUseCase_Factory getOldestSeasonUseCaseProvider;
  private GetEpisodeByNumberUseCase_Factory getEpisodeByNumberUseCaseProvider;
  private GetLastSessionEpisode_Factory getLastSessionEpisodeProvider;
  private GetEpisodeFromLastSeasonUseCase_Factory getEpisodeFromLastSeasonUseCaseProvider;
  private PlayPlexModule_ProvideConfigReadyProviderFactory provideConfigReadyProvider;
  private PlayPlexModule_ProvideClipsEpisodeTabChangeReporterFactory provideClipsEpisodeTabChangeReporterProvider;
  private Provider<ClipsEpisodeTabChangeReportWatcher> provideClipsEpisodeTabChangeReportWatcherProvider;
  private PlayPlexModule_ProvideFreewheelPluginBinderFactory provideFreewheelPluginBinderProvider;
}
