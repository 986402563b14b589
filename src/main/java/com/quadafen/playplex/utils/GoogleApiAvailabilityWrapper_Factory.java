/*
 * Supplies GoogleApiAvailabilityWrapper objects through the Dagger Factory interface. create
 * always returns one shared factory, and get builds a new wrapper on every call, since neither get
 * nor provideInstance keeps the result.
 */
package com.quadafen.playplex.utils;

import dagger.internal.Factory;

public final class GoogleApiAvailabilityWrapper_Factory implements Factory<GoogleApiAvailabilityWrapper> {
  private static final GoogleApiAvailabilityWrapper_Factory INSTANCE = new GoogleApiAvailabilityWrapper_Factory();

  @Override
  public GoogleApiAvailabilityWrapper get() {
    return provideInstance();
  }

  public static GoogleApiAvailabilityWrapper provideInstance() {
    return new GoogleApiAvailabilityWrapper();
  }

  public static GoogleApiAvailabilityWrapper_Factory create() {
    return INSTANCE;
  }

  public static GoogleApiAvailabilityWrapper newGoogleApiAvailabilityWrapper() {
    return new GoogleApiAvailabilityWrapper();
  }
}
