/*
 * Exposes the CrashReporting binding by passing a RuntimeExtendableCrashReporting, taken from its
 * provider, to AppModule.provideCrashReporting. Control runs get() to provideInstance to the
 * static proxy. The factory holds only the module and the provider, so whatever instance the
 * provider yields on each call is what the module receives.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.error.CrashReporting;
import com.quadafen.playplex.error.RuntimeExtendableCrashReporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCrashReportingFactory implements Factory<CrashReporting> {
  private final AppModule module;

  /**
   * Typed to match what AppModule_ProvideRuntimeExtendableCrashReportingFactory produces, so that
   * factory can serve as this provider. It is resolved only inside provideInstance.
   */
  private final Provider<RuntimeExtendableCrashReporting> runtimeExtendableCrashReportingProvider;

  public AppModule_ProvideCrashReportingFactory(AppModule module, Provider<RuntimeExtendableCrashReporting> runtimeExtendableCrashReportingProvider) {
    this.module = module;
    this.runtimeExtendableCrashReportingProvider = runtimeExtendableCrashReportingProvider;
  }

  @Override
  public CrashReporting get() {
    return provideInstance(module, runtimeExtendableCrashReportingProvider);
  }

  public static CrashReporting provideInstance(AppModule module, Provider<RuntimeExtendableCrashReporting> runtimeExtendableCrashReportingProvider) {
    return proxyProvideCrashReporting(module, runtimeExtendableCrashReportingProvider.get());
  }

  public static AppModule_ProvideCrashReportingFactory create(AppModule module, Provider<RuntimeExtendableCrashReporting> runtimeExtendableCrashReportingProvider) {
    return new AppModule_ProvideCrashReportingFactory(module, runtimeExtendableCrashReportingProvider);
  }

  /**
   * Null from the module fails fast with NullPointerException.
   */
  public static CrashReporting proxyProvideCrashReporting(AppModule instance, RuntimeExtendableCrashReporting runtimeExtendableCrashReporting) {
    return Preconditions.checkNotNull(instance.provideCrashReporting(runtimeExtendableCrashReporting), "Cannot return null from a non-@Nullable @Provides method");
  }
}
