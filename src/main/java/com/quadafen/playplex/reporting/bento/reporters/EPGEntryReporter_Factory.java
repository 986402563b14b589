/*
 * Supplies EPGEntryReporter instances to Dagger, reading the Tracker from its provider on each
 * get, so every call yields a new reporter.
 */
package com.quadafen.playplex.reporting.bento.reporters;

import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EPGEntryReporter_Factory implements Factory<EPGEntryReporter> {
  private final Provider<Tracker> trackerProvider;

  public EPGEntryReporter_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public EPGEntryReporter get() {
    return provideInstance(trackerProvider);
  }

  /**
   * Calls trackerProvider.get() once per instance; whether that returns a shared Tracker depends
   * on the provider's binding.
   */
  public static EPGEntryReporter provideInstance(Provider<Tracker> trackerProvider) {
    return new EPGEntryReporter(trackerProvider.get());
  }

  public static EPGEntryReporter_Factory create(Provider<Tracker> trackerProvider) {
    return new EPGEntryReporter_Factory(trackerProvider);
  }

  public static EPGEntryReporter newEPGEntryReporter(Tracker tracker) {
    return new EPGEntryReporter(tracker);
  }
}
