/*
 * Supplies AllShowsTracker instances to dagger from a Tracker provider and builds a new tracker on
 * every get.
 */
package com.quadafen.playplex.main.allshows;

import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllShowsTracker_Factory implements Factory<AllShowsTracker> {
  private final Provider<Tracker> trackerProvider;

  public AllShowsTracker_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AllShowsTracker get() {
    // Gives a new tracker on each call and asks the tracker provider again.
    return provideInstance(trackerProvider);
  }

  public static AllShowsTracker provideInstance(Provider<Tracker> trackerProvider) {
    return new AllShowsTracker(trackerProvider.get());
  }

  /**
   * Only stores the provider.
   */
  public static AllShowsTracker_Factory create(Provider<Tracker> trackerProvider) {
    return new AllShowsTracker_Factory(trackerProvider);
  }

  /**
   * Builds directly from a Tracker already in hand.
   */
  public static AllShowsTracker newAllShowsTracker(Tracker tracker) {
    return new AllShowsTracker(tracker);
  }
}
