/*
 * Builds ReportUtils for Dagger from a SharedPreferences provider. get goes through
 * provideInstance, which fetches preferences and constructs a new ReportUtils on every call.
 * create wraps a provider in a factory, and newReportUtils takes the preferences directly.
 */
package com.quadafen.playplex.reporting;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportUtils_Factory implements Factory<ReportUtils> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ReportUtils_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ReportUtils get() {
    return provideInstance(sharedPreferencesProvider);
  }

  public static ReportUtils provideInstance(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ReportUtils(sharedPreferencesProvider.get());
  }

  public static ReportUtils_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ReportUtils_Factory(sharedPreferencesProvider);
  }

  public static ReportUtils newReportUtils(SharedPreferences sharedPreferences) {
    return new ReportUtils(sharedPreferences);
  }
}
