package com.quadafen.playplex.dagger.component;
import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.quadafen.android.gdpr.components.TveTrackerToggle_Factory;
import com.quadafen.bala.BalaConfigHelper_Factory;
import com.quadafen.bala.BalaNotifierManager_Factory;
import com.quadafen.bala.BalaSectionTitleProvider_Factory;
import com.quadafen.bala.IBalaNotifierStorageManager;
import com.quadafen.bala.dagger.BalaModule_ProvideBalaNotifierStorageManagerFactory;
import com.quadafen.bala.domain.BalaNetworkGateway;
import com.quadafen.bala.domain.GetBalaSectionsUseCase_Factory;
import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.ImageService;
import com.quadafen.playplex.PlayPlexApplication;
import com.quadafen.playplex.cast.wrapper.CastContextWrapper;
import com.quadafen.playplex.config.BrandAndCountry;
import com.quadafen.playplex.config.BrandConfig;
import com.quadafen.playplex.dagger.module.AdvertisingModule_ProvideAdvertIdProviderFactory;
import com.quadafen.playplex.dagger.module.AndroidModule;
import com.quadafen.playplex.dagger.module.AndroidModule_ProvideConnectivityManagerFactory;
import com.quadafen.playplex.dagger.module.AndroidModule_ProvideLocalBroadcastManagerFactory;
import com.quadafen.playplex.dagger.module.AndroidModule_ProvideResourcesFactory;
import com.quadafen.playplex.dagger.module.AndroidModule_ProvideSharedPreferencesFactory;
import com.quadafen.playplex.dagger.module.AppModule;
import com.quadafen.playplex.dagger.module.AppModule_ProvideActivityLifecycleSessionManagerWatcherFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideApplicationFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideApptentiveFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideBrandAndCountryFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideConnectivityReceiverFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideContextFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideFacebookSdkWrapperFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideHardwareConfigFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideImageLoaderConfigurationFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideIntentFactoryFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvidePageTrackingManagerFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvidePlayPlexBuildConfigFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvidePropertyMapperFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideRuntimeExtendableCrashReportingFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideSessionManagerFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideStartupLoaderFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideThirdPartyAnalyticsFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideTrackerFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideUserHistoryTrackerFactory;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideAuthServiceFactory;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideBillingKeyFactory;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideDeviceDetectorFactory;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideTVEUtilsFactory;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideTveComponentFactory;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideTveServiceFactory;
import com.quadafen.playplex.dagger.module.CastModule;
import com.quadafen.playplex.dagger.module.CastModule_ProvideCastContextFactory;
import com.quadafen.playplex.dagger.module.HardwareConfig;
import com.quadafen.playplex.dagger.module.NetworkModule_ProvideAPIFactory;
import com.quadafen.playplex.dagger.module.NetworkModule_ProvideBalaNetworkGatewayFactory;
import com.quadafen.playplex.dagger.module.NetworkModule_ProvideIOSchedulerFactory;
import com.quadafen.playplex.dagger.module.NetworkModule_ProvideMainSchedulerFactory;
import com.quadafen.playplex.dagger.module.NetworkModule_ProvideRepositoryFactory;
import com.quadafen.playplex.dagger.module.NetworkModule_ProvideUrlConfigurationFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideAdvertisingIdStorageFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideAppConfigurationHolderFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideAppConfigurationProviderFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideAppConfigurationUpdaterFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideBaseExceptionHandlerFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideBrandConfigFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideDevSettingsFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideEnvironmentFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideExceptionHandlerFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideFeaturesConfigFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideImageServiceFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideMGIDFormatterProviderFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideThumbnailImageConfigFactory;
import com.quadafen.playplex.dagger.module.ThirdPartyModule_ProvideGsonFactory;
import com.quadafen.playplex.dagger.module.ThirdPartyModule_ProvideMIXPanelApiFactory;
import com.quadafen.playplex.dagger.module.ThirdPartyModule_ProvideReportBuilderFactory;
import com.quadafen.playplex.dagger.module.TrackerModule_ProvideMixPanelRepository$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.TrackerModule_ProvideMixPanelSettings$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.TrackerModule_ProvideThirdPartySdkInitializer$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.data.API;
import com.quadafen.playplex.data.network.UrlConfigurationProvider_Factory;
import com.quadafen.playplex.domain.ConfigurationUrlProvider_Factory;
import com.quadafen.playplex.domain.mapper.BridgeServiceMapper_Factory;
import com.quadafen.playplex.domain.mapper.ClipMapper_Factory;
import com.quadafen.playplex.domain.mapper.ClipTypeMapper_Factory;
import com.quadafen.playplex.domain.mapper.ClipsMapper_Factory;
import com.quadafen.playplex.domain.mapper.EpisodeMapper_Factory;
import com.quadafen.playplex.domain.mapper.EpisodesMapper_Factory;
import com.quadafen.playplex.domain.mapper.PromoItemMapper_Factory;
import com.quadafen.playplex.domain.mapper.RibbonMapper_Factory;
import com.quadafen.playplex.domain.mapper.UniversalItemsFeedMapper_Factory;
import com.quadafen.playplex.domain.mapper.VideoMapper_Factory;
import com.quadafen.playplex.domain.usecases.DownloadAdvertIdUseCase_Factory;
import com.quadafen.playplex.error.BaseExceptionHandler;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.error.PlayPlexCrashReporting_Factory;
import com.quadafen.playplex.error.SlackExceptionNotifier_Factory;
import com.quadafen.playplex.gdpr.PlayplexGdpr;
import com.quadafen.playplex.gdpr.PlayplexGdpr_Factory;
import com.quadafen.playplex.main.country.CountryChangedHolder;
import com.quadafen.playplex.main.country.CountryChangedHolder_Factory;
import com.quadafen.playplex.main.country.CountryHandler_Factory;
import com.quadafen.playplex.main.country.TveCountryHandler_Factory;
import com.quadafen.playplex.reporting.ReportUtils_Factory;
import com.quadafen.playplex.reporting.apptentive.ApptentiveEventsReporter;
import com.quadafen.playplex.reporting.apptentive.ApptentiveEventsReporter_Factory;
import com.quadafen.playplex.reporting.bento.BentoController_Factory;
import com.quadafen.playplex.reporting.facebook.FacebookEventsReporter;
import com.quadafen.playplex.reporting.facebook.FacebookEventsReporter_Factory;
import com.quadafen.playplex.reporting.facebook.FacebookSdkWrapper;
import com.quadafen.playplex.reporting.megabeacon.SessionUtil_Factory;
import com.quadafen.playplex.reporting.mixpanel.ActivityLifecycleSessionManagerWatcher;
import com.quadafen.playplex.reporting.mixpanel.MixPanelActivityTrack;
import com.quadafen.playplex.reporting.mixpanel.MixPanelActivityTrack_Factory;
import com.quadafen.playplex.reporting.tracker.BentoTracker_Factory;
import com.quadafen.playplex.reporting.tracker.MegaBeaconTracker_Factory;
import com.quadafen.playplex.reporting.tracker.MixPanelTracker_Factory;
import com.quadafen.playplex.reporting.tune.TuneReporter_Factory;
import com.quadafen.playplex.session.database.DatabaseHelper_Factory;
import com.quadafen.playplex.settings.AdvertisingIdStorage;
import com.quadafen.playplex.settings.support.ApptentiveWrapper;
import com.quadafen.playplex.splash.TrackerInitializer_Factory;
import com.quadafen.playplex.tv.dagger.module.AlexaModule_ProvideAlexaPreferences$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.firetv.alexa.AlexaPreferences;
import com.quadafen.playplex.tve.BillingKey;
import com.quadafen.playplex.tve.TveReportingDelegate_Factory;
import com.quadafen.playplex.tve.impl.TveDelegate_Factory;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import com.quadafen.playplex.ui.Toaster_Factory;
import com.quadafen.playplex.utils.AppConfigurationHolder;
import com.quadafen.playplex.utils.AppConfigurationProvider;
import com.quadafen.playplex.utils.AppConfigurationUpdater;
import com.quadafen.playplex.utils.Connectivities;
import com.quadafen.playplex.utils.Environment;
import com.quadafen.playplex.utils.GoogleApiAvailabilityWrapper_Factory;
import com.quadafen.playplex.utils.GoogleApi_Factory;
import com.quadafen.playplex.utils.ImageLoaderConfiguration;
import com.quadafen.playplex.utils.MGIDFormatterProvider;
import com.quadafen.playplex.utils.system.SystemTimeProvider_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger component that wires the application-wide object graph. Each field is a provider for one
 * binding. Those wrapped in DoubleCheck hand out a single lazily created instance per component.
 * The bare factories build a new object on every get().
 */
public final class DaggerAppComponent implements AppComponent {
  private AndroidModule androidModule;

  private AppModule appModule;

  private Provider<PlayPlexApplication> applicationProvider;

  private Provider<ApptentiveEventsReporter> apptentiveEventsReporterProvider;

  private BalaConfigHelper_Factory balaConfigHelperProvider;

  private BalaNotifierManager_Factory balaNotifierManagerProvider;

  private BalaSectionTitleProvider_Factory balaSectionTitleProvider;

  private BentoController_Factory bentoControllerProvider;

  private BentoTracker_Factory bentoTrackerProvider;

  private CastModule castModule;

  private ClipMapper_Factory clipMapperProvider;

  private ClipsMapper_Factory clipsMapperProvider;

  private ConfigurationUrlProvider_Factory configurationUrlProvider;

  private Provider<CountryChangedHolder> countryChangedHolderProvider;

  private CountryHandler_Factory countryHandlerProvider;

  private DatabaseHelper_Factory databaseHelperProvider;

  private DownloadAdvertIdUseCase_Factory downloadAdvertIdUseCaseProvider;

  private EpisodeMapper_Factory episodeMapperProvider;

  private EpisodesMapper_Factory episodesMapperProvider;

  private Provider<FacebookEventsReporter> facebookEventsReporterProvider;

  private GetBalaSectionsUseCase_Factory getBalaSectionsUseCaseProvider;

  private GoogleApi_Factory googleApiProvider;

  private MegaBeaconTracker_Factory megaBeaconTrackerProvider;

  private Provider<MixPanelActivityTrack> mixPanelActivityTrackProvider;

  private MixPanelTracker_Factory mixPanelTrackerProvider;

  private PlayPlexCrashReporting_Factory playPlexCrashReportingProvider;

  private PlayPlexModule playPlexModule;

  private Provider<PlayplexGdpr> playplexGdprProvider;

  private PromoItemMapper_Factory promoItemMapperProvider;

  private Provider<API> provideAPIProvider;

  private Provider<ActivityLifecycleSessionManagerWatcher> provideActivityLifecycleSessionManagerWatcherProvider;

  private AdvertisingModule_ProvideAdvertIdProviderFactory provideAdvertIdProvider;

  private Provider<AdvertisingIdStorage> provideAdvertisingIdStorageProvider;

  private Provider<AlexaPreferences> provideAlexaPreferences$PlayPlex_androidReleaseProvider;

  private Provider<AppConfigurationHolder> provideAppConfigurationHolderProvider;

  private Provider<AppConfigurationProvider> provideAppConfigurationProvider;

  private Provider<AppConfigurationUpdater> provideAppConfigurationUpdaterProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<ApptentiveWrapper> provideApptentiveProvider;

  private Provider<ITveAuthenticationService> provideAuthServiceProvider;

  private Provider<BalaNetworkGateway> provideBalaNetworkGatewayProvider;

  private Provider<IBalaNotifierStorageManager> provideBalaNotifierStorageManagerProvider;

  private Provider<BaseExceptionHandler> provideBaseExceptionHandlerProvider;

  private Provider<BillingKey> provideBillingKeyProvider;

  private Provider<BrandAndCountry> provideBrandAndCountryProvider;

  private Provider<BrandConfig> provideBrandConfigProvider;

  private Provider<CastContextWrapper> provideCastContextProvider;

  private AndroidModule_ProvideConnectivityManagerFactory provideConnectivityManagerProvider;

  private Provider<Connectivities> provideConnectivityReceiverProvider;

  private Provider<Context> provideContextProvider;

  private PlayPlexModule_ProvideDevSettingsFactory provideDevSettingsProvider;

  private AuthModule_ProvideDeviceDetectorFactory provideDeviceDetectorProvider;

  private Provider<Environment> provideEnvironmentProvider;

  private Provider<ExceptionHandler> provideExceptionHandlerProvider;

  private Provider<FacebookSdkWrapper> provideFacebookSdkWrapperProvider;

  private Provider<FeaturesConfig> provideFeaturesConfigProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<HardwareConfig> provideHardwareConfigProvider;

  private Provider<Scheduler> provideIOSchedulerProvider;

  private Provider<ImageLoaderConfiguration> provideImageLoaderConfigurationProvider;

  private Provider<ImageService> provideImageServiceProvider;

  private AppModule_ProvideIntentFactoryFactory provideIntentFactoryProvider;

  private AndroidModule_ProvideLocalBroadcastManagerFactory provideLocalBroadcastManagerProvider;

  private Provider<MGIDFormatterProvider> provideMGIDFormatterProvider;

  private Provider<MixpanelAPI> provideMIXPanelApiProvider;

  private Provider<Scheduler> provideMainSchedulerProvider;

  private TrackerModule_ProvideMixPanelRepository$PlayPlex_androidReleaseFactory provideMixPanelRepository$PlayPlex_androidReleaseProvider;

  /**
   * Builds every provider in dependency order from the modules and application carried by the
   * builder. Java passes a provider field by value at creation time, so a factory must only be
   * created after every provider it takes has been assigned. Moving a line above one of its inputs
   * passes null into that factory. Apart from the two DelegateFactory placeholders, nothing is
   * resolved here; objects are created only when something later calls get().
   */
  private void initialize(final DaggerAppComponent.Builder builder) {
    this.provideBrandConfigProvider = DoubleCheck.provider(PlayPlexModule_ProvideBrandConfigFactory.create(builder.playPlexModule));
    // Wraps the application instance from the builder, so every get() returns that same object.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Scoped, so the module is asked for the Application once. Context, image service,
    // connectivity receiver and the TVE component below all see the same instance.
    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule, applicationProvider));
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule, provideApplicationProvider));
    // Shared preferences and resources are unscoped. Each get() goes back to the module, using the
    // one scoped context.
    this.provideSharedPreferencesProvider = AndroidModule_ProvideSharedPreferencesFactory.create(builder.androidModule, provideContextProvider);
    this.provideResourcesProvider = AndroidModule_ProvideResourcesFactory.create(builder.androidModule, provideContextProvider);
    this.providePlayPlexBuildConfigProvider = DoubleCheck.provider(AppModule_ProvidePlayPlexBuildConfigFactory.create(builder.appModule, provideResourcesProvider));
    this.provideDevSettingsProvider = PlayPlexModule_ProvideDevSettingsFactory.create(builder.playPlexModule, providePlayPlexBuildConfigProvider, provideContextProvider);
    // Brand and country is scoped and read by many bindings below, including crash reporting, TVE
    // service, report builder, URL configuration and the repository. All of them share one
    // instance and see the same state.
    this.provideBrandAndCountryProvider = DoubleCheck.provider(AppModule_ProvideBrandAndCountryFactory.create(builder.appModule, provideBrandConfigProvider, provideContextProvider, provideSharedPreferencesProvider, provideDevSettingsProvider));
    this.provideAlexaPreferences$PlayPlex_androidReleaseProvider = DoubleCheck.provider(AlexaModule_ProvideAlexaPreferences$PlayPlex_androidReleaseFactory.create(builder.alexaModule, provideSharedPreferencesProvider));
    // The tracker must exist before the exception handler on the next line, which takes it as an
    // input.
    this.provideTrackerProvider = DoubleCheck.provider(AppModule_ProvideTrackerFactory.create(builder.appModule));
    this.appModule = builder.appModule;
    // The exception handler is scoped and passed to many consumers below, so they all report
    // through one instance.
    this.provideExceptionHandlerProvider = DoubleCheck.provider(PlayPlexModule_ProvideExceptionHandlerFactory.create(builder.playPlexModule, provideTrackerProvider));
    this.provideHardwareConfigProvider = DoubleCheck.provider(AppModule_ProvideHardwareConfigFactory.create(builder.appModule));
    this.provideIntentFactoryProvider = AppModule_ProvideIntentFactoryFactory.create(builder.appModule);
    // Crash reporting and the Slack notifier are plain factories. They end up as single instances
    // only because the crash-reporting binding that consumes them is scoped.
    this.playPlexCrashReportingProvider = PlayPlexCrashReporting_Factory.create(provideExceptionHandlerProvider, provideHardwareConfigProvider, provideIntentFactoryProvider, provideBrandAndCountryProvider);
    this.provideUserHistoryTrackerProvider = DoubleCheck.provider(AppModule_ProvideUserHistoryTrackerFactory.create(builder.appModule, provideContextProvider));
    this.slackExceptionNotifierProvider = SlackExceptionNotifier_Factory.create(provideUserHistoryTrackerProvider, provideExceptionHandlerProvider);
    this.provideRuntimeExtendableCrashReportingProvider = DoubleCheck.provider(AppModule_ProvideRuntimeExtendableCrashReportingFactory.create(builder.appModule, playPlexCrashReportingProvider, slackExceptionNotifierProvider, providePlayPlexBuildConfigProvider));
    this.provideAppConfigurationHolderProvider = DoubleCheck.provider(PlayPlexModule_ProvideAppConfigurationHolderFactory.create(builder.playPlexModule));
    this.provideAppConfigurationProvider = DoubleCheck.provider(PlayPlexModule_ProvideAppConfigurationProviderFactory.create(builder.playPlexModule, provideAppConfigurationHolderProvider));
    this.provideImageServiceProvider = DoubleCheck.provider(PlayPlexModule_ProvideImageServiceFactory.create(builder.playPlexModule, provideAppConfigurationProvider, provideApplicationProvider));
    this.provideConnectivityManagerProvider = AndroidModule_ProvideConnectivityManagerFactory.create(builder.androidModule, provideContextProvider);
    this.provideConnectivityReceiverProvider = DoubleCheck.provider(AppModule_ProvideConnectivityReceiverFactory.create(builder.appModule, provideApplicationProvider, provideExceptionHandlerProvider, provideConnectivityManagerProvider));
    this.playPlexModule = builder.playPlexModule;
    this.tveReportingDelegateProvider = TveReportingDelegate_Factory.create(provideTrackerProvider, SystemTimeProvider_Factory.create());
    this.toasterProvider = Toaster_Factory.create(provideContextProvider);
    this.provideBillingKeyProvider = DoubleCheck.provider(AuthModule_ProvideBillingKeyFactory.create(builder.authModule, provideResourcesProvider));
    this.provideTVEUtilsProvider = DoubleCheck.provider(AuthModule_ProvideTVEUtilsFactory.create(builder.authModule, provideContextProvider, toasterProvider, provideBillingKeyProvider));
    // Scoped holder. CountryHandler is unscoped, so every CountryHandler it creates gets this same
    // CountryChangedHolder and shares its state.
    this.countryChangedHolderProvider = DoubleCheck.provider(CountryChangedHolder_Factory.create());
    this.countryHandlerProvider = CountryHandler_Factory.create(provideBrandAndCountryProvider, countryChangedHolderProvider);
    // Placeholders for the auth service and features config, which depend on providers created later
    this.provideAuthServiceProvider = new DelegateFactory<>();
    this.provideFeaturesConfigProvider = new DelegateFactory<>();
    // The TVE country handler is built before the auth service and features config exist, so it
    // receives the two placeholders. It may call get() on them only after initialize() has
    // returned, because both are bound later in this method.
    this.tveCountryHandlerProvider = DoubleCheck.provider(TveCountryHandler_Factory.create(countryHandlerProvider, this.provideAuthServiceProvider, this.provideFeaturesConfigProvider));
    this.tveDelegateProvider = DoubleCheck.provider(TveDelegate_Factory.create(tveReportingDelegateProvider, provideExceptionHandlerProvider, provideTVEUtilsProvider, tveCountryHandlerProvider));
    this.provideTveComponentProvider = DoubleCheck.provider(AuthModule_ProvideTveComponentFactory.create(builder.authModule, provideApplicationProvider, tveDelegateProvider));
    this.provideEnvironmentProvider = DoubleCheck.provider(PlayPlexModule_ProvideEnvironmentFactory.create(builder.playPlexModule, providePlayPlexBuildConfigProvider, provideDevSettingsProvider));
    this.provideDeviceDetectorProvider = AuthModule_ProvideDeviceDetectorFactory.create(builder.authModule, provideApplicationProvider, providePlayPlexBuildConfigProvider);
    this.provideTveServiceProvider = DoubleCheck.provider(AuthModule_ProvideTveServiceFactory.create(builder.authModule, provideApplicationProvider, provideBrandAndCountryProvider, tveDelegateProvider, provideTveComponentProvider, provideTVEUtilsProvider, provideEnvironmentProvider, provideDeviceDetectorProvider));
    // Keep a handle on the auth-service placeholder, because the field is about to be overwritten.
    // Providers built before this point still hold the placeholder, not the real provider.
    DelegateFactory<ITveAuthenticationService> provideAuthServiceProvider = (DelegateFactory) this.provideAuthServiceProvider;
    // From here on the field holds the real scoped provider. Providers created after this line
    // receive it directly and skip the placeholder.
    this.provideAuthServiceProvider = DoubleCheck.provider(AuthModule_ProvideAuthServiceFactory.create(builder.authModule, provideTveServiceProvider));
    // Points the placeholder at the real provider, so the TVE country handler and the scoped auth
    // service resolve to the same instance. A get() on the placeholder before this call fails, so
    // nothing may resolve the auth service during initialize().
    provideAuthServiceProvider.setDelegatedProvider(this.provideAuthServiceProvider);
    this.sessionUtilProvider = SessionUtil_Factory.create(provideResourcesProvider);
    this.megaBeaconTrackerProvider = MegaBeaconTracker_Factory.create(provideContextProvider, this.provideAuthServiceProvider, sessionUtilProvider);
    this.bentoControllerProvider = BentoController_Factory.create(provideExceptionHandlerProvider);
    this.providePageTrackingManagerProvider = DoubleCheck.provider(AppModule_ProvidePageTrackingManagerFactory.create(builder.appModule, provideSharedPreferencesProvider, provideResourcesProvider));
    this.provideReportBuilderProvider = DoubleCheck.provider(ThirdPartyModule_ProvideReportBuilderFactory.create(builder.thirdPartyModule, provideContextProvider, providePageTrackingManagerProvider, provideBrandAndCountryProvider));
    this.bentoTrackerProvider = BentoTracker_Factory.create(provideContextProvider, bentoControllerProvider, provideReportBuilderProvider);
    // One scoped activity tracker is shared between the MixPanel tracker and the GDPR component
    // created further down.
    this.mixPanelActivityTrackProvider = DoubleCheck.provider(MixPanelActivityTrack_Factory.create());
    this.reportUtilsProvider = ReportUtils_Factory.create(provideSharedPreferencesProvider);
    this.provideMIXPanelApiProvider = DoubleCheck.provider(ThirdPartyModule_ProvideMIXPanelApiFactory.create(builder.thirdPartyModule, provideContextProvider));
    this.provideMixPanelSettings$PlayPlex_androidReleaseProvider = TrackerModule_ProvideMixPanelSettings$PlayPlex_androidReleaseFactory.create(builder.trackerModule, provideSharedPreferencesProvider);
    this.provideActivityLifecycleSessionManagerWatcherProvider = DoubleCheck.provider(AppModule_ProvideActivityLifecycleSessionManagerWatcherFactory.create(builder.appModule, provideApplicationProvider));
    // Uses the real scoped auth service, since the field was replaced above.
    this.provideSessionManagerProvider = DoubleCheck.provider(AppModule_ProvideSessionManagerFactory.create(builder.appModule, provideMixPanelSettings$PlayPlex_androidReleaseProvider, provideActivityLifecycleSessionManagerWatcherProvider, this.provideAuthServiceProvider, reportUtilsProvider, provideTrackerProvider));
    this.databaseHelperProvider = DatabaseHelper_Factory.create(provideContextProvider, provideExceptionHandlerProvider);
    this.provideMixPanelRepository$PlayPlex_androidReleaseProvider = TrackerModule_ProvideMixPanelRepository$PlayPlex_androidReleaseFactory.create(builder.trackerModule, databaseHelperProvider);
    // The MixPanel tracker and its repository are unscoped. Each get() builds a new tracker around
    // the shared scoped API, session manager and activity tracker.
    this.mixPanelTrackerProvider = MixPanelTracker_Factory.create(mixPanelActivityTrackProvider, provideContextProvider, reportUtilsProvider, provideMIXPanelApiProvider, provideSessionManagerProvider, this.provideAuthServiceProvider, provideExceptionHandlerProvider, provideMixPanelRepository$PlayPlex_androidReleaseProvider);
    // Scoped, so the single TrackerInitializer is the same object that the GDPR component and the
    // startup loader receive below.
    this.trackerInitializerProvider = DoubleCheck.provider(TrackerInitializer_Factory.create(megaBeaconTrackerProvider, provideUserHistoryTrackerProvider, bentoTrackerProvider, mixPanelTrackerProvider, providePlayPlexBuildConfigProvider, provideApplicationProvider));
    this.provideAdvertisingIdStorageProvider = DoubleCheck.provider(PlayPlexModule_ProvideAdvertisingIdStorageFactory.create(builder.playPlexModule, provideSharedPreferencesProvider));
    this.provideThirdPartyAnalyticsProvider = DoubleCheck.provider(AppModule_ProvideThirdPartyAnalyticsFactory.create(builder.appModule, provideAdvertisingIdStorageProvider, this.provideAuthServiceProvider));
    this.provideApptentiveProvider = DoubleCheck.provider(AppModule_ProvideApptentiveFactory.create(builder.appModule));
    this.apptentiveEventsReporterProvider = DoubleCheck.provider(ApptentiveEventsReporter_Factory.create(provideApptentiveProvider));
    this.provideFacebookSdkWrapperProvider = DoubleCheck.provider(AppModule_ProvideFacebookSdkWrapperFactory.create(builder.appModule));
    this.facebookEventsReporterProvider = DoubleCheck.provider(FacebookEventsReporter_Factory.create(provideFacebookSdkWrapperProvider));
    // Receives the features placeholder, which is only bound at the end of this method.
    this.tuneReporterProvider = DoubleCheck.provider(TuneReporter_Factory.create(provideApplicationProvider, provideResourcesProvider, this.provideFeaturesConfigProvider));
    // Scoped initializer that holds one instance each of analytics, the Apptentive reporter, the
    // Facebook reporter and the Tune reporter.
    this.provideThirdPartySdkInitializer$PlayPlex_androidReleaseProvider = DoubleCheck.provider(TrackerModule_ProvideThirdPartySdkInitializer$PlayPlex_androidReleaseFactory.create(builder.trackerModule, provideHardwareConfigProvider, provideApplicationProvider, provideThirdPartyAnalyticsProvider, apptentiveEventsReporterProvider, facebookEventsReporterProvider, tuneReporterProvider));
    this.provideAPIProvider = DoubleCheck.provider(NetworkModule_ProvideAPIFactory.create(builder.networkModule, provideContextProvider));
    this.provideIOSchedulerProvider = DoubleCheck.provider(NetworkModule_ProvideIOSchedulerFactory.create(builder.networkModule));
    this.provideMainSchedulerProvider = DoubleCheck.provider(NetworkModule_ProvideMainSchedulerFactory.create(builder.networkModule));
    this.provideAppConfigurationUpdaterProvider = DoubleCheck.provider(PlayPlexModule_ProvideAppConfigurationUpdaterFactory.create(builder.playPlexModule, provideAppConfigurationHolderProvider));
    // The UrlConfigurationProvider factory is unscoped and is consumed only by the scoped URL
    // configuration below.
    this.urlConfigurationProvider = UrlConfigurationProvider_Factory.create(provideResourcesProvider, provideDevSettingsProvider);
    this.provideUrlConfigurationProvider = DoubleCheck.provider(NetworkModule_ProvideUrlConfigurationFactory.create(builder.networkModule, provideDevSettingsProvider, urlConfigurationProvider, provideBrandAndCountryProvider));
    this.configurationUrlProvider = ConfigurationUrlProvider_Factory.create(provideUrlConfigurationProvider);
    this.provideMGIDFormatterProvider = DoubleCheck.provider(PlayPlexModule_ProvideMGIDFormatterProviderFactory.create(builder.playPlexModule, provideAppConfigurationProvider));
    // Mapper factories are unscoped. The repository built below receives them as providers and
    // gets a fresh mapper on each get(), while the MGID formatter they use is shared.
    this.videoMapperProvider = VideoMapper_Factory.create(provideMGIDFormatterProvider);
    this.promoItemMapperProvider = PromoItemMapper_Factory.create(videoMapperProvider, RibbonMapper_Factory.create());
    this.universalItemsFeedMapperProvider = UniversalItemsFeedMapper_Factory.create(promoItemMapperProvider);
    this.clipMapperProvider = ClipMapper_Factory.create(provideMGIDFormatterProvider, ClipTypeMapper_Factory.create());
    this.clipsMapperProvider = ClipsMapper_Factory.create(clipMapperProvider);
    this.episodeMapperProvider = EpisodeMapper_Factory.create(provideMGIDFormatterProvider);
    this.episodesMapperProvider = EpisodesMapper_Factory.create(episodeMapperProvider);
    this.provideThumbnailImageConfigProvider = DoubleCheck.provider(PlayPlexModule_ProvideThumbnailImageConfigFactory.create(builder.playPlexModule));
    // The repository is scoped. Every binding that takes it, including the Bala gateway and the
    // startup loader, works against the same instance, which holds one set of schedulers and one
    // configuration updater.
    this.provideRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideRepositoryFactory.create(builder.networkModule, provideAPIProvider, provideIOSchedulerProvider, provideMainSchedulerProvider, provideAppConfigurationUpdaterProvider, provideBrandAndCountryProvider, configurationUrlProvider, promoItemMapperProvider, universalItemsFeedMapperProvider, clipsMapperProvider, episodeMapperProvider, episodesMapperProvider, BridgeServiceMapper_Factory.create(), provideThumbnailImageConfigProvider));
    this.provideAdvertIdProvider = AdvertisingModule_ProvideAdvertIdProviderFactory.create(builder.advertisingModule, provideContextProvider, provideHardwareConfigProvider);
    this.downloadAdvertIdUseCaseProvider = DownloadAdvertIdUseCase_Factory.create(provideAdvertIdProvider, provideIOSchedulerProvider, provideMainSchedulerProvider);
    // The Bala gateway wraps the shared repository, so Bala calls go through the same API and
    // schedulers as the rest of the app.
    this.provideBalaNetworkGatewayProvider = DoubleCheck.provider(NetworkModule_ProvideBalaNetworkGatewayFactory.create(builder.networkModule, provideRepositoryProvider));
    this.balaSectionTitleProvider = BalaSectionTitleProvider_Factory.create(provideResourcesProvider);
    this.provideGsonProvider = DoubleCheck.provider(ThirdPartyModule_ProvideGsonFactory.create(builder.thirdPartyModule));
    // Bala notifier storage is scoped. The section use case and the notifier manager read and
    // write through one instance.
    this.provideBalaNotifierStorageManagerProvider = DoubleCheck.provider(BalaModule_ProvideBalaNotifierStorageManagerFactory.create(builder.balaModule, provideSharedPreferencesProvider, provideGsonProvider));
    this.getBalaSectionsUseCaseProvider = GetBalaSectionsUseCase_Factory.create(provideBalaNetworkGatewayProvider, balaSectionTitleProvider, provideBalaNotifierStorageManagerProvider);
    this.provideBaseExceptionHandlerProvider = DoubleCheck.provider(PlayPlexModule_ProvideBaseExceptionHandlerFactory.create(builder.playPlexModule, provideExceptionHandlerProvider));
    this.balaConfigHelperProvider = BalaConfigHelper_Factory.create(provideContextProvider, provideBaseExceptionHandlerProvider);
    this.provideLocalBroadcastManagerProvider = AndroidModule_ProvideLocalBroadcastManagerFactory.create(builder.androidModule, provideApplicationProvider);
    // Unscoped, so each get() builds a new manager. Its storage, gateway and exception handler are
    // still shared.
    this.balaNotifierManagerProvider = BalaNotifierManager_Factory.create(getBalaSectionsUseCaseProvider, provideBalaNotifierStorageManagerProvider, provideBalaNetworkGatewayProvider, balaConfigHelperProvider, provideBaseExceptionHandlerProvider, provideLocalBroadcastManagerProvider);
    this.tveTrackerToggleProvider = TveTrackerToggle_Factory.create(provideTveComponentProvider);
    // GDPR is scoped and receives the same tracker, tracker initializer and activity tracker that
    // the rest of the graph uses.
    this.playplexGdprProvider = DoubleCheck.provider(PlayplexGdpr_Factory.create(provideTrackerProvider, trackerInitializerProvider, tveTrackerToggleProvider, mixPanelActivityTrackProvider));
    this.provideStartupLoaderProvider = DoubleCheck.provider(AppModule_ProvideStartupLoaderFactory.create(builder.appModule, trackerInitializerProvider, provideThirdPartySdkInitializer$PlayPlex_androidReleaseProvider, provideTrackerProvider, provideRepositoryProvider, this.provideAuthServiceProvider, downloadAdvertIdUseCaseProvider, balaNotifierManagerProvider, provideAdvertisingIdStorageProvider, playplexGdprProvider, provideContextProvider));
    // Same cycle break for the features config. The TVE country handler and the Tune reporter were
    // given the placeholder, and the real provider needs the startup loader built just above.
    DelegateFactory<FeaturesConfig> provideFeaturesConfigProvider = (DelegateFactory) this.provideFeaturesConfigProvider;
    // This provider is not wrapped in DoubleCheck. Each get() calls into the module again, through
    // the placeholder as well as directly, so callers do not share one FeaturesConfig instance.
    this.provideFeaturesConfigProvider = PlayPlexModule_ProvideFeaturesConfigFactory.create(builder.playPlexModule, provideAppConfigurationProvider, provideResourcesProvider, provideStartupLoaderProvider, providePlayPlexBuildConfigProvider, provideDevSettingsProvider);
    // Binds the features placeholder. After this, every consumer that received it reaches the same
    // unscoped provider as the consumers built below.
    provideFeaturesConfigProvider.setDelegatedProvider(this.provideFeaturesConfigProvider);
    // Built after the delegate is bound, so it takes the real features provider rather than the
    // placeholder.
    this.googleApiProvider = GoogleApi_Factory.create(GoogleApiAvailabilityWrapper_Factory.create(), this.provideFeaturesConfigProvider, provideHardwareConfigProvider);
    // The cast context is scoped. It depends on GoogleApi, which reads the unscoped features
    // config, so that config is evaluated when the cast context is first created.
    this.provideCastContextProvider = DoubleCheck.provider(CastModule_ProvideCastContextFactory.create(builder.castModule, provideContextProvider, googleApiProvider, provideExceptionHandlerProvider, provideHardwareConfigProvider));
    this.provideImageLoaderConfigurationProvider = DoubleCheck.provider(AppModule_ProvideImageLoaderConfigurationFactory.create(builder.appModule));
    this.providePropertyMapperProvider = DoubleCheck.provider(AppModule_ProvidePropertyMapperFactory.create(builder.appModule));
  }
}
