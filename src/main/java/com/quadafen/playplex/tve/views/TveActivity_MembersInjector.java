/*
 * Fills twenty-two injected fields of a TveActivity from providers stored at construction.
 * injectMembers first writes fifteen fields through BaseActivity_MembersInjector's static setters,
 * then seven through this class's own setters. Every provider is resolved exactly once per call,
 * at the moment of injection. Nothing is cached between calls, so one injector can fill any number
 * of activities. The field list, constructor and create share one parameter order, and every
 * provider has a distinct type argument, so a misordered argument fails to compile rather than
 * wiring the wrong object.
 */
package com.quadafen.playplex.tve.views;

import com.quadafen.android.tveauthcomponent.component.TVEComponent;
import com.quadafen.playplex.BaseActivity_MembersInjector;
import com.quadafen.playplex.cast.CastErrorSubscriber;
import com.quadafen.playplex.cast.CastManagerProvider;
import com.quadafen.playplex.config.PlayPlexBuildConfig;
import com.quadafen.playplex.error.CrashReporting;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.navigation.Navigator;
import com.quadafen.playplex.reporting.PageTrackingNotifier;
import com.quadafen.playplex.reporting.ThirdPartyAnalytics;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.splash.loaders.GDPRStartupLoader;
import com.quadafen.playplex.tve.TveErrorDialogManager;
import com.quadafen.playplex.tve.impl.TveLoginMessageHelper;
import com.quadafen.playplex.tve.impl.TveMessagesAdapter;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import com.quadafen.playplex.ui.Toaster;
import com.quadafen.playplex.ui.ToolbarLogic;
import com.quadafen.playplex.utils.AppLaunchDetector;
import com.quadafen.playplex.utils.Connectivities;
import com.quadafen.playplex.utils.GoogleApi;
import com.quadafen.playplex.utils.log.MemoryWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TveActivity_MembersInjector implements MembersInjector<TveActivity> {
  private final Provider<MemoryWatcher> memoryWatcherProvider;

  private final Provider<Connectivities> connectivitiesProvider;

  private final Provider<PageTrackingNotifier> pageTrackingNotifierProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Supplies a GDPRStartupLoader, which injectStartupLoader stores; the provider's name is broader
   * than its type.
   */
  private final Provider<GDPRStartupLoader> startupLoaderProvider;

  /**
   * Supplies the ToolbarLogic passed to injectToolbar.
   */
  private final Provider<ToolbarLogic> toolbarProvider;

  private final Provider<AppLaunchDetector> appLaunchDetectorProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<CrashReporting> crashReportingProvider;

  private final Provider<CastErrorSubscriber> castErrorSubscriberProvider;

  private final Provider<GoogleApi> googleApiProvider;

  /**
   * A provider of a CastManagerProvider object; injectCastManagerProvider receives the object that
   * get() returns, not this Provider.
   */
  private final Provider<CastManagerProvider> castManagerProvider;

  private final Provider<TveLoginMessageHelper> tveLoginMessageHelperProvider;

  private final Provider<TveMessagesAdapter> tveMessagesAdapterProvider;

  private final Provider<ITveAuthenticationService> tveAuthenticationServiceProvider;

  private final Provider<TVEComponent> tveComponentProvider;

  private final Provider<ThirdPartyAnalytics> thirdPartyAnalyticsProvider;

  private final Provider<PlayPlexBuildConfig> playPlexBuildConfigProvider;

  private final Provider<TveActivityViewModel> viewModelProvider;

  /**
   * Supplies the TveErrorDialogManager stored in the activity's dialog field.
   */
  private final Provider<TveErrorDialogManager> dialogProvider;

  private final Provider<Toaster> toasterProvider;

  /**
   * Stores all twenty-two providers without calling get(), so constructing the injector resolves
   * nothing. A null provider is accepted here and fails with NullPointerException only when
   * injectMembers reaches it.
   */
  public TveActivity_MembersInjector(Provider<MemoryWatcher> memoryWatcherProvider,
      Provider<Connectivities> connectivitiesProvider,
      Provider<PageTrackingNotifier> pageTrackingNotifierProvider, Provider<Tracker> trackerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<GDPRStartupLoader> startupLoaderProvider, Provider<ToolbarLogic> toolbarProvider,
      Provider<AppLaunchDetector> appLaunchDetectorProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<CrashReporting> crashReportingProvider,
      Provider<CastErrorSubscriber> castErrorSubscriberProvider,
      Provider<GoogleApi> googleApiProvider, Provider<CastManagerProvider> castManagerProvider,
      Provider<TveLoginMessageHelper> tveLoginMessageHelperProvider,
      Provider<TveMessagesAdapter> tveMessagesAdapterProvider,
      Provider<ITveAuthenticationService> tveAuthenticationServiceProvider,
      Provider<TVEComponent> tveComponentProvider,
      Provider<ThirdPartyAnalytics> thirdPartyAnalyticsProvider,
      Provider<PlayPlexBuildConfig> playPlexBuildConfigProvider,
      Provider<TveActivityViewModel> viewModelProvider,
      Provider<TveErrorDialogManager> dialogProvider, Provider<Toaster> toasterProvider) {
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
    this.tveAuthenticationServiceProvider = tveAuthenticationServiceProvider;
    this.tveComponentProvider = tveComponentProvider;
    this.thirdPartyAnalyticsProvider = thirdPartyAnalyticsProvider;
    this.playPlexBuildConfigProvider = playPlexBuildConfigProvider;
    this.viewModelProvider = viewModelProvider;
    this.dialogProvider = dialogProvider;
    this.toasterProvider = toasterProvider;
  }

  /**
   * Static factory passing its arguments to the constructor in the same order; adding a dependency
   * means changing the field list, both parameter lists and injectMembers together.
   */
  public static MembersInjector<TveActivity> create(Provider<MemoryWatcher> memoryWatcherProvider,
      Provider<Connectivities> connectivitiesProvider,
      Provider<PageTrackingNotifier> pageTrackingNotifierProvider, Provider<Tracker> trackerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<GDPRStartupLoader> startupLoaderProvider, Provider<ToolbarLogic> toolbarProvider,
      Provider<AppLaunchDetector> appLaunchDetectorProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<CrashReporting> crashReportingProvider,
      Provider<CastErrorSubscriber> castErrorSubscriberProvider,
      Provider<GoogleApi> googleApiProvider, Provider<CastManagerProvider> castManagerProvider,
      Provider<TveLoginMessageHelper> tveLoginMessageHelperProvider,
      Provider<TveMessagesAdapter> tveMessagesAdapterProvider,
      Provider<ITveAuthenticationService> tveAuthenticationServiceProvider,
      Provider<TVEComponent> tveComponentProvider,
      Provider<ThirdPartyAnalytics> thirdPartyAnalyticsProvider,
      Provider<PlayPlexBuildConfig> playPlexBuildConfigProvider,
      Provider<TveActivityViewModel> viewModelProvider,
      Provider<TveErrorDialogManager> dialogProvider, Provider<Toaster> toasterProvider) {
    return new TveActivity_MembersInjector(memoryWatcherProvider, connectivitiesProvider, pageTrackingNotifierProvider, trackerProvider, navigatorProvider, startupLoaderProvider, toolbarProvider, appLaunchDetectorProvider, exceptionHandlerProvider, crashReportingProvider, castErrorSubscriberProvider, googleApiProvider, castManagerProvider, tveLoginMessageHelperProvider, tveMessagesAdapterProvider, tveAuthenticationServiceProvider, tveComponentProvider, thirdPartyAnalyticsProvider, playPlexBuildConfigProvider, viewModelProvider, dialogProvider, toasterProvider);
  }

  @Override
  public void injectMembers(TveActivity instance) {
    // The fifteen base setters run first and in this order; a setter added to
    // BaseActivity_MembersInjector is not called here until a matching provider and call are
    // added. A null instance throws NullPointerException at this first write, after
    // memoryWatcherProvider.get() has already run. If any provider throws, the fields written
    // before it stay set and the rest stay unset.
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
    // From here the setters belong to this class and write the seven fields TveActivity declares.
    // None of these setters reads another field, so their order only decides which providers have
    // been queried when one of them throws.
    injectTveAuthenticationService(instance, tveAuthenticationServiceProvider.get());
    injectTveComponent(instance, tveComponentProvider.get());
    injectThirdPartyAnalytics(instance, thirdPartyAnalyticsProvider.get());
    injectPlayPlexBuildConfig(instance, playPlexBuildConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectDialog(instance, dialogProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  /**
   * Assigns straight to the field, so tveAuthenticationService must be reachable from this
   * package. Being static, it can set this one field without building an injector.
   */
  public static void injectTveAuthenticationService(TveActivity instance,
      ITveAuthenticationService tveAuthenticationService) {
    instance.tveAuthenticationService = tveAuthenticationService;
  }

  /**
   * Stores the TVEComponent as given, null included.
   */
  public static void injectTveComponent(TveActivity instance, TVEComponent tveComponent) {
    instance.tveComponent = tveComponent;
  }

  public static void injectThirdPartyAnalytics(TveActivity instance,
      ThirdPartyAnalytics thirdPartyAnalytics) {
    instance.thirdPartyAnalytics = thirdPartyAnalytics;
  }

  public static void injectPlayPlexBuildConfig(TveActivity instance,
      PlayPlexBuildConfig playPlexBuildConfig) {
    instance.playPlexBuildConfig = playPlexBuildConfig;
  }

  /**
   * Writes whatever viewModelProvider returned. The injector itself does not tie the view model to
   * the activity's lifecycle.
   */
  public static void injectViewModel(TveActivity instance, TveActivityViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Stores the error dialog manager in the field named dialog.
   */
  public static void injectDialog(TveActivity instance, TveErrorDialogManager dialog) {
    instance.dialog = dialog;
  }

  /**
   * Last write of injectMembers; once it returns, all twenty-two fields hold their provider's
   * value.
   */
  public static void injectToaster(TveActivity instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
