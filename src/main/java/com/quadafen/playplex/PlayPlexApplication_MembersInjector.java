/*
 * Copies one value from each of 19 providers into the matching @Inject field of
 * PlayPlexApplication. The fields are package-private or protected, and this class sits in the
 * same package. That is what lets the static inject methods assign them directly; making any of
 * those fields private would break these assignments. Construction stores the providers.
 * injectMembers then calls get on each one in a fixed order and passes the result to the matching
 * static setter. The setters can also be called alone, for example to place one test value into a
 * single field.
 */
package com.quadafen.playplex;

import android.app.Activity;

import com.quadafen.playplex.cast.wrapper.CastContextWrapper;
import com.quadafen.playplex.config.PlayPlexBuildConfig;
import com.quadafen.playplex.databinding.PropertyMapper;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.error.RuntimeExtendableCrashReporting;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.TrackingActivityLifeCycleListener;
import com.quadafen.playplex.settings.support.CustomerSupport;
import com.quadafen.playplex.tv.firetv.alexa.AlexaActivator;
import com.quadafen.playplex.tv.firetv.catalog.CatalogManager;
import com.quadafen.playplex.tve.TveSignInStatusListener;
import com.quadafen.playplex.ui.FontManager;
import com.quadafen.playplex.utils.Connectivities;
import com.quadafen.playplex.utils.ImageLoaderConfiguration;
import com.quadafen.playplex.utils.log.LeakWatcher;
import com.quadafen.playplex.utils.log.Logger;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds no state beyond the providers, so one injector can fill any number of application
 * instances; each call asks the providers again.
 */
public final class PlayPlexApplication_MembersInjector
    implements MembersInjector<PlayPlexApplication> {
  /**
   * Each provider is kept unresolved until injectMembers runs, so nothing is obtained at
   * construction time; whether get returns a shared or new object depends on how that provider is
   * bound.
   */
  private final Provider<Tracker> trackerProvider;

  private final Provider<FontManager> fontManagerProvider;

  private final Provider<RuntimeExtendableCrashReporting> crashReportingProvider;

  private final Provider<ImageService> imageServiceProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Connectivities> connectivitiesProvider;

  /**
   * The value obtained from this provider is the first field initialize reads after injection, to
   * decide whether to stop early.
   */
  private final Provider<LeakWatcher> leakWatcherProvider;

  private final Provider<CastContextWrapper> castContextWrapperProvider;

  private final Provider<ImageLoaderConfiguration> imageLoaderConfigurationProvider;

  private final Provider<PropertyMapper> propertyMapperProvider;

  private final Provider<TveSignInStatusListener> tveSignInStatusListenerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<ActivitiesSet> activitiesSetProvider;

  private final Provider<CustomerSupport> customerSupportProvider;

  private final Provider<PlayPlexBuildConfig> playPlexBuildConfigProvider;

  private final Provider<TrackingActivityLifeCycleListener> lifeCycleListenerProvider;

  private final Provider<AlexaActivator> alexaActivatorProvider;

  private final Provider<CatalogManager> catalogManagerProvider;

  /**
   * Supplies the object later returned by PlayPlexApplication.activityInjector.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  /**
   * Stores the 19 providers without calling get on any of them. Every parameter has a distinct
   * generic type, so arguments passed in the wrong position fail to compile instead of filling the
   * wrong field.
   */
  public PlayPlexApplication_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<FontManager> fontManagerProvider,
      Provider<RuntimeExtendableCrashReporting> crashReportingProvider,
      Provider<ImageService> imageServiceProvider,
      Provider<Logger> loggerProvider,
      Provider<Connectivities> connectivitiesProvider,
      Provider<LeakWatcher> leakWatcherProvider,
      Provider<CastContextWrapper> castContextWrapperProvider,
      Provider<ImageLoaderConfiguration> imageLoaderConfigurationProvider,
      Provider<PropertyMapper> propertyMapperProvider,
      Provider<TveSignInStatusListener> tveSignInStatusListenerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<ActivitiesSet> activitiesSetProvider,
      Provider<CustomerSupport> customerSupportProvider,
      Provider<PlayPlexBuildConfig> playPlexBuildConfigProvider,
      Provider<TrackingActivityLifeCycleListener> lifeCycleListenerProvider,
      Provider<AlexaActivator> alexaActivatorProvider,
      Provider<CatalogManager> catalogManagerProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
    this.trackerProvider = trackerProvider;
    this.fontManagerProvider = fontManagerProvider;
    this.crashReportingProvider = crashReportingProvider;
    this.imageServiceProvider = imageServiceProvider;
    this.loggerProvider = loggerProvider;
    this.connectivitiesProvider = connectivitiesProvider;
    this.leakWatcherProvider = leakWatcherProvider;
    this.castContextWrapperProvider = castContextWrapperProvider;
    this.imageLoaderConfigurationProvider = imageLoaderConfigurationProvider;
    this.propertyMapperProvider = propertyMapperProvider;
    this.tveSignInStatusListenerProvider = tveSignInStatusListenerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.activitiesSetProvider = activitiesSetProvider;
    this.customerSupportProvider = customerSupportProvider;
    this.playPlexBuildConfigProvider = playPlexBuildConfigProvider;
    this.lifeCycleListenerProvider = lifeCycleListenerProvider;
    this.alexaActivatorProvider = alexaActivatorProvider;
    this.catalogManagerProvider = catalogManagerProvider;
    this.activityInjectorProvider = activityInjectorProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it only forwards, so adding a
   * field needs a new parameter in both places and a matching inject method.
   */
  public static MembersInjector<PlayPlexApplication> create(
      Provider<Tracker> trackerProvider,
      Provider<FontManager> fontManagerProvider,
      Provider<RuntimeExtendableCrashReporting> crashReportingProvider,
      Provider<ImageService> imageServiceProvider,
      Provider<Logger> loggerProvider,
      Provider<Connectivities> connectivitiesProvider,
      Provider<LeakWatcher> leakWatcherProvider,
      Provider<CastContextWrapper> castContextWrapperProvider,
      Provider<ImageLoaderConfiguration> imageLoaderConfigurationProvider,
      Provider<PropertyMapper> propertyMapperProvider,
      Provider<TveSignInStatusListener> tveSignInStatusListenerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<ActivitiesSet> activitiesSetProvider,
      Provider<CustomerSupport> customerSupportProvider,
      Provider<PlayPlexBuildConfig> playPlexBuildConfigProvider,
      Provider<TrackingActivityLifeCycleListener> lifeCycleListenerProvider,
      Provider<AlexaActivator> alexaActivatorProvider,
      Provider<CatalogManager> catalogManagerProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
    return new PlayPlexApplication_MembersInjector(
        trackerProvider,
        fontManagerProvider,
        crashReportingProvider,
        imageServiceProvider,
        loggerProvider,
        connectivitiesProvider,
        leakWatcherProvider,
        castContextWrapperProvider,
        imageLoaderConfigurationProvider,
        propertyMapperProvider,
        tveSignInStatusListenerProvider,
        exceptionHandlerProvider,
        activitiesSetProvider,
        customerSupportProvider,
        playPlexBuildConfigProvider,
        lifeCycleListenerProvider,
        alexaActivatorProvider,
        catalogManagerProvider,
        activityInjectorProvider);
  }

  /**
   * Calls each provider's get once, in the order listed, and assigns the result before moving to
   * the next one. If a get throws, the fields assigned so far keep their new values and the rest
   * keep whatever they held before.
   */
  @Override
  public void injectMembers(PlayPlexApplication instance) {
    // tracker is assigned first, though nothing in PlayPlexApplication's initialize path reads it.
    injectTracker(instance, trackerProvider.get());
    injectFontManager(instance, fontManagerProvider.get());
    injectCrashReporting(instance, crashReportingProvider.get());
    injectImageService(instance, imageServiceProvider.get());
    // logger is later initialized inside initLibraries, which the leak-analyzer early return
    // skips.
    injectLogger(instance, loggerProvider.get());
    injectConnectivities(instance, connectivitiesProvider.get());
    // leakWatcher must not end up null, because initialize calls isAnalyzerRunning on it
    // immediately after injection.
    injectLeakWatcher(instance, leakWatcherProvider.get());
    injectCastContextWrapper(instance, castContextWrapperProvider.get());
    injectImageLoaderConfiguration(instance, imageLoaderConfigurationProvider.get());
    injectPropertyMapper(instance, propertyMapperProvider.get());
    injectTveSignInStatusListener(instance, tveSignInStatusListenerProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectActivitiesSet(instance, activitiesSetProvider.get());
    injectCustomerSupport(instance, customerSupportProvider.get());
    injectPlayPlexBuildConfig(instance, playPlexBuildConfigProvider.get());
    injectLifeCycleListener(instance, lifeCycleListenerProvider.get());
    injectAlexaActivator(instance, alexaActivatorProvider.get());
    injectCatalogManager(instance, catalogManagerProvider.get());
    // Last assignment; after it returns, activityInjector returns this object instead of null.
    injectActivityInjector(instance, activityInjectorProvider.get());
  }

  /**
   * Each static setter writes the given value as is with no null check, so a null argument leaves
   * the field null until a later call overwrites it.
   */
  public static void injectTracker(PlayPlexApplication instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectFontManager(PlayPlexApplication instance, FontManager fontManager) {
    instance.fontManager = fontManager;
  }

  /**
   * crashReporting is passed to extendReporting and then initialized, both only on the full
   * startup path.
   */
  public static void injectCrashReporting(
      PlayPlexApplication instance, RuntimeExtendableCrashReporting crashReporting) {
    instance.crashReporting = crashReporting;
  }

  /**
   * imageService is handed to ImageServiceUtils in initImageService, which runs before the
   * leak-analyzer check.
   */
  public static void injectImageService(PlayPlexApplication instance, ImageService imageService) {
    instance.imageService = imageService;
  }

  public static void injectLogger(PlayPlexApplication instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectConnectivities(
      PlayPlexApplication instance, Connectivities connectivities) {
    instance.connectivities = connectivities;
  }

  public static void injectLeakWatcher(PlayPlexApplication instance, LeakWatcher leakWatcher) {
    instance.leakWatcher = leakWatcher;
  }

  public static void injectCastContextWrapper(
      PlayPlexApplication instance, CastContextWrapper castContextWrapper) {
    instance.castContextWrapper = castContextWrapper;
  }

  public static void injectImageLoaderConfiguration(
      PlayPlexApplication instance, ImageLoaderConfiguration imageLoaderConfiguration) {
    instance.imageLoaderConfiguration = imageLoaderConfiguration;
  }

  public static void injectPropertyMapper(
      PlayPlexApplication instance, PropertyMapper propertyMapper) {
    instance.propertyMapper = propertyMapper;
  }

  public static void injectTveSignInStatusListener(
      PlayPlexApplication instance, TveSignInStatusListener tveSignInStatusListener) {
    instance.tveSignInStatusListener = tveSignInStatusListener;
  }

  public static void injectExceptionHandler(
      PlayPlexApplication instance, ExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  public static void injectActivitiesSet(
      PlayPlexApplication instance, ActivitiesSet activitiesSet) {
    instance.activitiesSet = activitiesSet;
  }

  public static void injectCustomerSupport(
      PlayPlexApplication instance, CustomerSupport customerSupport) {
    instance.customerSupport = customerSupport;
  }

  public static void injectPlayPlexBuildConfig(
      PlayPlexApplication instance, PlayPlexBuildConfig playPlexBuildConfig) {
    instance.playPlexBuildConfig = playPlexBuildConfig;
  }

  public static void injectLifeCycleListener(
      PlayPlexApplication instance, TrackingActivityLifeCycleListener lifeCycleListener) {
    instance.lifeCycleListener = lifeCycleListener;
  }

  public static void injectAlexaActivator(
      PlayPlexApplication instance, AlexaActivator alexaActivator) {
    instance.alexaActivator = alexaActivator;
  }

  public static void injectCatalogManager(
      PlayPlexApplication instance, CatalogManager catalogManager) {
    instance.catalogManager = catalogManager;
  }

  public static void injectActivityInjector(
      PlayPlexApplication instance, DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }
}
