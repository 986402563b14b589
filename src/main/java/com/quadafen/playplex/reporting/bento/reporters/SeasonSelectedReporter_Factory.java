/*
 * Gives Dagger a way to create SeasonSelectedReporter. get delegates to provideInstance, which
 * pulls a Tracker from the provider and makes a new reporter each time.
 */
package com.quadafen.playplex.reporting.bento.reporters;

import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeasonSelectedReporter_Factory implements Factory<SeasonSelectedReporter> {
  private final Provider<Tracker> trackerProvider;

  public SeasonSelectedReporter_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SeasonSelectedReporter get() {
    return provideInstance(trackerProvider);
  }

  public static SeasonSelectedReporter provideInstance(Provider<Tracker> trackerProvider) {
    return new SeasonSelectedReporter(trackerProvider.get());
  }

  /**
   * Stores the provider only, so nothing is created until get is called.
   */
  public static SeasonSelectedReporter_Factory create(Provider<Tracker> trackerProvider) {
    return new SeasonSelectedReporter_Factory(trackerProvider);
  }

  /**
   * Skips the provider when a Tracker is already at hand.
   */
  public static SeasonSelectedReporter newSeasonSelectedReporter(Tracker tracker) {
    return new SeasonSelectedReporter(tracker);
  }
}
