/*
 * Builds FacebookEventsReporter for Dagger from a FacebookSdkWrapper provider. get and
 * provideInstance construct a new reporter on every call, so the single instance the class's
 * Singleton scope asks for comes from the component's scoping, not from this factory. create wraps
 * a provider, and newFacebookEventsReporter takes the wrapper directly.
 */
package com.quadafen.playplex.reporting.facebook;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookEventsReporter_Factory implements Factory<FacebookEventsReporter> {
  private final Provider<FacebookSdkWrapper> facebookSdkProvider;

  public FacebookEventsReporter_Factory(Provider<FacebookSdkWrapper> facebookSdkProvider) {
    this.facebookSdkProvider = facebookSdkProvider;
  }

  @Override
  public FacebookEventsReporter get() {
    return provideInstance(facebookSdkProvider);
  }

  public static FacebookEventsReporter provideInstance(Provider<FacebookSdkWrapper> facebookSdkProvider) {
    return new FacebookEventsReporter(facebookSdkProvider.get());
  }

  public static FacebookEventsReporter_Factory create(Provider<FacebookSdkWrapper> facebookSdkProvider) {
    return new FacebookEventsReporter_Factory(facebookSdkProvider);
  }

  public static FacebookEventsReporter newFacebookEventsReporter(FacebookSdkWrapper facebookSdk) {
    return new FacebookEventsReporter(facebookSdk);
  }
}
