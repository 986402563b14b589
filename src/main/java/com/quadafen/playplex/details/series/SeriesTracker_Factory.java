/*
 * Supplies SeriesTracker instances to a Dagger graph from seven providers, one for each tracker
 * constructor argument. create wraps the providers without calling them. get defers to
 * provideInstance, which resolves each provider once and calls the package-private constructor.
 * newSeriesTracker builds a tracker from instances the caller already holds. The tracker
 * constructor calls setClipsToEpisode on its tab-change reporter, so every path through this
 * factory makes that call once for each tracker built.
 */
package com.quadafen.playplex.details.series;

import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.bento.reporters.FullScreenToggledReporter;
import com.quadafen.playplex.reporting.bento.reporters.SeasonSelectedReporter;
import com.quadafen.playplex.reporting.bento.watcher.ClipsEpisodeTabChangeReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No tracker is cached. Every get returns a new SeriesTracker whose series item and episode start
 * as the null objects.
 */
public final class SeriesTracker_Factory implements Factory<SeriesTracker> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<SeasonSelectedReporter> seasonSelectedReporterProvider;

  private final Provider<SeriesHorizontalSwipeReporter> horizontalSwipeReporterProvider;

  private final Provider<ClipsEpisodeTabChangeReporter> clipsEpisodeTabChangeReporterProvider;

  private final Provider<VideoWatchedReporter> videoWatchedReporterProvider;

  private final Provider<FranchiseViewClosedReporter> franchiseViewClosedReporterProvider;

  private final Provider<FullScreenToggledReporter> fullScreenToggledReporterProvider;

  /**
   * The argument order follows the tracker constructor, not its field order; for example,
   * fullScreenToggledReporter comes last here. Keep all four parameter lists in the same order
   * when adding a dependency.
   */
  public SeriesTracker_Factory(
      Provider<Tracker> trackerProvider,
      Provider<SeasonSelectedReporter> seasonSelectedReporterProvider,
      Provider<SeriesHorizontalSwipeReporter> horizontalSwipeReporterProvider,
      Provider<ClipsEpisodeTabChangeReporter> clipsEpisodeTabChangeReporterProvider,
      Provider<VideoWatchedReporter> videoWatchedReporterProvider,
      Provider<FranchiseViewClosedReporter> franchiseViewClosedReporterProvider,
      Provider<FullScreenToggledReporter> fullScreenToggledReporterProvider) {
    this.trackerProvider = trackerProvider;
    this.seasonSelectedReporterProvider = seasonSelectedReporterProvider;
    this.horizontalSwipeReporterProvider = horizontalSwipeReporterProvider;
    this.clipsEpisodeTabChangeReporterProvider = clipsEpisodeTabChangeReporterProvider;
    this.videoWatchedReporterProvider = videoWatchedReporterProvider;
    this.franchiseViewClosedReporterProvider = franchiseViewClosedReporterProvider;
    this.fullScreenToggledReporterProvider = fullScreenToggledReporterProvider;
  }

  @Override
  public SeriesTracker get() {
    // Hands the fields to the static routine in constructor order.
    return provideInstance(trackerProvider, seasonSelectedReporterProvider, horizontalSwipeReporterProvider, clipsEpisodeTabChangeReporterProvider, videoWatchedReporterProvider, franchiseViewClosedReporterProvider, fullScreenToggledReporterProvider);
  }

  public static SeriesTracker provideInstance(
      Provider<Tracker> trackerProvider,
      Provider<SeasonSelectedReporter> seasonSelectedReporterProvider,
      Provider<SeriesHorizontalSwipeReporter> horizontalSwipeReporterProvider,
      Provider<ClipsEpisodeTabChangeReporter> clipsEpisodeTabChangeReporterProvider,
      Provider<VideoWatchedReporter> videoWatchedReporterProvider,
      Provider<FranchiseViewClosedReporter> franchiseViewClosedReporterProvider,
      Provider<FullScreenToggledReporter> fullScreenToggledReporterProvider) {
    // Providers are queried left to right. If one throws, the rest are not queried and no tracker
    // is created.
    return new SeriesTracker(trackerProvider.get(), seasonSelectedReporterProvider.get(), horizontalSwipeReporterProvider.get(), clipsEpisodeTabChangeReporterProvider.get(), videoWatchedReporterProvider.get(), franchiseViewClosedReporterProvider.get(), fullScreenToggledReporterProvider.get());
  }

  public static SeriesTracker_Factory create(
      Provider<Tracker> trackerProvider,
      Provider<SeasonSelectedReporter> seasonSelectedReporterProvider,
      Provider<SeriesHorizontalSwipeReporter> horizontalSwipeReporterProvider,
      Provider<ClipsEpisodeTabChangeReporter> clipsEpisodeTabChangeReporterProvider,
      Provider<VideoWatchedReporter> videoWatchedReporterProvider,
      Provider<FranchiseViewClosedReporter> franchiseViewClosedReporterProvider,
      Provider<FullScreenToggledReporter> fullScreenToggledReporterProvider) {
    // Stores the providers only; none is called until get.
    return new SeriesTracker_Factory(trackerProvider, seasonSelectedReporterProvider, horizontalSwipeReporterProvider, clipsEpisodeTabChangeReporterProvider, videoWatchedReporterProvider, franchiseViewClosedReporterProvider, fullScreenToggledReporterProvider);
  }

  /**
   * The franchise reporter parameter is typed Object and cast below. An argument of any other type
   * throws ClassCastException at the cast, before the constructor runs, while null passes the cast
   * unchanged.
   */
  public static SeriesTracker newSeriesTracker(Tracker tracker,
      SeasonSelectedReporter seasonSelectedReporter,
      SeriesHorizontalSwipeReporter horizontalSwipeReporter,
      ClipsEpisodeTabChangeReporter clipsEpisodeTabChangeReporter,
      VideoWatchedReporter videoWatchedReporter,
      Object franchiseViewClosedReporter,
      FullScreenToggledReporter fullScreenToggledReporter) {
    return new SeriesTracker(tracker, seasonSelectedReporter, horizontalSwipeReporter, clipsEpisodeTabChangeReporter, videoWatchedReporter, (FranchiseViewClosedReporter) franchiseViewClosedReporter, fullScreenToggledReporter);
  }
}
