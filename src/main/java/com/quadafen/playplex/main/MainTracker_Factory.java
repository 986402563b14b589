/*
 * Builds MainTracker from a Tracker provider. get and provideInstance resolve the provider and
 * create a new MainTracker on each call, create wraps a provider, and newMainTracker takes a
 * Tracker directly.
 */
package com.quadafen.playplex.main;

import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainTracker_Factory implements Factory<MainTracker> {
  private final Provider<Tracker> trackerProvider;

  public MainTracker_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public MainTracker get() {
    return provideInstance(trackerProvider);
  }

  public static MainTracker provideInstance(Provider<Tracker> trackerProvider) {
    // Each call wraps the provider's current Tracker in a fresh MainTracker.
    return new MainTracker(trackerProvider.get());
  }

  public static MainTracker_Factory create(Provider<Tracker> trackerProvider) {
    return new MainTracker_Factory(trackerProvider);
  }

  public static MainTracker newMainTracker(Tracker tracker) {
    return new MainTracker(tracker);
  }
}
