/*
 * Lets Dagger construct FullScreenToggledReporter, taking a Tracker from the provider each time
 * get runs, so each request receives its own reporter.
 */
package com.quadafen.playplex.reporting.bento.reporters;

import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullScreenToggledReporter_Factory implements Factory<FullScreenToggledReporter> {
  private final Provider<Tracker> trackerProvider;

  public FullScreenToggledReporter_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public FullScreenToggledReporter get() {
    return provideInstance(trackerProvider);
  }

  /**
   * Static, so it can be called without creating this factory.
   */
  public static FullScreenToggledReporter provideInstance(Provider<Tracker> trackerProvider) {
    return new FullScreenToggledReporter(trackerProvider.get());
  }

  public static FullScreenToggledReporter_Factory create(Provider<Tracker> trackerProvider) {
    return new FullScreenToggledReporter_Factory(trackerProvider);
  }

  /**
   * Constructs the reporter from a Tracker that is already resolved.
   */
  public static FullScreenToggledReporter newFullScreenToggledReporter(Tracker tracker) {
    return new FullScreenToggledReporter(tracker);
  }
}
