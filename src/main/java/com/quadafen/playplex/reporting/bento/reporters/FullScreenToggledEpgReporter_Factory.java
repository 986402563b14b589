/*
 * Provides FullScreenToggledEpgReporter to Dagger. Each get or provideInstance call reads a
 * Tracker from the provider and builds a fresh reporter, and nothing is cached here.
 */
package com.quadafen.playplex.reporting.bento.reporters;

import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullScreenToggledEpgReporter_Factory implements Factory<FullScreenToggledEpgReporter> {
  private final Provider<Tracker> trackerProvider;

  public FullScreenToggledEpgReporter_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public FullScreenToggledEpgReporter get() {
    return provideInstance(trackerProvider);
  }

  public static FullScreenToggledEpgReporter provideInstance(Provider<Tracker> trackerProvider) {
    return new FullScreenToggledEpgReporter(trackerProvider.get());
  }

  /**
   * Stores the provider only; it is read later, on each get.
   */
  public static FullScreenToggledEpgReporter_Factory create(Provider<Tracker> trackerProvider) {
    return new FullScreenToggledEpgReporter_Factory(trackerProvider);
  }

  /**
   * Builds straight from a Tracker, without going through a provider.
   */
  public static FullScreenToggledEpgReporter newFullScreenToggledEpgReporter(Tracker tracker) {
    return new FullScreenToggledEpgReporter(tracker);
  }
}
