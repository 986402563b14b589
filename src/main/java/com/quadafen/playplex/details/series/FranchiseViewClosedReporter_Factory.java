/*
 * A Dagger factory that builds a `FranchiseViewClosedReporter` from a `Tracker` and a
 * `MixPanelReportHelper`. Each `get()` reads both providers again and constructs a new reporter.
 */
package com.quadafen.playplex.details.series;

import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.mixpanel.MixPanelReportHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FranchiseViewClosedReporter_Factory implements Factory<FranchiseViewClosedReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<MixPanelReportHelper> mixPanelReportHelperProvider;

  /**
   * The providers are kept, not resolved, so nothing is fetched until `get()`.
   */
  public FranchiseViewClosedReporter_Factory(Provider<Tracker> trackerProvider, Provider<MixPanelReportHelper> mixPanelReportHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.mixPanelReportHelperProvider = mixPanelReportHelperProvider;
  }

  @Override
  public FranchiseViewClosedReporter get() {
    return provideInstance(trackerProvider, mixPanelReportHelperProvider);
  }

  /**
   * Resolves the tracker first and then the helper, in the order the constructor takes them.
   */
  public static FranchiseViewClosedReporter provideInstance(Provider<Tracker> trackerProvider, Provider<MixPanelReportHelper> mixPanelReportHelperProvider) {
    return new FranchiseViewClosedReporter(trackerProvider.get(), mixPanelReportHelperProvider.get());
  }

  public static FranchiseViewClosedReporter_Factory create(Provider<Tracker> trackerProvider, Provider<MixPanelReportHelper> mixPanelReportHelperProvider) {
    return new FranchiseViewClosedReporter_Factory(trackerProvider, mixPanelReportHelperProvider);
  }

  /**
   * Takes ready instances, for callers that already hold both.
   */
  public static FranchiseViewClosedReporter newFranchiseViewClosedReporter(Tracker tracker, MixPanelReportHelper mixPanelReportHelper) {
    return new FranchiseViewClosedReporter(tracker, mixPanelReportHelper);
  }
}
