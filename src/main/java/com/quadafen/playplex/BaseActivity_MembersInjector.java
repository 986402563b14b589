/*
 * Fills fifteen fields of a BaseActivity from fifteen Provider objects held by one injector
 * instance. injectMembers asks each provider for a value with get() and hands it to a matching
 * static inject method, which writes it straight into the activity's field. Those static methods
 * can also be called alone with a ready value. The providers are set once through the constructor
 * or create and never replaced, so one injector can fill many activities, each call drawing values
 * from the same providers. The type parameter T only carries the activity's fragment type through
 * the signatures.
 */
package com.quadafen.playplex;

import com.quadafen.playplex.cast.CastErrorSubscriber;
import com.quadafen.playplex.cast.CastManagerProvider;
import com.quadafen.playplex.error.CrashReporting;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.navigation.Navigator;
import com.quadafen.playplex.reporting.PageTrackingNotifier;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.splash.loaders.GDPRStartupLoader;
import com.quadafen.playplex.tve.impl.TveLoginMessageHelper;
import com.quadafen.playplex.tve.impl.TveMessagesAdapter;
import com.quadafen.playplex.ui.BaseFragment;
import com.quadafen.playplex.ui.ToolbarLogic;
import com.quadafen.playplex.utils.AppLaunchDetector;
import com.quadafen.playplex.utils.Connectivities;
import com.quadafen.playplex.utils.GoogleApi;
import com.quadafen.playplex.utils.log.MemoryWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements dagger.MembersInjector, whose injectMembers fills fields of an object that already
 * exists rather than creating one.
 */
public final class BaseActivity_MembersInjector<T extends BaseFragment> implements MembersInjector<BaseActivity<T>> {
  private final Provider<MemoryWatcher> memoryWatcherProvider;

  private final Provider<Connectivities> connectivitiesProvider;

  private final Provider<PageTrackingNotifier> pageTrackingNotifierProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<GDPRStartupLoader> startupLoaderProvider;

  private final Provider<ToolbarLogic> toolbarProvider;

  private final Provider<AppLaunchDetector> appLaunchDetectorProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<CrashReporting> crashReportingProvider;

  private final Provider<CastErrorSubscriber> castErrorSubscriberProvider;

  private final Provider<GoogleApi> googleApiProvider;

  /**
   * A Provider whose get() returns a CastManagerProvider. The object written into the activity is
   * that CastManagerProvider, not this Provider.
   */
  private final Provider<CastManagerProvider> castManagerProvider;

  private final Provider<TveLoginMessageHelper> tveLoginMessageHelperProvider;

  private final Provider<TveMessagesAdapter> tveMessagesAdapterProvider;

  /**
   * Stores the providers without calling get() or checking for null. A null provider only surfaces
   * as a NullPointerException when injectMembers reaches it, and building the injector triggers no
   * dependency.
   */
  public BaseActivity_MembersInjector(Provider<MemoryWatcher> memoryWatcherProvider,
      Provider<Connectivities> connectivitiesProvider,
      Provider<PageTrackingNotifier> pageTrackingNotifierProvider, Provider<Tracker> trackerProvider,
      Provider<Navigator> navigatorProvider, Provider<GDPRStartupLoader> startupLoaderProvider,
      Provider<ToolbarLogic> toolbarProvider, Provider<AppLaunchDetector> appLaunchDetectorProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<CrashReporting> crashReportingProvider,
      Provider<CastErrorSubscriber> castErrorSubscriberProvider,
      Provider<GoogleApi> googleApiProvider, Provider<CastManagerProvider> castManagerProvider,
      Provider<TveLoginMessageHelper> tveLoginMessageHelperProvider,
      Provider<TveMessagesAdapter> tveMessagesAdapterProvider) {
    this.memoryWatcherProvider = memoryWatcherProvider;
    this.connectivitiesProvider = connectivitiesProvider;
    this.pageTrackingNotifierProvider = pageTrackingNotifierProvider;
    this.trackerProvider = trackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.startupLoaderProvider = startupLoaderProvider;
    this.toolbarProvider = toolbarProvider;
    this.appLaunchDetectorProvider = appLaunchDetectorProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.crashReportingProvider = crashReportingProvider;
    this.castErrorSubscriberProvider = castErrorSubscriberProvider;
    this.googleApiProvider = googleApiProvider;
    this.castManagerProvider = castManagerProvider;
    this.tveLoginMessageHelperProvider = tveLoginMessageHelperProvider;
    this.tveMessagesAdapterProvider = tveMessagesAdapterProvider;
  }

  /**
   * Static counterpart of the constructor that lets the calling context infer T. It returns the
   * interface type, so callers see only injectMembers.
   */
  public static <T extends BaseFragment> MembersInjector<BaseActivity<T>> create(
      Provider<MemoryWatcher> memoryWatcherProvider,
      Provider<Connectivities> connectivitiesProvider,
      Provider<PageTrackingNotifier> pageTrackingNotifierProvider,
      Provider<Tracker> trackerProvider, Provider<Navigator> navigatorProvider,
      Provider<GDPRStartupLoader> startupLoaderProvider, Provider<ToolbarLogic> toolbarProvider,
      Provider<AppLaunchDetector> appLaunchDetectorProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<CrashReporting> crashReportingProvider,
      Provider<CastErrorSubscriber> castErrorSubscriberProvider,
      Provider<GoogleApi> googleApiProvider, Provider<CastManagerProvider> castManagerProvider,
      Provider<TveLoginMessageHelper> tveLoginMessageHelperProvider,
      Provider<TveMessagesAdapter> tveMessagesAdapterProvider) {
    return new BaseActivity_MembersInjector<T>(memoryWatcherProvider, connectivitiesProvider, pageTrackingNotifierProvider, trackerProvider, navigatorProvider, startupLoaderProvider, toolbarProvider, appLaunchDetectorProvider, exceptionHandlerProvider, crashReportingProvider, castErrorSubscriberProvider, googleApiProvider, castManagerProvider, tveLoginMessageHelperProvider, tveMessagesAdapterProvider);
  }

  /**
   * Runs the fifteen assignments in declaration order, with one get() call each. If a get()
   * throws, fields assigned before it keep their new values and later ones keep their old ones.
   * For example, a failure in trackerProvider.get(), the fourth call, leaves memoryWatcher,
   * connectivities and pageTrackingNotifier set and the other eleven untouched.
   */
  @Override
  public void injectMembers(BaseActivity<T> instance) {
    injectMemoryWatcher(instance, memoryWatcherProvider.get());
    injectConnectivities(instance, connectivitiesProvider.get());
    injectPageTrackingNotifier(instance, pageTrackingNotifierProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectStartupLoader(instance, startupLoaderProvider.get());
    injectToolbar(instance, toolbarProvider.get());
    injectAppLaunchDetector(instance, appLaunchDetectorProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectCrashReporting(instance, crashReportingProvider.get());
    injectCastErrorSubscriber(instance, castErrorSubscriberProvider.get());
    injectGoogleApi(instance, googleApiProvider.get());
    injectCastManagerProvider(instance, castManagerProvider.get());
    injectTveLoginMessageHelper(instance, tveLoginMessageHelperProvider.get());
    // Because get() runs on every injectMembers call, injecting two activities with one injector
    // asks every provider twice. Whether both activities receive the same object depends on how
    // each provider is bound.
    injectTveMessagesAdapter(instance, tveMessagesAdapterProvider.get());
  }

  /**
   * Each static inject method writes one field directly, so the activity field must be visible
   * from this package. A null value is stored as null without complaint.
   */
  public static <T extends BaseFragment> void injectMemoryWatcher(BaseActivity<T> instance,
      MemoryWatcher memoryWatcher) {
    instance.memoryWatcher = memoryWatcher;
  }

  public static <T extends BaseFragment> void injectConnectivities(BaseActivity<T> instance,
      Connectivities connectivities) {
    instance.connectivities = connectivities;
  }

  public static <T extends BaseFragment> void injectPageTrackingNotifier(
      BaseActivity<T> instance, PageTrackingNotifier pageTrackingNotifier) {
    instance.pageTrackingNotifier = pageTrackingNotifier;
  }

  public static <T extends BaseFragment> void injectTracker(BaseActivity<T> instance,
      Tracker tracker) {
    instance.tracker = tracker;
  }

  public static <T extends BaseFragment> void injectNavigator(BaseActivity<T> instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }

  public static <T extends BaseFragment> void injectStartupLoader(BaseActivity<T> instance,
      GDPRStartupLoader startupLoader) {
    instance.startupLoader = startupLoader;
  }

  public static <T extends BaseFragment> void injectToolbar(BaseActivity<T> instance,
      ToolbarLogic toolbar) {
    instance.toolbar = toolbar;
  }

  public static <T extends BaseFragment> void injectAppLaunchDetector(BaseActivity<T> instance,
      AppLaunchDetector appLaunchDetector) {
    instance.appLaunchDetector = appLaunchDetector;
  }

  public static <T extends BaseFragment> void injectExceptionHandler(BaseActivity<T> instance,
      ExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  public static <T extends BaseFragment> void injectCrashReporting(BaseActivity<T> instance,
      CrashReporting crashReporting) {
    instance.crashReporting = crashReporting;
  }

  public static <T extends BaseFragment> void injectCastErrorSubscriber(BaseActivity<T> instance,
      CastErrorSubscriber castErrorSubscriber) {
    instance.castErrorSubscriber = castErrorSubscriber;
  }

  public static <T extends BaseFragment> void injectGoogleApi(BaseActivity<T> instance,
      GoogleApi googleApi) {
    instance.googleApi = googleApi;
  }

  public static <T extends BaseFragment> void injectCastManagerProvider(BaseActivity<T> instance,
      CastManagerProvider castManagerProvider) {
    // Stores the CastManagerProvider value itself; the injector never hands its own Provider
    // objects to the activity.
    instance.castManagerProvider = castManagerProvider;
  }

  public static <T extends BaseFragment> void injectTveLoginMessageHelper(BaseActivity<T> instance,
      TveLoginMessageHelper tveLoginMessageHelper) {
    instance.tveLoginMessageHelper = tveLoginMessageHelper;
  }

  /**
   * Last of the fifteen setters. A new dependency needs all of these: a provider field, a
   * constructor parameter and a create parameter, a line in injectMembers, a setter like this one,
   * and the activity field it writes.
   */
  public static <T extends BaseFragment> void injectTveMessagesAdapter(BaseActivity<T> instance,
      TveMessagesAdapter tveMessagesAdapter) {
    instance.tveMessagesAdapter = tveMessagesAdapter;
  }
}
