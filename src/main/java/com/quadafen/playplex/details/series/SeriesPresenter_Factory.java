/*
 * Builds SeriesPresenter instances for a Dagger graph from twenty-one javax.inject providers, one
 * for each constructor argument. The graph gets a factory through create, which only stores the
 * providers, so no dependency is resolved until get is called. Each get goes through
 * provideInstance, which pulls one value from every provider in constructor-argument order and
 * hands them to a new SeriesPresenter. newSeriesPresenter does the same construction from
 * instances the caller already holds and uses no providers. The factory's only state is the final
 * provider references, so it can be asked for presenters any number of times.
 */
package com.quadafen.playplex.details.series;

import com.quadafen.playplex.accessibility.AccessibilityUtils;
import com.quadafen.playplex.cast.CastManagerProvider;
import com.quadafen.playplex.details.EpisodeAvailabilityChecker;
import com.quadafen.playplex.details.events.VideoItemEvent;
import com.quadafen.playplex.domain.usecases.GetEpisodesUseCase;
import com.quadafen.playplex.domain.usecases.GetSeasonsToDisplayUseCase;
import com.quadafen.playplex.domain.usecases.LoadSeriesSessionUseCase;
import com.quadafen.playplex.domain.usecases.intialvideo.FindInitialVideoUseCase;
import com.quadafen.playplex.domain.usecases.session.ResetSessionUseCase;
import com.quadafen.playplex.domain.usecases.session.StoreSessionUseCase;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.main.pager.PageTrackerListener;
import com.quadafen.playplex.reporting.PageTrackingNotifier;
import com.quadafen.playplex.reporting.ThirdPartyAnalytics;
import com.quadafen.playplex.settings.PlaybackConfig;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

/**
 * Dagger's Factory extends Provider, so the graph can pass this object wherever a
 * Provider<SeriesPresenter> is expected. Nothing is cached here, so each get returns a distinct
 * presenter.
 */
public final class SeriesPresenter_Factory implements Factory<SeriesPresenter> {
  /**
   * Each field below holds the provider for one SeriesPresenter constructor argument. The fields
   * are in the same order as the arguments in provideInstance and newSeriesPresenter, so the long
   * positional calls can be checked against each other one name at a time.
   */
  private final Provider<GetEpisodesUseCase> getEpisodesUseCaseProvider;

  private final Provider<ITveAuthenticationService> authServiceProvider;

  private final Provider<SeriesTracker> seriesTrackerProvider;

  private final Provider<PlaybackConfig> playbackConfigProvider;

  private final Provider<VideoAutoStartChecker> videoAutoStartCheckerProvider;

  private final Provider<EpisodeAvailabilityChecker> availabilityCheckerProvider;

  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<PageTrackingNotifier> pageTrackingNotifierProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  private final Provider<LoadSeriesSessionUseCase> loadSeriesSessionUseCaseProvider;

  private final Provider<CastSeriesPresenter> castSeriesPresenterProvider;

  private final Provider<FindInitialVideoUseCase> findInitialVideoUseCaseProvider;

  private final Provider<StoreSessionUseCase> storeSessionUseCaseProvider;

  private final Provider<ResetSessionUseCase> resetSessionUseCaseProvider;

  private final Provider<GetSeasonsToDisplayUseCase> getSeasonsUseCaseProvider;

  /**
   * Whether presenters from this factory share one subject or each get their own depends on how
   * this provider is bound, because provideInstance calls get on it once per presenter.
   */
  private final Provider<PublishSubject<VideoItemEvent>> videoEventsProvider;

  /**
   * The injected value is itself a CastManagerProvider, so get here returns that provider object,
   * not a cast manager.
   */
  private final Provider<CastManagerProvider> castManagerProvider;

  private final Provider<PageTrackerListener> pageTrackerListenerProvider;

  private final Provider<ThirdPartyAnalytics> thirdPartyAnalyticsProvider;

  private final Provider<LongFormSharedState.Publisher> statePublisherProvider;

  /**
   * Stores the references without checking them. A null provider is accepted here and only fails,
   * with a NullPointerException, when provideInstance calls get on it.
   */
  public SeriesPresenter_Factory(
      Provider<GetEpisodesUseCase> getEpisodesUseCaseProvider,
      Provider<ITveAuthenticationService> authServiceProvider,
      Provider<SeriesTracker> seriesTrackerProvider,
      Provider<PlaybackConfig> playbackConfigProvider,
      Provider<VideoAutoStartChecker> videoAutoStartCheckerProvider,
      Provider<EpisodeAvailabilityChecker> availabilityCheckerProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<PageTrackingNotifier> pageTrackingNotifierProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<LoadSeriesSessionUseCase> loadSeriesSessionUseCaseProvider,
      Provider<CastSeriesPresenter> castSeriesPresenterProvider,
      Provider<FindInitialVideoUseCase> findInitialVideoUseCaseProvider,
      Provider<StoreSessionUseCase> storeSessionUseCaseProvider,
      Provider<ResetSessionUseCase> resetSessionUseCaseProvider,
      Provider<GetSeasonsToDisplayUseCase> getSeasonsUseCaseProvider,
      Provider<PublishSubject<VideoItemEvent>> videoEventsProvider,
      Provider<CastManagerProvider> castManagerProvider,
      Provider<PageTrackerListener> pageTrackerListenerProvider,
      Provider<ThirdPartyAnalytics> thirdPartyAnalyticsProvider,
      Provider<LongFormSharedState.Publisher> statePublisherProvider) {
    this.getEpisodesUseCaseProvider = getEpisodesUseCaseProvider;
    this.authServiceProvider = authServiceProvider;
    this.seriesTrackerProvider = seriesTrackerProvider;
    this.playbackConfigProvider = playbackConfigProvider;
    this.videoAutoStartCheckerProvider = videoAutoStartCheckerProvider;
    this.availabilityCheckerProvider = availabilityCheckerProvider;
    this.shareManagerProvider = shareManagerProvider;
    this.pageTrackingNotifierProvider = pageTrackingNotifierProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
    this.loadSeriesSessionUseCaseProvider = loadSeriesSessionUseCaseProvider;
    this.castSeriesPresenterProvider = castSeriesPresenterProvider;
    this.findInitialVideoUseCaseProvider = findInitialVideoUseCaseProvider;
    this.storeSessionUseCaseProvider = storeSessionUseCaseProvider;
    this.resetSessionUseCaseProvider = resetSessionUseCaseProvider;
    this.getSeasonsUseCaseProvider = getSeasonsUseCaseProvider;
    this.videoEventsProvider = videoEventsProvider;
    this.castManagerProvider = castManagerProvider;
    this.pageTrackerListenerProvider = pageTrackerListenerProvider;
    this.thirdPartyAnalyticsProvider = thirdPartyAnalyticsProvider;
    this.statePublisherProvider = statePublisherProvider;
  }

  @Override
  public SeriesPresenter get() {
    // Passes this factory's fields to the static routine in the fixed argument order, so both
    // construction paths share one body.
    return provideInstance(getEpisodesUseCaseProvider, authServiceProvider, seriesTrackerProvider, playbackConfigProvider, videoAutoStartCheckerProvider, availabilityCheckerProvider, shareManagerProvider, pageTrackingNotifierProvider, exceptionHandlerProvider, accessibilityUtilsProvider, loadSeriesSessionUseCaseProvider, castSeriesPresenterProvider, findInitialVideoUseCaseProvider, storeSessionUseCaseProvider, resetSessionUseCaseProvider, getSeasonsUseCaseProvider, videoEventsProvider, castManagerProvider, pageTrackerListenerProvider, thirdPartyAnalyticsProvider, statePublisherProvider);
  }

  /**
   * Static, so it can be called without a factory instance. It calls get exactly once on each of
   * the twenty-one providers per call.
   */
  public static SeriesPresenter provideInstance(
      Provider<GetEpisodesUseCase> getEpisodesUseCaseProvider,
      Provider<ITveAuthenticationService> authServiceProvider,
      Provider<SeriesTracker> seriesTrackerProvider,
      Provider<PlaybackConfig> playbackConfigProvider,
      Provider<VideoAutoStartChecker> videoAutoStartCheckerProvider,
      Provider<EpisodeAvailabilityChecker> availabilityCheckerProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<PageTrackingNotifier> pageTrackingNotifierProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<LoadSeriesSessionUseCase> loadSeriesSessionUseCaseProvider,
      Provider<CastSeriesPresenter> castSeriesPresenterProvider,
      Provider<FindInitialVideoUseCase> findInitialVideoUseCaseProvider,
      Provider<StoreSessionUseCase> storeSessionUseCaseProvider,
      Provider<ResetSessionUseCase> resetSessionUseCaseProvider,
      Provider<GetSeasonsToDisplayUseCase> getSeasonsUseCaseProvider,
      Provider<PublishSubject<VideoItemEvent>> videoEventsProvider,
      Provider<CastManagerProvider> castManagerProvider,
      Provider<PageTrackerListener> pageTrackerListenerProvider,
      Provider<ThirdPartyAnalytics> thirdPartyAnalyticsProvider,
      Provider<LongFormSharedState.Publisher> statePublisherProvider) {
    // Java evaluates arguments left to right, so providers are queried in parameter order,
    // getEpisodesUseCaseProvider first and statePublisherProvider last. If any get throws, the
    // later providers are not queried and no presenter is built. When a provider returns a new
    // object on each get, every presenter gets its own instance. For example, two calls to this
    // factory's get with such a seriesTrackerProvider give two presenters holding two different
    // trackers.
    return new SeriesPresenter(getEpisodesUseCaseProvider.get(), authServiceProvider.get(), seriesTrackerProvider.get(), playbackConfigProvider.get(), videoAutoStartCheckerProvider.get(), availabilityCheckerProvider.get(), shareManagerProvider.get(), pageTrackingNotifierProvider.get(), exceptionHandlerProvider.get(), accessibilityUtilsProvider.get(), loadSeriesSessionUseCaseProvider.get(), castSeriesPresenterProvider.get(), findInitialVideoUseCaseProvider.get(), storeSessionUseCaseProvider.get(), resetSessionUseCaseProvider.get(), getSeasonsUseCaseProvider.get(), videoEventsProvider.get(), castManagerProvider.get(), pageTrackerListenerProvider.get(), thirdPartyAnalyticsProvider.get(), statePublisherProvider.get());
  }

  /**
   * Wraps the providers in a new factory without calling any of them, so a provider can be passed
   * here before its own dependencies can be built.
   */
  public static SeriesPresenter_Factory create(
      Provider<GetEpisodesUseCase> getEpisodesUseCaseProvider,
      Provider<ITveAuthenticationService> authServiceProvider,
      Provider<SeriesTracker> seriesTrackerProvider,
      Provider<PlaybackConfig> playbackConfigProvider,
      Provider<VideoAutoStartChecker> videoAutoStartCheckerProvider,
      Provider<EpisodeAvailabilityChecker> availabilityCheckerProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<PageTrackingNotifier> pageTrackingNotifierProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<LoadSeriesSessionUseCase> loadSeriesSessionUseCaseProvider,
      Provider<CastSeriesPresenter> castSeriesPresenterProvider,
      Provider<FindInitialVideoUseCase> findInitialVideoUseCaseProvider,
      Provider<StoreSessionUseCase> storeSessionUseCaseProvider,
      Provider<ResetSessionUseCase> resetSessionUseCaseProvider,
      Provider<GetSeasonsToDisplayUseCase> getSeasonsUseCaseProvider,
      Provider<PublishSubject<VideoItemEvent>> videoEventsProvider,
      Provider<CastManagerProvider> castManagerProvider,
      Provider<PageTrackerListener> pageTrackerListenerProvider,
      Provider<ThirdPartyAnalytics> thirdPartyAnalyticsProvider,
      Provider<LongFormSharedState.Publisher> statePublisherProvider) {
    // Keeps the same positional order as the constructor above; a dependency added to
    // SeriesPresenter must be inserted at the matching position in all four parameter lists.
    return new SeriesPresenter_Factory(getEpisodesUseCaseProvider, authServiceProvider, seriesTrackerProvider, playbackConfigProvider, videoAutoStartCheckerProvider, availabilityCheckerProvider, shareManagerProvider, pageTrackingNotifierProvider, exceptionHandlerProvider, accessibilityUtilsProvider, loadSeriesSessionUseCaseProvider, castSeriesPresenterProvider, findInitialVideoUseCaseProvider, storeSessionUseCaseProvider, resetSessionUseCaseProvider, getSeasonsUseCaseProvider, videoEventsProvider, castManagerProvider, pageTrackerListenerProvider, thirdPartyAnalyticsProvider, statePublisherProvider);
  }

  /**
   * Builds a presenter from concrete instances and does no provider lookups, so the caller decides
   * which objects are shared between presenters.
   */
  public static SeriesPresenter newSeriesPresenter(
      GetEpisodesUseCase getEpisodesUseCase,
      ITveAuthenticationService authService, SeriesTracker seriesTracker,
      PlaybackConfig playbackConfig, VideoAutoStartChecker videoAutoStartChecker,
      EpisodeAvailabilityChecker availabilityChecker, ShareManager shareManager,
      PageTrackingNotifier pageTrackingNotifier, ExceptionHandler exceptionHandler,
      AccessibilityUtils accessibilityUtils, LoadSeriesSessionUseCase loadSeriesSessionUseCase,
      CastSeriesPresenter castSeriesPresenter, FindInitialVideoUseCase findInitialVideoUseCase,
      StoreSessionUseCase storeSessionUseCase, ResetSessionUseCase resetSessionUseCase,
      GetSeasonsToDisplayUseCase getSeasonsUseCase, PublishSubject<VideoItemEvent> videoEvents,
      CastManagerProvider castManager, PageTrackerListener pageTrackerListener,
      ThirdPartyAnalytics thirdPartyAnalytics, LongFormSharedState.Publisher statePublisher) {
    // Arguments are passed through unchanged and in the same positions as in provideInstance.
    return new SeriesPresenter(getEpisodesUseCase, authService, seriesTracker, playbackConfig, videoAutoStartChecker, availabilityChecker, shareManager, pageTrackingNotifier, exceptionHandler, accessibilityUtils, loadSeriesSessionUseCase, castSeriesPresenter, findInitialVideoUseCase, storeSessionUseCase, resetSessionUseCase, getSeasonsUseCase, videoEvents, castManager, pageTrackerListener, thirdPartyAnalytics, statePublisher);
  }
}
