/*
 * Fills a SeriesDetailsActivity's dependency fields through Dagger's MembersInjector contract. One
 * javax.inject Provider per dependency is stored once through the constructor or the static create
 * factory. Each injectMembers call then takes a value from every provider and writes it into the
 * activity. The first fifteen values go through BaseActivity_MembersInjector's static setters for
 * the base activity's fields. The last two, viewModel and fragmentFactory, are assigned by this
 * class's own static methods.
 */
package com.quadafen.playplex.details;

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

@SuppressWarnings("WeakerAccess")
public final class SeriesDetailsActivity_MembersInjector implements MembersInjector<SeriesDetailsActivity> {
  /**
   * Every provider is final and is queried once per injectMembers call; whether that returns a
   * fresh or a shared object depends on the provider.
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
   * This provider and fragmentFactoryProvider feed the two fields that SeriesDetailsActivity
   * declares itself rather than inheriting.
   */
  private final Provider<DetailsViewModel> viewModelProvider;

  private final Provider<FragmentFactory> fragmentFactoryProvider;

  /**
   * Every parameter has a distinct Provider type, so passing arguments in the wrong order fails to
   * compile rather than mixing up dependencies.
   */
  public SeriesDetailsActivity_MembersInjector(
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
      Provider<DetailsViewModel> viewModelProvider,
      Provider<FragmentFactory> fragmentFactoryProvider) {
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
    this.viewModelProvider = viewModelProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  /**
   * Forwards its arguments unchanged and in the same order to the constructor; it exists so
   * callers can build the injector without using the constructor directly.
   */
  public static MembersInjector<SeriesDetailsActivity> create(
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
      Provider<DetailsViewModel> viewModelProvider,
      Provider<FragmentFactory> fragmentFactoryProvider) {
    return new SeriesDetailsActivity_MembersInjector(memoryWatcherProvider, connectivitiesProvider,
        pageTrackingNotifierProvider, trackerProvider, navigatorProvider, startupLoaderProvider,
        toolbarProvider, appLaunchDetectorProvider, exceptionHandlerProvider, crashReportingProvider,
        castErrorSubscriberProvider, googleApiProvider, castManagerProvider,
        tveLoginMessageHelperProvider, tveMessagesAdapterProvider, viewModelProvider,
        fragmentFactoryProvider);
  }

  /**
   * Assignments run one after another, so if a provider's get() throws, the fields set earlier
   * stay assigned and the later ones stay untouched.
   */
  @Override
  public void injectMembers(SeriesDetailsActivity instance) {
    // Base-class fields are set before the activity's own fields, so by the time viewModel is
    // assigned the inherited dependencies are already in place.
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
    // The activity's own fields come last and are written by the static helpers below.
    injectViewModel(instance, viewModelProvider.get());
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
  }

  @SuppressWarnings("WeakerAccess")
  public static void injectViewModel(SeriesDetailsActivity instance, DetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @SuppressWarnings("WeakerAccess")
  public static void injectFragmentFactory(SeriesDetailsActivity instance,
      FragmentFactory fragmentFactory) {
    // Works like injectViewModel: a direct field write in the same package, with no null check on
    // fragmentFactory.
    instance.fragmentFactory = fragmentFactory;
  }
}
