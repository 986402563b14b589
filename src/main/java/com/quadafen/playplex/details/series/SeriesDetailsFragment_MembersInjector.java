/*
 * Dagger members injector that fills the dependency fields of an already built
 * SeriesDetailsFragment. The constructor or create stores one javax.inject Provider per
 * dependency, and injectMembers later calls get() on each provider and hands the value to a static
 * setter. The first six values are written through the static helpers of
 * BaseFragment_MembersInjector, VideoPlayingFragment_MembersInjector and
 * BaseDetailsFragment_MembersInjector, since those fields belong to those types. The rest go
 * through this class's own static helpers. Each helper is a plain field assignment, so it can also
 * be called alone without an injector instance.
 */
package com.quadafen.playplex.details.series;

import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.accessibility.AccessibilityUtils;
import com.quadafen.playplex.cast.CastManagerProvider;
import com.quadafen.playplex.cast.CastSubjectHolder;
import com.quadafen.playplex.cast.switcher.SeriesBinderValidator;
import com.quadafen.playplex.details.BaseDetailsFragment_MembersInjector;
import com.quadafen.playplex.error.CrashReporting;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.main.page.VideoPlayingFragment_MembersInjector;
import com.quadafen.playplex.navigation.Navigator;
import com.quadafen.playplex.reporting.PageTrackingNotifier;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import com.quadafen.playplex.tve.interfaces.TveProviderStatus;
import com.quadafen.playplex.ui.BaseFragment_MembersInjector;
import com.quadafen.playplex.ui.Toaster;
import com.quadafen.playplex.utils.Connectivities;
import com.quadafen.playplex.utils.VideoFrameInfo;
import com.quadafen.playplex.video.delegates.PlayerMediator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesDetailsFragment_MembersInjector implements MembersInjector<SeriesDetailsFragment> {
  /**
   * Providers are kept unresolved, so no dependency is obtained when the injector is built; each
   * injectMembers call invokes get() on every one of the twenty providers exactly once.
   */
  private final Provider<CrashReporting> crashReportingProvider;

  private final Provider<ITveAuthenticationService> tveAuthenticationServiceProvider;

  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  private final Provider<CastManagerProvider> castManagerProvider;

  private final Provider<PageTrackingNotifier> pageTrackingNotifierProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * SeriesPresenter, VideoItemCreator, PlayerSwitcher and LongFormSharedState have no import, so
   * they are resolved from this same package.
   */
  private final Provider<SeriesPresenter> presenterProvider;

  private final Provider<Connectivities> connectivitiesProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<FeaturesConfig> featuresConfigProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<PlayerMediator> playerMediatorProvider;

  private final Provider<VideoItemCreator> videoItemCreatorProvider;

  private final Provider<CastSubjectHolder> castSubjectHolderProvider;

  private final Provider<PlayerSwitcher> playerSwitcherProvider;

  private final Provider<SeriesBinderValidator> seriesBinderValidatorProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<VideoFrameInfo> videoFrameInfoProvider;

  private final Provider<LongFormSharedState.Publisher> sharedStatePublisherProvider;

  private final Provider<TveProviderStatus> tveProviderStatusProvider;

  /**
   * Stores the providers as given without null checks, so a null provider shows up only later, as
   * a NullPointerException when injectMembers calls get() on it.
   */
  public SeriesDetailsFragment_MembersInjector(Provider<CrashReporting> crashReportingProvider,
      Provider<ITveAuthenticationService> tveAuthenticationServiceProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<CastManagerProvider> castManagerProvider,
      Provider<PageTrackingNotifier> pageTrackingNotifierProvider,
      Provider<Navigator> navigatorProvider, Provider<SeriesPresenter> presenterProvider,
      Provider<Connectivities> connectivitiesProvider, Provider<Tracker> trackerProvider,
      Provider<FeaturesConfig> featuresConfigProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<PlayerMediator> playerMediatorProvider,
      Provider<VideoItemCreator> videoItemCreatorProvider,
      Provider<CastSubjectHolder> castSubjectHolderProvider,
      Provider<PlayerSwitcher> playerSwitcherProvider,
      Provider<SeriesBinderValidator> seriesBinderValidatorProvider, Provider<Toaster> toasterProvider,
      Provider<VideoFrameInfo> videoFrameInfoProvider,
      Provider<LongFormSharedState.Publisher> sharedStatePublisherProvider, Provider<TveProviderStatus> tveProviderStatusProvider) {
    // Each assignment pairs a parameter with the field of the same name; because all fields are
    // final, every one must be set here exactly once.
    this.crashReportingProvider = crashReportingProvider;
    this.tveAuthenticationServiceProvider = tveAuthenticationServiceProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
    this.castManagerProvider = castManagerProvider;
    this.pageTrackingNotifierProvider = pageTrackingNotifierProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.connectivitiesProvider = connectivitiesProvider;
    this.trackerProvider = trackerProvider;
    this.featuresConfigProvider = featuresConfigProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.playerMediatorProvider = playerMediatorProvider;
    this.videoItemCreatorProvider = videoItemCreatorProvider;
    this.castSubjectHolderProvider = castSubjectHolderProvider;
    this.playerSwitcherProvider = playerSwitcherProvider;
    this.seriesBinderValidatorProvider = seriesBinderValidatorProvider;
    this.toasterProvider = toasterProvider;
    this.videoFrameInfoProvider = videoFrameInfoProvider;
    this.sharedStatePublisherProvider = sharedStatePublisherProvider;
    this.tveProviderStatusProvider = tveProviderStatusProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor. The match is positional, and the compiler
   * catches a swapped pair only because every provider has a different type argument. It returns
   * the MembersInjector interface type, so callers do not depend on this concrete class.
   */
  public static MembersInjector<SeriesDetailsFragment> create(
      Provider<CrashReporting> crashReportingProvider,
      Provider<ITveAuthenticationService> tveAuthenticationServiceProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<CastManagerProvider> castManagerProvider,
      Provider<PageTrackingNotifier> pageTrackingNotifierProvider,
      Provider<Navigator> navigatorProvider, Provider<SeriesPresenter> presenterProvider,
      Provider<Connectivities> connectivitiesProvider, Provider<Tracker> trackerProvider,
      Provider<FeaturesConfig> featuresConfigProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<PlayerMediator> playerMediatorProvider,
      Provider<VideoItemCreator> videoItemCreatorProvider,
      Provider<CastSubjectHolder> castSubjectHolderProvider,
      Provider<PlayerSwitcher> playerSwitcherProvider,
      Provider<SeriesBinderValidator> seriesBinderValidatorProvider,
      Provider<Toaster> toasterProvider, Provider<VideoFrameInfo> videoFrameInfoProvider,
      Provider<LongFormSharedState.Publisher> sharedStatePublisherProvider, Provider<TveProviderStatus> tveProviderStatusProvider) {
    return new SeriesDetailsFragment_MembersInjector(crashReportingProvider, tveAuthenticationServiceProvider, accessibilityUtilsProvider, castManagerProvider, pageTrackingNotifierProvider, navigatorProvider, presenterProvider, connectivitiesProvider, trackerProvider, featuresConfigProvider, exceptionHandlerProvider, playerMediatorProvider, videoItemCreatorProvider, castSubjectHolderProvider, playerSwitcherProvider, seriesBinderValidatorProvider, toasterProvider, videoFrameInfoProvider, sharedStatePublisherProvider, tveProviderStatusProvider);
  }

  /**
   * Works on a fragment that already exists and does not create one, so it must run before any
   * fragment code reads these fields. Calling it again calls get() on every provider again and
   * overwrites the earlier values.
   */
  @Override
  public void injectMembers(SeriesDetailsFragment instance) {
    // These six fields are written through the other injectors' static helpers rather than local
    // ones, so a change to those fields belongs in those injectors. They are written first: crash
    // reporting, then the three VideoPlayingFragment fields, then the two BaseDetailsFragment
    // fields.
    BaseFragment_MembersInjector.injectCrashReporting(instance, crashReportingProvider.get());
    VideoPlayingFragment_MembersInjector.injectTveAuthenticationService(instance, tveAuthenticationServiceProvider.get());
    VideoPlayingFragment_MembersInjector.injectAccessibilityUtils(instance, accessibilityUtilsProvider.get());
    VideoPlayingFragment_MembersInjector.injectCastManagerProvider(instance, castManagerProvider.get());
    BaseDetailsFragment_MembersInjector.injectPageTrackingNotifier(instance, pageTrackingNotifierProvider.get());
    BaseDetailsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // From here on, the fields belong to SeriesDetailsFragment and are set through the helpers
    // below. Each is an independent assignment, so their relative order does not change the
    // result.
    injectPresenter(instance, presenterProvider.get());
    injectConnectivities(instance, connectivitiesProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectFeaturesConfig(instance, featuresConfigProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectPlayerMediator(instance, playerMediatorProvider.get());
    injectVideoItemCreator(instance, videoItemCreatorProvider.get());
    injectCastSubjectHolder(instance, castSubjectHolderProvider.get());
    injectPlayerSwitcher(instance, playerSwitcherProvider.get());
    injectSeriesBinderValidator(instance, seriesBinderValidatorProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectVideoFrameInfo(instance, videoFrameInfoProvider.get());
    injectSharedStatePublisher(instance, sharedStatePublisherProvider.get());
    injectTveProviderStatus(instance, tveProviderStatusProvider.get());
  }

  /**
   * Each static helper writes one field directly, so that field must not be private and must be
   * visible from this package. The value is stored as given, null included, with no checks.
   */
  public static void injectPresenter(SeriesDetailsFragment instance, SeriesPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Like the other helpers, this one is public and static, so it works on any fragment instance
   * without building an injector or any providers.
   */
  public static void injectConnectivities(SeriesDetailsFragment instance,
      Connectivities connectivities) {
    instance.connectivities = connectivities;
  }

  public static void injectTracker(SeriesDetailsFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectFeaturesConfig(SeriesDetailsFragment instance,
      FeaturesConfig featuresConfig) {
    instance.featuresConfig = featuresConfig;
  }

  public static void injectExceptionHandler(SeriesDetailsFragment instance,
      ExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  public static void injectPlayerMediator(SeriesDetailsFragment instance,
      PlayerMediator playerMediator) {
    instance.playerMediator = playerMediator;
  }

  public static void injectVideoItemCreator(SeriesDetailsFragment instance,
      VideoItemCreator videoItemCreator) {
    instance.videoItemCreator = videoItemCreator;
  }

  public static void injectCastSubjectHolder(SeriesDetailsFragment instance,
      CastSubjectHolder castSubjectHolder) {
    instance.castSubjectHolder = castSubjectHolder;
  }

  /**
   * Adding a new injected field requires a provider field, a constructor and create parameter in
   * matching positions, a line in injectMembers and a helper like this one.
   */
  public static void injectPlayerSwitcher(SeriesDetailsFragment instance,
      PlayerSwitcher playerSwitcher) {
    instance.playerSwitcher = playerSwitcher;
  }

  public static void injectSeriesBinderValidator(SeriesDetailsFragment instance,
      SeriesBinderValidator seriesBinderValidator) {
    instance.seriesBinderValidator = seriesBinderValidator;
  }

  public static void injectToaster(SeriesDetailsFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectVideoFrameInfo(SeriesDetailsFragment instance,
      VideoFrameInfo videoFrameInfo) {
    instance.videoFrameInfo = videoFrameInfo;
  }

  /**
   * The parameter type is the Publisher nested inside LongFormSharedState, not a top-level type.
   */
  public static void injectSharedStatePublisher(SeriesDetailsFragment instance,
      LongFormSharedState.Publisher sharedStatePublisher) {
    instance.sharedStatePublisher = sharedStatePublisher;
  }

  /**
   * This is the last assignment injectMembers makes, so once it returns every one of the twenty
   * fields has been written.
   */
  public static void injectTveProviderStatus(SeriesDetailsFragment instance,
      TveProviderStatus tveProviderStatus) {
    instance.tveProviderStatus = tveProviderStatus;
  }
}
