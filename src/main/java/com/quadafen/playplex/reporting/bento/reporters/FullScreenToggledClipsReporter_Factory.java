/*
 * Lets Dagger build FullScreenToggledClipsReporter instances. get and provideInstance create a new
 * reporter on each call, using a Tracker taken from the provider, while
 * newFullScreenToggledClipsReporter takes a Tracker directly.
 */
package com.quadafen.playplex.reporting.bento.reporters;

import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullScreenToggledClipsReporter_Factory implements Factory<FullScreenToggledClipsReporter> {
  private final Provider<Tracker> trackerProvider;

  public FullScreenToggledClipsReporter_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public FullScreenToggledClipsReporter get() {
    return provideInstance(trackerProvider);
  }

  public static FullScreenToggledClipsReporter provideInstance(Provider<Tracker> trackerProvider) {
    return new FullScreenToggledClipsReporter(trackerProvider.get());
  }

  /**
   * Only wraps the provider, so no Tracker is fetched until get runs.
   */
  public static FullScreenToggledClipsReporter_Factory create(Provider<Tracker> trackerProvider) {
    return new FullScreenToggledClipsReporter_Factory(trackerProvider);
  }

  public static FullScreenToggledClipsReporter newFullScreenToggledClipsReporter(Tracker tracker) {
    return new FullScreenToggledClipsReporter(tracker);
  }
}
