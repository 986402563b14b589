/*
 * Supplies BentoTracker instances for Dagger. The factory holds one provider per constructor
 * dependency, and each get() asks every provider for a value and passes the three results to a new
 * BentoTracker. Static helpers let callers build the factory from providers, or build a tracker
 * directly from objects they have already resolved.
 */
package com.quadafen.playplex.reporting.tracker;

import android.content.Context;

import com.quadafen.playplex.reporting.bento.BentoController;
import com.quadafen.playplex.reporting.bento.BentoReportBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BentoTracker_Factory implements Factory<BentoTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<BentoController> bentoControllerProvider;

  private final Provider<BentoReportBuilder> reportBuilderProvider;

  public BentoTracker_Factory(
      Provider<Context> contextProvider,
      Provider<BentoController> bentoControllerProvider,
      Provider<BentoReportBuilder> reportBuilderProvider) {
    this.contextProvider = contextProvider;
    this.bentoControllerProvider = bentoControllerProvider;
    this.reportBuilderProvider = reportBuilderProvider;
  }

  @Override
  public BentoTracker get() {
    // Delegates to the static builder, so trackers made through get() and through provideInstance
    // are built the same way.
    return provideInstance(contextProvider, bentoControllerProvider, reportBuilderProvider);
  }

  public static BentoTracker provideInstance(
      Provider<Context> contextProvider,
      Provider<BentoController> bentoControllerProvider,
      Provider<BentoReportBuilder> reportBuilderProvider) {
    // Every call asks each provider for a value, in constructor-argument order, and nothing is
    // cached here, so each call yields a new tracker.
    return new BentoTracker(
        contextProvider.get(), bentoControllerProvider.get(), reportBuilderProvider.get());
  }

  public static BentoTracker_Factory create(
      Provider<Context> contextProvider,
      Provider<BentoController> bentoControllerProvider,
      Provider<BentoReportBuilder> reportBuilderProvider) {
    return new BentoTracker_Factory(
        contextProvider, bentoControllerProvider, reportBuilderProvider);
  }

  public static BentoTracker newBentoTracker(
      Context context, BentoController bentoController, BentoReportBuilder reportBuilder) {
    // Bypasses providers entirely, so the caller must resolve all three dependencies itself.
    return new BentoTracker(context, bentoController, reportBuilder);
  }
}
