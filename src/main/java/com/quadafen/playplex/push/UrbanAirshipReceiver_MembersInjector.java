/*
 * Sets the apptentive field of an UrbanAirshipReceiver that already exists. injectMembers asks the
 * provider for a wrapper on each call and hands it to the static injectApptentive, which a caller
 * holding a wrapper can also call directly.
 */
package com.quadafen.playplex.push;

import com.quadafen.playplex.settings.support.ApptentiveWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UrbanAirshipReceiver_MembersInjector implements MembersInjector<UrbanAirshipReceiver> {
  private final Provider<ApptentiveWrapper> apptentiveProvider;

  public UrbanAirshipReceiver_MembersInjector(Provider<ApptentiveWrapper> apptentiveProvider) {
    this.apptentiveProvider = apptentiveProvider;
  }

  public static MembersInjector<UrbanAirshipReceiver> create(Provider<ApptentiveWrapper> apptentiveProvider) {
    return new UrbanAirshipReceiver_MembersInjector(apptentiveProvider);
  }

  @Override
  public void injectMembers(UrbanAirshipReceiver instance) {
    injectApptentive(instance, apptentiveProvider.get());
  }

  public static void injectApptentive(UrbanAirshipReceiver instance, ApptentiveWrapper apptentive) {
    // This is a plain field write, so the field must be visible to this package, and each call
    // replaces the previous wrapper.
    instance.apptentive = apptentive;
  }
}
