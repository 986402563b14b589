/*
 * Builds PlayPlexCrashReporting for Dagger from providers of its four dependencies. create wraps
 * the providers, and get passes them to provideInstance, which resolves each one and calls the
 * constructor. newPlayPlexCrashReporting takes resolved dependencies directly. No dependency is
 * resolved until get or provideInstance runs.
 */
package com.quadafen.playplex.error;

import com.quadafen.playplex.config.BrandAndCountry;
import com.quadafen.playplex.dagger.module.HardwareConfig;
import com.quadafen.playplex.utils.intent.IntentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayPlexCrashReporting_Factory implements Factory<PlayPlexCrashReporting> {
  /**
   * ExceptionHandler is resolved on each get call; the built object registers itself with it only
   * when its init is called, not here.
   */
  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<HardwareConfig> hardwareConfigProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<BrandAndCountry> brandAndCountryProvider;

  public PlayPlexCrashReporting_Factory(Provider<ExceptionHandler> exceptionHandlerProvider, Provider<HardwareConfig> hardwareConfigProvider, Provider<IntentFactory> intentFactoryProvider, Provider<BrandAndCountry> brandAndCountryProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.hardwareConfigProvider = hardwareConfigProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.brandAndCountryProvider = brandAndCountryProvider;
  }

  @Override
  public PlayPlexCrashReporting get() {
    // Each call builds a new PlayPlexCrashReporting with a null context, so only an instance that
    // has been through init can show error screens.
    return provideInstance(exceptionHandlerProvider, hardwareConfigProvider, intentFactoryProvider, brandAndCountryProvider);
  }

  public static PlayPlexCrashReporting provideInstance(Provider<ExceptionHandler> exceptionHandlerProvider, Provider<HardwareConfig> hardwareConfigProvider, Provider<IntentFactory> intentFactoryProvider, Provider<BrandAndCountry> brandAndCountryProvider) {
    // The providers are resolved in constructor parameter order: exception handler, hardware
    // config, intent factory, brand and country.
    return new PlayPlexCrashReporting(exceptionHandlerProvider.get(), hardwareConfigProvider.get(), intentFactoryProvider.get(), brandAndCountryProvider.get());
  }

  public static PlayPlexCrashReporting_Factory create(Provider<ExceptionHandler> exceptionHandlerProvider, Provider<HardwareConfig> hardwareConfigProvider, Provider<IntentFactory> intentFactoryProvider, Provider<BrandAndCountry> brandAndCountryProvider) {
    return new PlayPlexCrashReporting_Factory(exceptionHandlerProvider, hardwareConfigProvider, intentFactoryProvider, brandAndCountryProvider);
  }

  public static PlayPlexCrashReporting newPlayPlexCrashReporting(ExceptionHandler exceptionHandler, HardwareConfig hardwareConfig, IntentFactory intentFactory, BrandAndCountry brandAndCountry) {
    return new PlayPlexCrashReporting(exceptionHandler, hardwareConfig, intentFactory, brandAndCountry);
  }
}
