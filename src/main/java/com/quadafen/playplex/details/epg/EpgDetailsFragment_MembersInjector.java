/*
 * Fills the injected fields of an EpgDetailsFragment from fourteen providers. injectMembers calls
 * get on each provider once per call and hands the values on in a fixed order. The fields declared
 * on BaseFragment, VideoPlayingFragment and BaseDetailsFragment are set through those classes' own
 * injectors. The fragment's own fields are set afterwards through the static inject methods here.
 * Those methods assign the fields directly, so the fields must stay visible to this package and
 * cannot be private.
 */
package com.quadafen.playplex.details.epg;

import com.quadafen.playplex.accessibility.AccessibilityUtils;
import com.quadafen.playplex.cast.CastManagerProvider;
import com.quadafen.playplex.details.BaseDetailsFragment_MembersInjector;
import com.quadafen.playplex.details.epg.adapter.EPGListAdapter;
import com.quadafen.playplex.error.CrashReporting;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.main.page.VideoPlayingFragment_MembersInjector;
import com.quadafen.playplex.navigation.Navigator;
import com.quadafen.playplex.reporting.PageTrackingNotifier;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.settings.PlaybackConfig;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import com.quadafen.playplex.ui.BaseFragment_MembersInjector;
import com.quadafen.playplex.ui.Toaster;
import com.quadafen.playplex.video.delegates.PlayerMediator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpgDetailsFragment_MembersInjector implements MembersInjector<EpgDetailsFragment> {
  /**
   * Each provider is read with get once per injectMembers call; whether that yields a new object
   * or a shared one is up to the provider.
   */
  private final Provider<CrashReporting> crashReportingProvider;

  private final Provider<ITveAuthenticationService> tveAuthenticationServiceProvider;

  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  private final Provider<CastManagerProvider> castManagerProviderProvider;

  private final Provider<PageTrackingNotifier> pageTrackingNotifierProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PlayerMediator> activeMediatorProvider;

  private final Provider<EpgViewModelFactory> viewModelFactoryProvider;

  private final Provider<ITveAuthenticationService> authenticationServiceProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<PlaybackConfig> playbackConfigProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<EPGListAdapter> listAdapterProvider;

  /**
   * The parameter order has to match create and every caller. Two parameters share the type
   * ITveAuthenticationService, so swapping them would still compile.
   */
  public EpgDetailsFragment_MembersInjector(Provider<CrashReporting> crashReportingProvider, Provider<ITveAuthenticationService> tveAuthenticationServiceProvider, Provider<AccessibilityUtils> accessibilityUtilsProvider, Provider<CastManagerProvider> castManagerProviderProvider, Provider<PageTrackingNotifier> pageTrackingNotifierProvider, Provider<Navigator> navigatorProvider, Provider<PlayerMediator> activeMediatorProvider, Provider<EpgViewModelFactory> viewModelFactoryProvider, Provider<ITveAuthenticationService> authenticationServiceProvider, Provider<Tracker> trackerProvider, Provider<PlaybackConfig> playbackConfigProvider, Provider<Toaster> toasterProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<EPGListAdapter> listAdapterProvider) {
    this.crashReportingProvider = crashReportingProvider;
    this.tveAuthenticationServiceProvider = tveAuthenticationServiceProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
    this.castManagerProviderProvider = castManagerProviderProvider;
    this.pageTrackingNotifierProvider = pageTrackingNotifierProvider;
    this.navigatorProvider = navigatorProvider;
    this.activeMediatorProvider = activeMediatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.trackerProvider = trackerProvider;
    this.playbackConfigProvider = playbackConfigProvider;
    this.toasterProvider = toasterProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.listAdapterProvider = listAdapterProvider;
  }

  /**
   * Builds an injector from the same fourteen providers, in the same order as the constructor.
   */
  public static MembersInjector<EpgDetailsFragment> create(Provider<CrashReporting> crashReportingProvider, Provider<ITveAuthenticationService> tveAuthenticationServiceProvider, Provider<AccessibilityUtils> accessibilityUtilsProvider, Provider<CastManagerProvider> castManagerProviderProvider, Provider<PageTrackingNotifier> pageTrackingNotifierProvider, Provider<Navigator> navigatorProvider, Provider<PlayerMediator> activeMediatorProvider, Provider<EpgViewModelFactory> viewModelFactoryProvider, Provider<ITveAuthenticationService> authenticationServiceProvider, Provider<Tracker> trackerProvider, Provider<PlaybackConfig> playbackConfigProvider, Provider<Toaster> toasterProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<EPGListAdapter> listAdapterProvider) {
    return new EpgDetailsFragment_MembersInjector(crashReportingProvider, tveAuthenticationServiceProvider, accessibilityUtilsProvider, castManagerProviderProvider, pageTrackingNotifierProvider, navigatorProvider, activeMediatorProvider, viewModelFactoryProvider, authenticationServiceProvider, trackerProvider, playbackConfigProvider, toasterProvider, exceptionHandlerProvider, listAdapterProvider);
  }

  @Override
  public void injectMembers(EpgDetailsFragment instance) {
    // Fields of the base classes are set before the fragment's own fields, each from its own
    // provider.
    BaseFragment_MembersInjector.injectCrashReporting(instance, crashReportingProvider.get());
    // This value fills the VideoPlayingFragment field; the fragment's own authenticationService
    // further down comes from a separate provider of the same type.
    VideoPlayingFragment_MembersInjector.injectTveAuthenticationService(instance, tveAuthenticationServiceProvider.get());
    VideoPlayingFragment_MembersInjector.injectAccessibilityUtils(instance, accessibilityUtilsProvider.get());
    VideoPlayingFragment_MembersInjector.injectCastManagerProvider(instance, castManagerProviderProvider.get());
    BaseDetailsFragment_MembersInjector.injectPageTrackingNotifier(instance, pageTrackingNotifierProvider.get());
    BaseDetailsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // activeMediator is the PlayerMediator field declared on EpgDetailsFragment itself.
    injectActiveMediator(instance, activeMediatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuthenticationService(instance, authenticationServiceProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectPlaybackConfig(instance, playbackConfigProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectListAdapter(instance, listAdapterProvider.get());
  }

  /**
   * Each static inject method assigns one field and does nothing else, so it can also be called on
   * its own with a chosen value; a null argument is stored as it is.
   */
  public static void injectActiveMediator(EpgDetailsFragment instance, PlayerMediator activeMediator) {
    instance.activeMediator = activeMediator;
  }

  public static void injectViewModelFactory(EpgDetailsFragment instance, EpgViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAuthenticationService(EpgDetailsFragment instance, ITveAuthenticationService authenticationService) {
    instance.authenticationService = authenticationService;
  }

  public static void injectTracker(EpgDetailsFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectPlaybackConfig(EpgDetailsFragment instance, PlaybackConfig playbackConfig) {
    instance.playbackConfig = playbackConfig;
  }

  public static void injectToaster(EpgDetailsFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectExceptionHandler(EpgDetailsFragment instance, ExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  public static void injectListAdapter(EpgDetailsFragment instance, EPGListAdapter listAdapter) {
    instance.listAdapter = listAdapter;
  }
}
