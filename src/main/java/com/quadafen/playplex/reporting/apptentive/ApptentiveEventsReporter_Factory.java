/*
 * Builds ApptentiveEventsReporter for Dagger from an ApptentiveWrapper provider. get goes through
 * provideInstance, which asks the provider for a wrapper and constructs a new reporter on every
 * call, so any sharing of the wrapper depends on the provider. create wraps a provider, and
 * newApptentiveEventsReporter takes a wrapper directly.
 */
package com.quadafen.playplex.reporting.apptentive;

import com.quadafen.playplex.settings.support.ApptentiveWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApptentiveEventsReporter_Factory implements Factory<ApptentiveEventsReporter> {
  private final Provider<ApptentiveWrapper> apptentiveProvider;

  public ApptentiveEventsReporter_Factory(Provider<ApptentiveWrapper> apptentiveProvider) {
    this.apptentiveProvider = apptentiveProvider;
  }

  @Override
  public ApptentiveEventsReporter get() {
    return provideInstance(apptentiveProvider);
  }

  public static ApptentiveEventsReporter provideInstance(Provider<ApptentiveWrapper> apptentiveProvider) {
    return new ApptentiveEventsReporter(apptentiveProvider.get());
  }

  public static ApptentiveEventsReporter_Factory create(Provider<ApptentiveWrapper> apptentiveProvider) {
    return new ApptentiveEventsReporter_Factory(apptentiveProvider);
  }

  public static ApptentiveEventsReporter newApptentiveEventsReporter(ApptentiveWrapper apptentive) {
    return new ApptentiveEventsReporter(apptentive);
  }
}
