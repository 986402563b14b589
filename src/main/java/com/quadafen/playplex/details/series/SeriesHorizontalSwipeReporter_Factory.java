/*
 * Dagger factory that builds a SeriesHorizontalSwipeReporter from a Tracker provider. Nothing is
 * cached, so every get() call returns a new reporter.
 */
package com.quadafen.playplex.details.series;

import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesHorizontalSwipeReporter_Factory implements Factory<SeriesHorizontalSwipeReporter> {
  private final Provider<Tracker> trackerProvider;

  public SeriesHorizontalSwipeReporter_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SeriesHorizontalSwipeReporter get() {
    // The tracker is resolved through the provider when get() runs, not when the factory is
    // created.
    return provideInstance(trackerProvider);
  }

  public static SeriesHorizontalSwipeReporter provideInstance(Provider<Tracker> trackerProvider) {
    return new SeriesHorizontalSwipeReporter(trackerProvider.get());
  }

  public static SeriesHorizontalSwipeReporter_Factory create(
      Provider<Tracker> trackerProvider) {
    return new SeriesHorizontalSwipeReporter_Factory(trackerProvider);
  }

  /**
   * Builds a reporter from a Tracker that is already resolved, without going through any provider.
   */
  public static SeriesHorizontalSwipeReporter newSeriesHorizontalSwipeReporter(Tracker tracker) {
    return new SeriesHorizontalSwipeReporter(tracker);
  }
}
