/*
 * Fills the injectable fields of an AllShowsActivity from sixteen providers. Fifteen of them set
 * the base activity's fields through static methods of BaseActivity_MembersInjector, and the last
 * sets the screen's own view model field directly. The constructor and create only store
 * providers. Nothing is resolved until injectMembers runs, and that method calls each provider's
 * get() once per call, in the order the statements are written. Calling injectMembers again on the
 * same activity resolves every provider again and overwrites the fields.
 */
package com.quadafen.playplex.main.allshows;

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

public final class AllShowsActivity_MembersInjector implements MembersInjector<AllShowsActivity> {
  private final Provider<MemoryWatcher> memoryWatcherProvider;

  private final Provider<Connectivities> connectivitiesProvider;

  private final Provider<PageTrackingNotifier> pageTrackingNotifierProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * The provider's type is GDPRStartupLoader, but its value goes into the base activity's startup
   * loader slot through injectStartupLoader.
   */
  private final Provider<GDPRStartupLoader> startupLoaderProvider;

  /**
   * Supplies a ToolbarLogic, which injectToolbar puts into the base activity.
   */
  private final Provider<ToolbarLogic> toolbarProvider;

  private final Provider<AppLaunchDetector> appLaunchDetectorProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<CrashReporting> crashReportingProvider;

  private final Provider<CastErrorSubscriber> castErrorSubscriberProvider;

  private final Provider<GoogleApi> googleApiProvider;

  /**
   * Its get() returns a CastManagerProvider object, which is passed on as is to
   * injectCastManagerProvider.
   */
  private final Provider<CastManagerProvider> castManagerProvider;

  private final Provider<TveLoginMessageHelper> tveLoginMessageHelperProvider;

  private final Provider<TveMessagesAdapter> tveMessagesAdapterProvider;

  private final Provider<AllShowsViewModel> allShowsViewModelProvider;

  /**
   * Each of the sixteen parameters has its own Provider type, so a swapped argument here or in
   * create fails to compile instead of injecting the wrong object.
   */
  public AllShowsActivity_MembersInjector(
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
      Provider<AllShowsViewModel> allShowsViewModelProvider) {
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
    this.allShowsViewModelProvider = allShowsViewModelProvider;
  }

  /**
   * Returns only the MembersInjector interface, so callers depend on injectMembers and not on this
   * class or its fields.
   */
  public static MembersInjector<AllShowsActivity> create(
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
      Provider<AllShowsViewModel> allShowsViewModelProvider) {
    return new AllShowsActivity_MembersInjector(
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
        allShowsViewModelProvider);
  }

  @Override
  public void injectMembers(AllShowsActivity instance) {
    // Base activity fields are filled first and the screen's own field last. The order of these
    // statements also sets the order in which the providers are resolved.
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
    // Each helper receives a value that is already resolved, so the base class injector never sees
    // these providers.
    BaseActivity_MembersInjector.injectGoogleApi(instance, googleApiProvider.get());
    BaseActivity_MembersInjector.injectCastManagerProvider(instance, castManagerProvider.get());
    BaseActivity_MembersInjector.injectTveLoginMessageHelper(instance, tveLoginMessageHelperProvider.get());
    BaseActivity_MembersInjector.injectTveMessagesAdapter(instance, tveMessagesAdapterProvider.get());
    // Resolved last, after every base activity field has been set on the instance.
    injectAllShowsViewModel(instance, allShowsViewModelProvider.get());
  }

  /**
   * Static so that other code can set the field with a view model it already has, without building
   * an injector. It writes the field directly, so allShowsViewModel can't be private in
   * AllShowsActivity.
   */
  public static void injectAllShowsViewModel(AllShowsActivity instance,
      AllShowsViewModel allShowsViewModel) {
    instance.allShowsViewModel = allShowsViewModel;
  }
}
