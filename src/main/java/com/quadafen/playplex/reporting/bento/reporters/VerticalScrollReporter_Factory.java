/*
 * Lets Dagger build VerticalScrollReporter from two providers, one for a Tracker and one for a
 * SeriesItem. Each get reads both providers, tracker first, and constructs a new reporter. Whether
 * reporters share one SeriesItem or get fresh ones depends only on that provider's binding.
 */
package com.quadafen.playplex.reporting.bento.reporters;

import com.quadafen.playplex.domain.model.SeriesItem;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerticalScrollReporter_Factory implements Factory<VerticalScrollReporter> {
  private final Provider<Tracker> trackerProvider;

  /**
   * Read on each get rather than at construction, so the factory itself never holds a SeriesItem.
   */
  private final Provider<SeriesItem> seriesItemProvider;

  public VerticalScrollReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<SeriesItem> seriesItemProvider) {
    this.trackerProvider = trackerProvider;
    this.seriesItemProvider = seriesItemProvider;
  }

  @Override
  public VerticalScrollReporter get() {
    return provideInstance(trackerProvider, seriesItemProvider);
  }

  public static VerticalScrollReporter provideInstance(Provider<Tracker> trackerProvider,
      Provider<SeriesItem> seriesItemProvider) {
    return new VerticalScrollReporter(trackerProvider.get(), seriesItemProvider.get());
  }

  public static VerticalScrollReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<SeriesItem> seriesItemProvider) {
    return new VerticalScrollReporter_Factory(trackerProvider, seriesItemProvider);
  }

  /**
   * Takes both values directly and skips the providers.
   */
  public static VerticalScrollReporter newVerticalScrollReporter(Tracker tracker,
      SeriesItem seriesItem) {
    return new VerticalScrollReporter(tracker, seriesItem);
  }
}
