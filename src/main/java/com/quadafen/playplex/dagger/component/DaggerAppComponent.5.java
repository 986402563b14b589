package com.quadafen.playplex.dagger.component;
import android.content.Context;
import com.quadafen.playplex.ActivitiesSet;
import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.ImageService;
import com.quadafen.playplex.PerformanceMeasuring;
import com.quadafen.playplex.PlayPlexApplication;
import com.quadafen.playplex.PlayPlexApplication_MembersInjector;
import com.quadafen.playplex.cast.CastManager;
import com.quadafen.playplex.cast.ChromeCastManager;
import com.quadafen.playplex.cast.mediaroutedialog.CustomMediaRouteControllerDialog;
import com.quadafen.playplex.cast.wrapper.CastContextWrapper;
import com.quadafen.playplex.config.BrandAndCountry;
import com.quadafen.playplex.config.PlayPlexBuildConfig;
import com.quadafen.playplex.dagger.module.ActivityModule;
import com.quadafen.playplex.dagger.module.AndroidModule;
import com.quadafen.playplex.dagger.module.AndroidModule_ProvideResourcesFactory;
import com.quadafen.playplex.dagger.module.AndroidModule_ProvideVectorDrawableUtilsFactory;
import com.quadafen.playplex.dagger.module.AppModule;
import com.quadafen.playplex.dagger.module.AppModule_ProvideDisplayInfoFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideFontManagerFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvidePerformanceMeasuringFactory;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideTveCallbacksFactory;
import com.quadafen.playplex.dagger.module.BalaActivityModule;
import com.quadafen.playplex.dagger.module.CastModule;
import com.quadafen.playplex.dagger.module.CastModule_ProvideCastManagerFactory;
import com.quadafen.playplex.dagger.module.ClipsModule;
import com.quadafen.playplex.dagger.module.DetailsModule;
import com.quadafen.playplex.dagger.module.EpgModule;
import com.quadafen.playplex.dagger.module.LongFormScreenModule;
import com.quadafen.playplex.dagger.module.MainActivityModule;
import com.quadafen.playplex.dagger.module.NetworkModule_ProvideLiveRepositoryFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideClipsEpisodeTabChangeReportWatcherFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideClipsEpisodeTabChangeReporterFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideCountryChangedProviderFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideEpisodeItemAvailabilityCheckerFactory;
import com.quadafen.playplex.dagger.module.SearchActivityModule;
import com.quadafen.playplex.dagger.module.SettingsModule;
import com.quadafen.playplex.dagger.module.ShowsModule;
import com.quadafen.playplex.dagger.module.TrackerModule;
import com.quadafen.playplex.dagger.module.TveModule;
import com.quadafen.playplex.data.API;
import com.quadafen.playplex.data.EndpointDecorator_Factory;
import com.quadafen.playplex.databinding.PropertyMapper;
import com.quadafen.playplex.details.EpisodeAvailabilityChecker;
import com.quadafen.playplex.domain.LiveRepository;
import com.quadafen.playplex.domain.Repository;
import com.quadafen.playplex.domain.mapper.LiveTvMapper_Factory;
import com.quadafen.playplex.domain.model.ThumbnailImageConfig;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.error.RuntimeExtendableCrashReporting;
import com.quadafen.playplex.main.country.CountryChangedHolder;
import com.quadafen.playplex.main.country.CountryChangedProvider;
import com.quadafen.playplex.main.page.home.parallax.ParallaxManager;
import com.quadafen.playplex.main.page.home.parallax.ParallaxManager_Factory;
import com.quadafen.playplex.main.page.home.views.ParallaxContainerWrapper;
import com.quadafen.playplex.main.page.shortform.VideoScaleFactor_Factory;
import com.quadafen.playplex.push.UrbanAirshipReceiver;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.TrackingActivityLifeCycleListener;
import com.quadafen.playplex.reporting.bento.watcher.ClipsEpisodeTabChangeReportWatcher;
import com.quadafen.playplex.settings.support.CustomerSupport;
import com.quadafen.playplex.splash.loaders.StartupLoader;
import com.quadafen.playplex.tv.dagger.component.TvActivityComponent;
import com.quadafen.playplex.tv.dagger.component.TvBalaActivityComponent;
import com.quadafen.playplex.tv.dagger.component.TvExceptionComponent;
import com.quadafen.playplex.tv.dagger.component.TvFireTveComponent;
import com.quadafen.playplex.tv.dagger.component.TvFireTveErrorComponent;
import com.quadafen.playplex.tv.dagger.component.TvMainActivityComponent;
import com.quadafen.playplex.tv.dagger.component.TvPlayerActivityComponent;
import com.quadafen.playplex.tv.dagger.component.TvPolicyComponent;
import com.quadafen.playplex.tv.dagger.component.TvSeriesDetailComponent;
import com.quadafen.playplex.tv.dagger.module.TvActivityModule;
import com.quadafen.playplex.tv.dagger.module.TvBalaActivityModule;
import com.quadafen.playplex.tv.dagger.module.TvExceptionModule;
import com.quadafen.playplex.tv.dagger.module.TvFireTveActivityModule;
import com.quadafen.playplex.tv.dagger.module.TvFireTveErrorActivityModule;
import com.quadafen.playplex.tv.dagger.module.TvMainActivityModule;
import com.quadafen.playplex.tv.dagger.module.TvPlayerActivityModule;
import com.quadafen.playplex.tv.dagger.module.TvPolicyModule;
import com.quadafen.playplex.tv.dagger.module.TvSeriesDetailsModule;
import com.quadafen.playplex.tv.firetv.alexa.AlexaActivator;
import com.quadafen.playplex.tv.firetv.alexa.AlexaPreferences;
import com.quadafen.playplex.tv.firetv.catalog.CatalogManager;
import com.quadafen.playplex.tv.firetv.ui.AlexaIntroductionActivity;
import com.quadafen.playplex.tv.firetv.ui.AlexaIntroductionActivity_MembersInjector;
import com.quadafen.playplex.tv.settings.ContactSupportFragment;
import com.quadafen.playplex.tv.settings.ContactSupportFragment_MembersInjector;
import com.quadafen.playplex.tve.TveSignInStatusListener;
import com.quadafen.playplex.tve.impl.TveService;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import com.quadafen.playplex.tve.interfaces.TveAuthenticationServiceCallbacks;
import com.quadafen.playplex.tve.interfaces.TveProviderInfo;
import com.quadafen.playplex.tve.views.TveFpLoginButtonsWrapper;
import com.quadafen.playplex.ui.switcher.ClipsEpisodeSwitcher;
import com.quadafen.playplex.utils.Connectivities;
import com.quadafen.playplex.utils.ImageLoaderConfiguration;
import com.quadafen.playplex.utils.MGIDFormatterProvider;
import com.quadafen.playplex.utils.VideoFrameInfo_Factory;
import com.quadafen.playplex.video.widget.ControlsView;
import com.quadafen.playplex.video.widget.ControlsView_MembersInjector;
import dagger.internal.DoubleCheck;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Object graph for the whole app. Bindings wrapped in DoubleCheck.provider hand out one shared
 * instance for the life of this component. Every other provider builds a new object on each get().
 * The plus(...) methods open child components that reach into these providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The factory fields below capture other providers by reference when they are created. A
   * provider field that is still null at that moment stays null inside every factory built from
   * it.
   */
  private VideoFrameInfo_Factory videoFrameInfoProvider;

  private VideoScaleFactor_Factory videoScaleFactorProvider;

  private PlayPlexModule playPlexModule;

  private Provider<API> provideAPIProvider;

  private Provider<RuntimeExtendableCrashReporting>
      provideRuntimeExtendableCrashReportingProvider;

  private Provider<LiveRepository> provideLiveRepositoryProvider;

  private Provider<EpisodeAvailabilityChecker>
      provideEpisodeItemAvailabilityCheckerProvider;

  private Provider<ParallaxManager> parallaxManagerProvider;

  private AppModule appModule;

  private Provider<Context> provideContextProvider;

  private AndroidModule androidModule;

  private AndroidModule_ProvideResourcesFactory provideResourcesProvider;

  private AppModule_ProvideDisplayInfoFactory provideDisplayInfoProvider;

  private Provider<TveService> provideTveServiceProvider;

  private Provider<ITveAuthenticationService>
      provideAuthServiceProvider;

  private PlayPlexModule_ProvideClipsEpisodeTabChangeReporterFactory
      provideClipsEpisodeTabChangeReporterProvider;

  private Provider<ClipsEpisodeTabChangeReportWatcher>
      provideClipsEpisodeTabChangeReportWatcherProvider;

  private Provider<Tracker> provideTrackerProvider;

  private TrackerModule trackerModule;

  private Provider<BrandAndCountry> provideBrandAndCountryProvider;

  private Provider<TveProviderInfo> provideTveProviderInfoProvider;

  private Provider<FeaturesConfig> provideFeaturesConfigProvider;

  private EndpointDecorator_Factory endpointDecoratorProvider;

  private Provider<MGIDFormatterProvider> provideMGIDFormatterProvider;

  private LiveTvMapper_Factory liveTvMapperProvider;

  private Provider<Scheduler> provideIOSchedulerProvider;

  private Provider<Scheduler> provideMainSchedulerProvider;

  private Provider<Repository> provideRepositoryProvider;

  private Provider<TveAuthenticationServiceCallbacks>
      provideTveCallbacksProvider;

  private Provider<ChromeCastManager> provideChromeCastManagerProvider;

  private Provider<TveSignInStatusListener>
      provideTveSignInStatusListenerProvider;

  private Provider<StartupLoader> provideStartupLoaderProvider;

  private Provider<CastContextWrapper> provideCastContextProvider;

  private CastModule castModule;

  private Provider<ThumbnailImageConfig> provideThumbnailImageConfigProvider;

  private Provider<ImageService> provideImageServiceProvider;

  private Provider<Connectivities> provideConnectivityReceiverProvider;

  private Provider<ImageLoaderConfiguration> provideImageLoaderConfigurationProvider;

  private Provider<PerformanceMeasuring> providePerformanceMeasuringProvider;

  private AndroidModule_ProvideVectorDrawableUtilsFactory
      provideVectorDrawableUtilsProvider;

  private Provider<CountryChangedHolder> countryChangedHolderProvider;

  private Provider<CountryChangedProvider> provideCountryChangedProvider;

  private Provider<PropertyMapper> providePropertyMapperProvider;

  private Provider<ExceptionHandler> provideExceptionHandlerProvider;

  private Provider<ActivitiesSet> provideActivitiesSetProvider;

  private Provider<CustomerSupport> provideCustomerSupportProvider;

  private Provider<PlayPlexBuildConfig> providePlayPlexBuildConfigProvider;

  private Provider<TrackingActivityLifeCycleListener> provideLifecycleListenerProvider;

  private Provider<AlexaActivator>
      provideAlexaActivator$PlayPlex_androidReleaseProvider;

  private Provider<CatalogManager> provideCatalogManagerProvider;

  private Provider<AlexaPreferences>
      provideAlexaPreferences$PlayPlex_androidReleaseProvider;

  /**
   * This method must run after the earlier initialize steps have assigned the providers it reads,
   * such as provideTrackerProvider, provideContextProvider and provideDisplayInfoProvider. The
   * steps inside it are ordered the same way: each provider is assigned before any factory that
   * takes it as an argument.
   */
  private void initialize3(final Builder builder) {
    // Cached, so every caller shares one PerformanceMeasuring built from the tracker available
    // when it is first requested.
    this.providePerformanceMeasuringProvider =
        DoubleCheck.provider(
            AppModule_ProvidePerformanceMeasuringFactory.create(
                builder.appModule, provideTrackerProvider));
    // Not cached: each get() builds a fresh vector-drawable helper from the shared context.
    this.provideVectorDrawableUtilsProvider =
        AndroidModule_ProvideVectorDrawableUtilsFactory.create(
            builder.androidModule, provideContextProvider);
    // Must come before videoScaleFactorProvider, which takes this factory as an argument.
    this.videoFrameInfoProvider =
        VideoFrameInfo_Factory.create(
            provideDisplayInfoProvider);
    // Uncached. Each scale factor is computed anew from resources, display info and a new
    // VideoFrameInfo.
    this.videoScaleFactorProvider =
        VideoScaleFactor_Factory.create(
            provideResourcesProvider,
            provideDisplayInfoProvider,
            videoFrameInfoProvider);
    // Cached, so all screens share one ParallaxManager. It holds only the scale-factor factory, so
    // the scale factor is computed when the manager is first built.
    this.parallaxManagerProvider =
        DoubleCheck.provider(
            ParallaxManager_Factory.create(
                provideContextProvider, videoScaleFactorProvider));
    // Cached wrapper around countryChangedHolderProvider. That provider has to be assigned before
    // this step.
    this.provideCountryChangedProvider =
        DoubleCheck.provider(
            PlayPlexModule_ProvideCountryChangedProviderFactory.create(
                builder.playPlexModule, countryChangedHolderProvider));
    // The watcher is cached and assigned before the reporter below, so every reporter instance
    // shares this single watcher.
    this.provideClipsEpisodeTabChangeReportWatcherProvider =
        DoubleCheck.provider(
            PlayPlexModule_ProvideClipsEpisodeTabChangeReportWatcherFactory
                .create(builder.playPlexModule));
    // Uncached: every request yields a new reporter, all tied to the same tracker and watcher.
    this.provideClipsEpisodeTabChangeReporterProvider =
        PlayPlexModule_ProvideClipsEpisodeTabChangeReporterFactory.create(
            builder.playPlexModule,
            provideTrackerProvider,
            provideClipsEpisodeTabChangeReportWatcherProvider);
    // Kept from the builder for later use outside this method; the providers set up here do not
    // read it.
    this.trackerModule = builder.trackerModule;
    // The mapper and endpoint decorator are built first because the live repository factory below
    // consumes both.
    this.liveTvMapperProvider =
        LiveTvMapper_Factory.create(provideMGIDFormatterProvider);
    // Uncached. Each decorator gets its own brand/country, provider-info and feature-config values
    // from the providers it is given.
    this.endpointDecoratorProvider =
        EndpointDecorator_Factory.create(
            provideBrandAndCountryProvider,
            provideTveProviderInfoProvider,
            provideFeaturesConfigProvider);
    // Cached, so the live repository, and the API, schedulers and mapper it was built with, are
    // created once per component. Building it on first use pulls in every provider listed here.
    this.provideLiveRepositoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideLiveRepositoryFactory.create(
                builder.networkModule,
                provideAPIProvider,
                provideIOSchedulerProvider,
                provideMainSchedulerProvider,
                provideRepositoryProvider,
                liveTvMapperProvider,
                endpointDecoratorProvider));
    // Cached availability checker bound to the auth service provider.
    this.provideEpisodeItemAvailabilityCheckerProvider =
        DoubleCheck.provider(
            PlayPlexModule_ProvideEpisodeItemAvailabilityCheckerFactory.create(
                builder.playPlexModule, provideAuthServiceProvider));
    // Cached TVE callbacks. provideTveServiceProvider must already be assigned, or the factory
    // captures null.
    this.provideTveCallbacksProvider =
        DoubleCheck.provider(
            AuthModule_ProvideTveCallbacksFactory.create(
                builder.authModule, provideTveServiceProvider));
  }

  /**
   * Each inject(...) method fills the given object's fields in place and discards the returned
   * reference.
   */
  @Override
  public void inject(ContactSupportFragment contactSupportFragment) {
    injectContactSupportFragment(contactSupportFragment);
  }

  @Override
  public void inject(AlexaIntroductionActivity alexaIntroductionActivity) {
    injectAlexaIntroductionActivity(alexaIntroductionActivity);
  }

  @Override
  public void inject(PlayPlexApplication application) {
    injectPlayPlexApplication(application);
  }

  @Override
  public void inject(ControlsView controlsView) {
    injectControlsView(controlsView);
  }

  @Override
  public void inject(ParallaxContainerWrapper parallaxContainerWrapper) {
    injectParallaxContainerWrapper(parallaxContainerWrapper);
  }

  @Override
  public void inject(ClipsEpisodeSwitcher clipsEpisodeSwitcher) {
    injectClipsEpisodeSwitcher(clipsEpisodeSwitcher);
  }

  @Override
  public void inject(
      CustomMediaRouteControllerDialog customMediaRouteControllerDialog) {
    injectCustomMediaRouteControllerDialog(customMediaRouteControllerDialog);
  }

  @Override
  public void inject(UrbanAirshipReceiver urbanAirshipReceiver) {
    injectUrbanAirshipReceiver(urbanAirshipReceiver);
  }

  @Override
  public void inject(TveFpLoginButtonsWrapper tveFpLoginButtonsWrapper) {
    injectTveFpLoginButtonsWrapper(tveFpLoginButtonsWrapper);
  }

  /**
   * Returns the single cached ExceptionHandler. It is the same instance that is injected into the
   * application.
   */
  @Override
  public ExceptionHandler provideExceptionHandler() {
    return provideExceptionHandlerProvider.get();
  }

  /**
   * Not cached. Every call creates a new CastManager on castModule. It resolves the startup
   * loader, chrome cast manager and cast context eagerly, in argument order, and reads the
   * features config each time.
   */
  @Override
  public CastManager provideCastManager() {
    return CastModule_ProvideCastManagerFactory.proxyProvideCastManager(
        castModule,
        provideStartupLoaderProvider.get(),
        getFeaturesConfig(),
        provideChromeCastManagerProvider.get(),
        provideCastContextProvider.get());
  }

  /**
   * Returns the cached ThumbnailImageConfig. The method name differs from the type it returns.
   */
  @Override
  public ThumbnailImageConfig provideHomeConfig() {
    return provideThumbnailImageConfigProvider.get();
  }

  /**
   * Each plus(...) call creates a new child component. Bindings scoped inside a child therefore
   * live only as long as that child instance, while bindings cached in this component stay shared.
   */
  @Override
  public TvMainActivityComponent plus(TvMainActivityModule module) {
    return new TvMainActivityComponentImpl(module);
  }

  @Override
  public TvActivityComponent plus(TvActivityModule module) {
    return new TvActivityComponentImpl(module);
  }

  @Override
  public TvPolicyComponent plus(TvPolicyModule module) {
    return new TvPolicyComponentImpl(module);
  }

  @Override
  public TvSeriesDetailComponent plus(TvSeriesDetailsModule module) {
    return new TvSeriesDetailComponentImpl(module);
  }

  @Override
  public TvBalaActivityComponent plus(TvBalaActivityModule module) {
    return new TvBalaActivityComponentImpl(module);
  }

  @Override
  public TvPlayerActivityComponent plus(TvPlayerActivityModule module) {
    return new TvPlayerActivityComponentImpl(module);
  }

  @Override
  public TvExceptionComponent plus(TvExceptionModule module) {
    return new TvExceptionComponentImpl(module);
  }

  @Override
  public TvFireTveComponent plus(TvFireTveActivityModule module) {
    return new TvFireTveComponentImpl(module);
  }

  @Override
  public TvFireTveErrorComponent plus(TvFireTveErrorActivityModule module) {
    return new TvFireTveErrorComponentImpl(module);
  }

  /**
   * A new ActivityComponent per call. Callers that need one graph across a screen must hold on to
   * the result.
   */
  @Override
  public ActivityComponent plus(ActivityModule module) {
    return new ActivityComponentImpl(module);
  }

  @Override
  public BalaActivityComponent plus(BalaActivityModule module) {
    return new BalaActivityComponentImpl(module);
  }

  @Override
  public MainActivityComponent plus(MainActivityModule module) {
    return new MainActivityComponentImpl(module);
  }

  @Override
  public ClipsComponent plus(ClipsModule module) {
    return new ClipsComponentImpl(module);
  }

  @Override
  public AllShowsComponent plus(ShowsModule module) {
    return new AllShowsComponentImpl(module);
  }

  @Override
  public EpgComponent plus(EpgModule module) {
    return new EpgComponentImpl(module);
  }

  @Override
  public LongFormScreenComponent plus(LongFormScreenModule module) {
    return new LongFormScreenComponentImpl(module);
  }

  @Override
  public DetailsComponent plus(DetailsModule module) {
    return new DetailsComponentImpl(module);
  }

  @Override
  public SettingsComponent plus(SettingsModule module) {
    return new SettingsComponentImpl(module);
  }

  @Override
  public SearchActivityComponent plus(SearchActivityModule module) {
    return new SearchActivityComponentImpl(module);
  }

  @Override
  public TveComponent plus(TveModule module) {
    return new TveComponentImpl(module);
  }

  /**
   * Only the view model is injected. It is obtained fresh from getContactSupportViewModel() on
   * every injection.
   */
  private ContactSupportFragment injectContactSupportFragment(
      ContactSupportFragment instance) {
    ContactSupportFragment_MembersInjector.injectContactSupportViewModel(
        instance, getContactSupportViewModel());
    return instance;
  }

  /**
   * Alexa preferences come from a cached provider, so the activity and any other consumer see the
   * same object.
   */
  private AlexaIntroductionActivity injectAlexaIntroductionActivity(
      AlexaIntroductionActivity instance) {
    AlexaIntroductionActivity_MembersInjector.injectAlexaPreferences(
        instance, provideAlexaPreferences$PlayPlex_androidReleaseProvider.get());
    return instance;
  }

  /**
   * Assigns every application field in a fixed sequence. Every provider must already be
   * initialized, since a get() on a null provider throws NullPointerException.
   */
  private PlayPlexApplication injectPlayPlexApplication(PlayPlexApplication instance) {
    // The tracker is resolved first. Cached bindings that depend on it, such as performance
    // measuring, reuse this same instance.
    PlayPlexApplication_MembersInjector.injectTracker(
        instance, provideTrackerProvider.get());
    // The font manager is built directly from appModule on each injection rather than through a
    // cached provider.
    PlayPlexApplication_MembersInjector.injectFontManager(
        instance, AppModule_ProvideFontManagerFactory.proxyProvideFontManager(appModule));
    PlayPlexApplication_MembersInjector.injectCrashReporting(
        instance, provideRuntimeExtendableCrashReportingProvider.get());
    PlayPlexApplication_MembersInjector.injectImageService(
        instance, provideImageServiceProvider.get());
    PlayPlexApplication_MembersInjector.injectLogger(
        instance, getLogger());
    PlayPlexApplication_MembersInjector.injectConnectivities(
        instance, provideConnectivityReceiverProvider.get());
    PlayPlexApplication_MembersInjector.injectLeakWatcher(
        instance, getLeakWatcher());
    PlayPlexApplication_MembersInjector.injectCastContextWrapper(
        instance, provideCastContextProvider.get());
    PlayPlexApplication_MembersInjector.injectImageLoaderConfiguration(
        instance, provideImageLoaderConfigurationProvider.get());
    PlayPlexApplication_MembersInjector.injectPropertyMapper(
        instance, providePropertyMapperProvider.get());
    PlayPlexApplication_MembersInjector.injectTveSignInStatusListener(
        instance, provideTveSignInStatusListenerProvider.get());
    PlayPlexApplication_MembersInjector.injectExceptionHandler(
        instance, provideExceptionHandlerProvider.get());
    PlayPlexApplication_MembersInjector.injectActivitiesSet(
        instance, provideActivitiesSetProvider.get());
    PlayPlexApplication_MembersInjector.injectCustomerSupport(
        instance, provideCustomerSupportProvider.get());
    PlayPlexApplication_MembersInjector.injectPlayPlexBuildConfig(
        instance, providePlayPlexBuildConfigProvider.get());
    PlayPlexApplication_MembersInjector.injectLifeCycleListener(
        instance, provideLifecycleListenerProvider.get());
    PlayPlexApplication_MembersInjector.injectAlexaActivator(
        instance, provideAlexaActivator$PlayPlex_androidReleaseProvider.get());
    PlayPlexApplication_MembersInjector.injectCatalogManager(
        instance, provideCatalogManagerProvider.get());
    // The activity injector is assembled last from getDispatchingAndroidInjectorOfActivity().
    // Activities injected through it then draw from this component's cached bindings.
    PlayPlexApplication_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    // The returned instance is the same object passed in. The public inject method ignores it.
    return instance;
  }

  /**
   * Only the accessibility utilities are set; ControlsView gets no other dependencies from this
   * component.
   */
  private ControlsView injectControlsView(ControlsView instance) {
    ControlsView_MembersInjector.injectAccessibilityUtils(
        instance, getAccessibilityUtils());
    return instance;
  }
}
