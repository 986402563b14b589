/*
 * Builds GoogleApi objects for Dagger from three providers held by the factory: the availability
 * wrapper, the features config and the hardware config. get passes the stored providers to
 * provideInstance, which resolves each one and calls the GoogleApi constructor. create wraps a set
 * of providers in a new factory, while newGoogleApi takes ready objects instead of providers.
 */
package com.quadafen.playplex.utils;

import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.dagger.module.HardwareConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleApi_Factory implements Factory<GoogleApi> {
  private final Provider<GoogleApiAvailabilityWrapper> googleApiAvailabilityProvider;

  private final Provider<FeaturesConfig> featuresConfigProvider;

  private final Provider<HardwareConfig> hardwareConfigProvider;

  public GoogleApi_Factory(Provider<GoogleApiAvailabilityWrapper> googleApiAvailabilityProvider,
      Provider<FeaturesConfig> featuresConfigProvider,
      Provider<HardwareConfig> hardwareConfigProvider) {
    this.googleApiAvailabilityProvider = googleApiAvailabilityProvider;
    this.featuresConfigProvider = featuresConfigProvider;
    this.hardwareConfigProvider = hardwareConfigProvider;
  }

  @Override
  public GoogleApi get() {
    // Nothing is cached here: each get resolves all three providers again and returns a new
    // GoogleApi.
    return provideInstance(googleApiAvailabilityProvider, featuresConfigProvider, hardwareConfigProvider);
  }

  public static GoogleApi provideInstance(
      Provider<GoogleApiAvailabilityWrapper> googleApiAvailabilityProvider,
      Provider<FeaturesConfig> featuresConfigProvider,
      Provider<HardwareConfig> hardwareConfigProvider) {
    // The providers are resolved left to right, wrapper first, and their results go to the
    // constructor in that same order.
    return new GoogleApi(googleApiAvailabilityProvider.get(), featuresConfigProvider.get(), hardwareConfigProvider.get());
  }

  public static GoogleApi_Factory create(
      Provider<GoogleApiAvailabilityWrapper> googleApiAvailabilityProvider,
      Provider<FeaturesConfig> featuresConfigProvider,
      Provider<HardwareConfig> hardwareConfigProvider) {
    return new GoogleApi_Factory(googleApiAvailabilityProvider, featuresConfigProvider, hardwareConfigProvider);
  }

  public static GoogleApi newGoogleApi(GoogleApiAvailabilityWrapper googleApiAvailabilityWrapper,
      FeaturesConfig featuresConfig, HardwareConfig hardwareConfig) {
    return new GoogleApi(googleApiAvailabilityWrapper, featuresConfig, hardwareConfig);
  }
}
