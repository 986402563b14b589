/*
 * Dagger's factory for TimeTrackerAcceptor. create wraps a Stopwatch Provider, and get asks that
 * Provider for a stopwatch and builds a new acceptor each time, so two gets give two trackers with
 * separate totals. newTimeTrackerAcceptor takes a stopwatch directly.
 */
package com.quadafen.playplex.cast;

import com.quadafen.playplex.utils.Stopwatch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeTrackerAcceptor_Factory implements Factory<TimeTrackerAcceptor> {
  private final Provider<Stopwatch> stopwatchProvider;

  public TimeTrackerAcceptor_Factory(Provider<Stopwatch> stopwatchProvider) {
    this.stopwatchProvider = stopwatchProvider;
  }

  @Override
  public TimeTrackerAcceptor get() {
    return provideInstance(stopwatchProvider);
  }

  public static TimeTrackerAcceptor provideInstance(Provider<Stopwatch> stopwatchProvider) {
    return new TimeTrackerAcceptor(stopwatchProvider.get());
  }

  public static TimeTrackerAcceptor_Factory create(Provider<Stopwatch> stopwatchProvider) {
    return new TimeTrackerAcceptor_Factory(stopwatchProvider);
  }

  public static TimeTrackerAcceptor newTimeTrackerAcceptor(Stopwatch stopwatch) {
    return new TimeTrackerAcceptor(stopwatch);
  }
}
