/*
 * Supplies TuneReporter instances through Dagger's Factory interface. The factory holds three
 * providers, and on each get it pulls an Application, a Resources and a FeaturesConfig from them
 * and passes them to a new TuneReporter.
 */
package com.quadafen.playplex.reporting.tune;

import android.app.Application;
import android.content.res.Resources;

import com.quadafen.playplex.FeaturesConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TuneReporter_Factory implements Factory<TuneReporter> {
  private final Provider<Application> applicationProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<FeaturesConfig> featuresConfigProvider;

  public TuneReporter_Factory(
      Provider<Application> applicationProvider,
      Provider<Resources> resourcesProvider,
      Provider<FeaturesConfig> featuresConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.resourcesProvider = resourcesProvider;
    this.featuresConfigProvider = featuresConfigProvider;
  }

  @Override
  public TuneReporter get() {
    // Delegates to the static path, so provider-based creation and direct creation end in the same
    // constructor call.
    return provideInstance(applicationProvider, resourcesProvider, featuresConfigProvider);
  }

  public static TuneReporter provideInstance(
      Provider<Application> applicationProvider,
      Provider<Resources> resourcesProvider,
      Provider<FeaturesConfig> featuresConfigProvider) {
    // Providers are queried left to right, application first. Nothing is cached here, so each call
    // constructs a fresh reporter.
    return new TuneReporter(
        applicationProvider.get(), resourcesProvider.get(), featuresConfigProvider.get());
  }

  /**
   * Stores the providers without calling them; no dependency is fetched until get runs.
   */
  public static TuneReporter_Factory create(
      Provider<Application> applicationProvider,
      Provider<Resources> resourcesProvider,
      Provider<FeaturesConfig> featuresConfigProvider) {
    return new TuneReporter_Factory(
        applicationProvider, resourcesProvider, featuresConfigProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold all three dependencies.
   */
  public static TuneReporter newTuneReporter(
      Application application, Resources resources, FeaturesConfig featuresConfig) {
    return new TuneReporter(application, resources, featuresConfig);
  }
}
