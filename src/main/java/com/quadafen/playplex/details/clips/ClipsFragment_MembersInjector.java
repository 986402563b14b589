/*
 * Fills the dependency fields of a ClipsFragment from thirteen Dagger providers. The constructor
 * or create stores the providers, and each injectMembers call then pulls one value from every
 * provider and writes it into the fragment. The first four values go through the static injectors
 * of BaseFragment_MembersInjector and VideoPlayingFragment_MembersInjector, so those classes set
 * those fields. The remaining nine go through the static inject methods here, which assign
 * ClipsFragment's own fields directly. No provider is called before injectMembers, so building the
 * injector creates no dependency.
 */
package com.quadafen.playplex.details.clips;

import com.quadafen.playplex.accessibility.AccessibilityUtils;
import com.quadafen.playplex.cast.CastManagerProvider;
import com.quadafen.playplex.error.CrashReporting;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.main.page.VideoPlayingFragment_MembersInjector;
import com.quadafen.playplex.main.page.clips.ClipsAdapter;
import com.quadafen.playplex.main.page.clips.ClipsView;
import com.quadafen.playplex.main.page.clips.impl.ClipsViewModel;
import com.quadafen.playplex.navigation.Navigator;
import com.quadafen.playplex.reporting.PageTrackingNotifier;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.settings.PlaybackConfig;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import com.quadafen.playplex.ui.BaseFragment_MembersInjector;
import com.quadafen.playplex.video.delegates.PlayerMediator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClipsFragment_MembersInjector implements MembersInjector<ClipsFragment> {
  /**
   * The injector holds providers rather than their values, so every injectMembers call asks each
   * provider again. Whether that yields a fresh object or a shared one depends on how each
   * provider is bound.
   */
  private final Provider<CrashReporting> crashReportingProvider;

  private final Provider<ITveAuthenticationService> tveAuthenticationServiceProvider;

  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  private final Provider<CastManagerProvider> castManagerProvider;

  private final Provider<PlaybackConfig> playbackConfigProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<PlayerMediator> playerMediatorProvider;

  private final Provider<ClipsView> clipsViewProvider;

  private final Provider<ClipsViewModel> clipsViewModelProvider;

  private final Provider<PageTrackingNotifier> pageTrackingNotifierProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ClipsAdapter> clipsAdapterProvider;

  /**
   * Stores the providers without calling them. A provider passed as null fails only later, with a
   * NullPointerException, when injectMembers calls get on it.
   */
  public ClipsFragment_MembersInjector(
      Provider<CrashReporting> crashReportingProvider,
      Provider<ITveAuthenticationService> tveAuthenticationServiceProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<CastManagerProvider> castManagerProvider,
      Provider<PlaybackConfig> playbackConfigProvider,
      Provider<Tracker> trackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<PlayerMediator> playerMediatorProvider,
      Provider<ClipsView> clipsViewProvider,
      Provider<ClipsViewModel> clipsViewModelProvider,
      Provider<PageTrackingNotifier> pageTrackingNotifierProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ClipsAdapter> clipsAdapterProvider) {
    this.crashReportingProvider = crashReportingProvider;
    this.tveAuthenticationServiceProvider = tveAuthenticationServiceProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
    this.castManagerProvider = castManagerProvider;
    this.playbackConfigProvider = playbackConfigProvider;
    this.trackerProvider = trackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.playerMediatorProvider = playerMediatorProvider;
    this.clipsViewProvider = clipsViewProvider;
    this.clipsViewModelProvider = clipsViewModelProvider;
    this.pageTrackingNotifierProvider = pageTrackingNotifierProvider;
    this.navigatorProvider = navigatorProvider;
    this.clipsAdapterProvider = clipsAdapterProvider;
  }

  /**
   * Static entry point that returns the injector typed as MembersInjector, so callers depend only
   * on the interface. It does nothing beyond calling the constructor.
   */
  public static MembersInjector<ClipsFragment> create(Provider<CrashReporting> crashReportingProvider, Provider<ITveAuthenticationService> tveAuthenticationServiceProvider, Provider<AccessibilityUtils> accessibilityUtilsProvider, Provider<CastManagerProvider> castManagerProvider, Provider<PlaybackConfig> playbackConfigProvider, Provider<Tracker> trackerProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<PlayerMediator> playerMediatorProvider, Provider<ClipsView> clipsViewProvider, Provider<ClipsViewModel> clipsViewModelProvider, Provider<PageTrackingNotifier> pageTrackingNotifierProvider, Provider<Navigator> navigatorProvider, Provider<ClipsAdapter> clipsAdapterProvider) {
    return new ClipsFragment_MembersInjector(crashReportingProvider, tveAuthenticationServiceProvider, accessibilityUtilsProvider, castManagerProvider, playbackConfigProvider, trackerProvider, exceptionHandlerProvider, playerMediatorProvider, clipsViewProvider, clipsViewModelProvider, pageTrackingNotifierProvider, navigatorProvider, clipsAdapterProvider);
  }

  /**
   * Runs in a fixed order: first the four calls into the BaseFragment and VideoPlayingFragment
   * injectors for crash reporting, TV authentication, accessibility and cast, then this class's
   * own fields. If a provider throws, the sequence stops partway and later fields stay unset.
   * Calling this twice overwrites every field with newly obtained values.
   */
  @Override
  public void injectMembers(ClipsFragment instance) {
    BaseFragment_MembersInjector.injectCrashReporting(instance,
        crashReportingProvider.get());
    VideoPlayingFragment_MembersInjector.injectTveAuthenticationService(instance,
        tveAuthenticationServiceProvider.get());
    VideoPlayingFragment_MembersInjector.injectAccessibilityUtils(instance,
        accessibilityUtilsProvider.get());
    VideoPlayingFragment_MembersInjector.injectCastManagerProvider(instance,
        castManagerProvider.get());
    // From here on, the fields belong to ClipsFragment and are assigned by the static methods
    // below.
    injectPlaybackConfig(instance, playbackConfigProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectPlayerMediator(instance, playerMediatorProvider.get());
    injectClipsView(instance, clipsViewProvider.get());
    injectClipsViewModel(instance, clipsViewModelProvider.get());
    injectPageTrackingNotifier(instance, pageTrackingNotifierProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectClipsAdapter(instance, clipsAdapterProvider.get());
  }

  /**
   * Each static inject method writes one field with no null check, so passing null clears that
   * dependency. Being public and static, they can set a single field without building the
   * injector.
   */
  public static void injectPlaybackConfig(ClipsFragment instance, PlaybackConfig playbackConfig) {
    instance.playbackConfig = playbackConfig;
  }

  public static void injectTracker(ClipsFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectExceptionHandler(ClipsFragment instance,
      ExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  public static void injectPlayerMediator(ClipsFragment instance, PlayerMediator playerMediator) {
    instance.playerMediator = playerMediator;
  }

  /**
   * These assignments come from a separate class in the same package, so the fields must not be
   * private; making clipsView or any sibling private would break compilation here.
   */
  public static void injectClipsView(ClipsFragment instance, ClipsView clipsView) {
    instance.clipsView = clipsView;
  }

  public static void injectClipsViewModel(ClipsFragment instance,
      ClipsViewModel clipsViewModel) {
    instance.clipsViewModel = clipsViewModel;
  }

  public static void injectPageTrackingNotifier(ClipsFragment instance,
      PageTrackingNotifier pageTrackingNotifier) {
    instance.pageTrackingNotifier = pageTrackingNotifier;
  }

  public static void injectNavigator(ClipsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectClipsAdapter(ClipsFragment instance, ClipsAdapter clipsAdapter) {
    instance.clipsAdapter = clipsAdapter;
  }
}
