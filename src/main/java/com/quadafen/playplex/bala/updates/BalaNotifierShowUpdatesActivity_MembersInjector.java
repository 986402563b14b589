/*
 * Fills the fields of a BalaNotifierShowUpdatesActivity instance from sixteen providers. The
 * constructor, reached directly or through create(), keeps the providers; each injectMembers()
 * call then asks every provider for a value, passes fifteen of them to the static setters in
 * BaseActivity_MembersInjector for the dependencies the activity inherits, and finally sets the
 * presenter through injectPresenter(). No value is kept between calls, so repeated injection asks
 * all providers again. injectPresenter() is static and can set that single field without the rest.
 */
package com.quadafen.playplex.bala.updates;

import com.quadafen.playplex.BaseActivity_MembersInjector;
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
import com.quadafen.playplex.ui.ToolbarLogic;
import com.quadafen.playplex.utils.AppLaunchDetector;
import com.quadafen.playplex.utils.Connectivities;
import com.quadafen.playplex.utils.GoogleApi;
import com.quadafen.playplex.utils.log.MemoryWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets fields on an activity that already exists; it neither creates the activity nor calls any of
 * its lifecycle methods.
 */
public final class BalaNotifierShowUpdatesActivity_MembersInjector
    implements MembersInjector<BalaNotifierShowUpdatesActivity> {
  /**
   * Providers are stored as given and not checked; a null provider surfaces only as a
   * NullPointerException when injectMembers() reaches its get() call.
   */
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

  private final Provider<CastManagerProvider> castManagerProvider;

  private final Provider<TveLoginMessageHelper> tveLoginMessageHelperProvider;

  private final Provider<TveMessagesAdapter> tveMessagesAdapterProvider;

  /**
   * Typed by the contract's UserActionListener interface, so any binding of that interface, not
   * only BalaNotifierShowUpdatesPresenter, can be delivered to the activity.
   */
  private final Provider<BalaNotifierShowUpdatesContract.UserActionListener> presenterProvider;

  /**
   * Argument order is fixed: fifteen base-activity providers, matching their use in
   * injectMembers(), then the presenter provider. All sixteen types differ, so a swapped pair is a
   * compile error rather than a wrong injection.
   */
  public BalaNotifierShowUpdatesActivity_MembersInjector(
      Provider<MemoryWatcher> memoryWatcherProvider,
      Provider<Connectivities> connectivitiesProvider,
      Provider<PageTrackingNotifier> pageTrackingNotifierProvider,
      Provider<Tracker> trackerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<GDPRStartupLoader> startupLoaderProvider,
      Provider<ToolbarLogic> toolbarProvider,
      Provider<AppLaunchDetector> appLaunchDetectorProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<CrashReporting> crashReportingProvider,
      Provider<CastErrorSubscriber> castErrorSubscriberProvider,
      Provider<GoogleApi> googleApiProvider,
      Provider<CastManagerProvider> castManagerProvider,
      Provider<TveLoginMessageHelper> tveLoginMessageHelperProvider,
      Provider<TveMessagesAdapter> tveMessagesAdapterProvider,
      Provider<BalaNotifierShowUpdatesContract.UserActionListener> presenterProvider) {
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
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that adds no logic; it returns the injector through the MembersInjector
   * interface and forwards its arguments in the same order.
   */
  public static MembersInjector<BalaNotifierShowUpdatesActivity> create(
      Provider<MemoryWatcher> memoryWatcherProvider,
      Provider<Connectivities> connectivitiesProvider,
      Provider<PageTrackingNotifier> pageTrackingNotifierProvider,
      Provider<Tracker> trackerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<GDPRStartupLoader> startupLoaderProvider,
      Provider<ToolbarLogic> toolbarProvider,
      Provider<AppLaunchDetector> appLaunchDetectorProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<CrashReporting> crashReportingProvider,
      Provider<CastErrorSubscriber> castErrorSubscriberProvider,
      Provider<GoogleApi> googleApiProvider,
      Provider<CastManagerProvider> castManagerProvider,
      Provider<TveLoginMessageHelper> tveLoginMessageHelperProvider,
      Provider<TveMessagesAdapter> tveMessagesAdapterProvider,
      Provider<BalaNotifierShowUpdatesContract.UserActionListener> presenterProvider) {
    return new BalaNotifierShowUpdatesActivity_MembersInjector(
        memoryWatcherProvider,
        connectivitiesProvider,
        pageTrackingNotifierProvider,
        trackerProvider,
        navigatorProvider,
        startupLoaderProvider,
        toolbarProvider,
        appLaunchDetectorProvider,
        exceptionHandlerProvider,
        crashReportingProvider,
        castErrorSubscriberProvider,
        googleApiProvider,
        castManagerProvider,
        tveLoginMessageHelperProvider,
        tveMessagesAdapterProvider,
        presenterProvider);
  }

  /**
   * Fields are written one by one in a fixed order, inherited ones first and the presenter last;
   * if any provider throws, earlier fields remain set and later ones stay as they were.
   */
  @Override
  public void injectMembers(BalaNotifierShowUpdatesActivity instance) {
    // Each get() runs at injection time, so the provider decides whether this activity receives a
    // shared object or a new one.
    BaseActivity_MembersInjector.injectMemoryWatcher(instance, memoryWatcherProvider.get());
    BaseActivity_MembersInjector.injectConnectivities(instance, connectivitiesProvider.get());
    BaseActivity_MembersInjector.injectPageTrackingNotifier(instance, pageTrackingNotifierProvider.get());
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectStartupLoader(instance, startupLoaderProvider.get());
    BaseActivity_MembersInjector.injectToolbar(instance, toolbarProvider.get());
    BaseActivity_MembersInjector.injectAppLaunchDetector(instance, appLaunchDetectorProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectCrashReporting(instance, crashReportingProvider.get());
    BaseActivity_MembersInjector.injectCastErrorSubscriber(instance, castErrorSubscriberProvider.get());
    BaseActivity_MembersInjector.injectGoogleApi(instance, googleApiProvider.get());
    BaseActivity_MembersInjector.injectCastManagerProvider(instance, castManagerProvider.get());
    BaseActivity_MembersInjector.injectTveLoginMessageHelper(instance, tveLoginMessageHelperProvider.get());
    BaseActivity_MembersInjector.injectTveMessagesAdapter(instance, tveMessagesAdapterProvider.get());
    // Assigned last, after every inherited dependency of the instance is in place.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must be visible within this package; a null instance
   * throws a NullPointerException and a null presenter is stored as is.
   */
  public static void injectPresenter(
      BalaNotifierShowUpdatesActivity instance,
      BalaNotifierShowUpdatesContract.UserActionListener presenter) {
    // Only the reference is stored; the presenter is not attached to the activity's view here.
    instance.presenter = presenter;
  }
}
